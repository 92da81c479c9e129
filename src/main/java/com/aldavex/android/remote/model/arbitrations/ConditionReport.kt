/*
 * Gson fills this from the "sections" key; the list and its entries may be null.
 */
package com.aldavex.android.remote.model.arbitrations

import com.google.gson.annotations.SerializedName

data class ConditionReport(
    @SerializedName("sections")
    val sections: MutableList<Section?>?
)
