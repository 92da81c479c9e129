/*
 * Holds the additional disclosure note, which is empty until one is entered.
 */
package com.aldavex.android.mobile.viewmodels.newauctioncreation

data class AdditionalDisclosureState(
    val note:String = ""
)
