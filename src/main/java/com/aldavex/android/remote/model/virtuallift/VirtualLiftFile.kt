package com.aldavex.android.remote.model.virtuallift

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Single Virtual Lift file of a vehicle. */
@Serializable
data class VirtualLiftFile(
    val guid: Long,
    val vin: String,
    val link: String,
    val active: Boolean,
    @SerialName("processed_images")
    val processedImages: List<ProcessedImage> = emptyList(),
    @SerialName("owner_remote_uid")
    val ownerRemoteUid: Int,
    @SerialName("owner_remote_uid_source")
    val source: String?,
    val created: String
)
