/*
 * Holds one question's text, type, status flags and its answers, which can be any CRV2Answer
 * subclass. Being a data class, its equals and copy cover every field, and both ids default to -1.
 */
package com.aldavex.android.repo.model.conditionreport.conditionreportv2

data class CRV2Question(
    var questionId: Int = -1,
    var questionTitle: String = "",
    var questionSubTitle: String = "",
    var questionType: String = "",
    var selected: Boolean = false,
    var yellowLight: Boolean = false,
    var carfaxDisclosure: Boolean = false,
    var answerId: Int = -1,
    var complete: Boolean = false,
    var answer: List<CRV2Answer> = listOf(),
    var tag_definition: String = "",
    var read_only: Boolean = false
)
