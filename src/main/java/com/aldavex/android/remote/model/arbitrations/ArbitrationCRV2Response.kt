/*
 * Serializable wrapper whose required data field holds the decoded sections object.
 */
package com.aldavex.android.remote.model.arbitrations

import kotlinx.serialization.Serializable

@Serializable
data class ArbitrationCRV2Response(
    val data: ArbitrationCRV2Sections
){
    companion object
}
