/*
 * Serializable holder for the section list; a missing sections key decodes as an empty list.
 */
package com.aldavex.android.remote.model.arbitrations

import kotlinx.serialization.Serializable

@Serializable
data class ArbitrationCRV2Sections(
    val sections:List<ArbitrationCRV2Section> = emptyList()
){
    companion object
}
