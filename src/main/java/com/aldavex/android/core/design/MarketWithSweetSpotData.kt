package com.aldavex.android.core.design

/**
 * What [AcvMarketSweetSpotComponent] shows: the vehicle, the market's low and high values and the
 * sweet spot between them; without the high/low values the card shows the sweet spot alone.
 */
data class MarketWithSweetSpotData(
    val title: String? = null,
    val subtitle: String? = null,
    val low: String? = null,
    val high: String? = null,
    val sweetSpot: String? = null,
    val showHighLowValue: Boolean = true
)
