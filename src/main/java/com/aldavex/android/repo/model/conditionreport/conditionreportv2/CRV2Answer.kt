package com.aldavex.android.repo.model.conditionreport.conditionreportv2

//this is the base class that others will inherit
open class CRV2Answer(
    var required: Boolean = false
)
