/*
 * Holds the string keys that name the three filter input types: multi-select, radio and numeric.
 */
package com.aldavex.android.mobile.activity.filtersV2

class Constants {

    companion object {

        const val MULTI_SELECT_FILTER = "multi_select"

        const val RADIO_FILTER = "radio"

        const val NUMERIC_INPUT_FILTER = "numeric"

    }

}
