/*
 * Sealed serializable base whose subclasses each expose a nullable required flag.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv2

import kotlinx.serialization.Serializable

@Serializable
sealed class CRV2AnswerJson {
    abstract val required: Boolean?
}
