/*
 * Holds one processed image record that kotlinx.serialization encodes and decodes.
 */
package com.aldavex.android.remote.model.virtuallift

import kotlinx.serialization.Serializable

/**
 * A missing tags key decodes as an empty list; every other property must be present.
 */
@Serializable
data class ProcessedImage(
    val guid: Long,
    val label: String,
    val link: String,
    val active: Boolean,
    val tags: List<VirtualLiftTag> = emptyList(),
    val created: String,
)
