/*
 * One serializable section whose id and name are read from snake_case keys; a missing questions
 * key decodes as an empty list.
 */
package com.aldavex.android.remote.model.arbitrations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArbitrationCRV2Section (
    @SerialName("section_id")
    val sectionId:Int,
    @SerialName("section_name")
    val sectionName:String,
    val questions:List<ArbitrationCRV2Question> = emptyList()
){
    companion object
}
