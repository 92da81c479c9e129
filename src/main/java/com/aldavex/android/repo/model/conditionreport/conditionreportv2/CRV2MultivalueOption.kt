/*
 * Has the same kinds of fields as CRV2MultivalueAnswer, but all are nullable and only value
 * defaults to null.
 */
package com.aldavex.android.repo.model.conditionreport.conditionreportv2

class CRV2MultivalueOption (
    var type: String? = "",
    var value: String? = null,
    var suffix: String? = "",
    var placeHolder: String? = "",
    var displayName: String? = ""
)
