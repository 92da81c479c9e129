/*
 * A range answer with min and max values, each with its own label, suffix and placeholder, plus a
 * dataType string. Both bounds start at 0.0, and required is passed up to CRV2Answer.
 */
package com.aldavex.android.repo.model.conditionreport.conditionreportv2

class CRV2RangeAnswer(
    var dataType: String = "",
    var maxLabel: String = "",
    var maxValue: Double = 0.0,
    var minLabel: String = "",
    var minValue: Double = 0.0,
    var maxSuffix: String = "",
    var minSuffix: String = "",
    var maxPlaceholder: String = "",
    var minPlaceholder: String = "",
    required: Boolean = false
) : CRV2Answer(required)
