/*
 * Abstract base holding a filter_type string, which PagingFilter overrides.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters

import com.squareup.moshi.Json

abstract class Filters(@property:Json(name = "filter_type") open var type: String)
