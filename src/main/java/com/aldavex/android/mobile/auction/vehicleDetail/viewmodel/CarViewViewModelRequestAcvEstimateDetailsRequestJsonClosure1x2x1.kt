/*
 * Json builder setup that lets decoding skip unknown keys instead of failing.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

import kotlinx.serialization.json.JsonBuilder

internal object CarViewViewModelRequestAcvEstimateDetailsRequestJsonClosure1x2x1 : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
    }
}
