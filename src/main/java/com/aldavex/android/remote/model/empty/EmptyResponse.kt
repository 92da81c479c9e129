/*
 * Declares an open Moshi model type with no properties, which other types may extend.
 */
package com.aldavex.android.remote.model.empty

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class EmptyResponse
