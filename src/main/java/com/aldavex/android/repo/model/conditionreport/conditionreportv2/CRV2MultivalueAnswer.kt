/*
 * Holds one answer's label, placeholder, suffix, type and text value; required is passed up to
 * CRV2Answer.
 */
package com.aldavex.android.repo.model.conditionreport.conditionreportv2

class CRV2MultivalueAnswer(
    var displayName: String = "",
    var placeholder: String = "",
    required: Boolean = false,
    var suffix: String = "",
    var type: String = "",
    var value: String = "",
) : CRV2Answer(required)
