/*
 * Banner data: text, empty by default, plus gauge drawable and back-colour integers.
 */
package com.aldavex.android.mobile.marketplace.search.models

data class FilterForecastBanner(
    val text: String = "",
    val gaugeDrawable: Int,
    val gaugeBackColor: Int
)
