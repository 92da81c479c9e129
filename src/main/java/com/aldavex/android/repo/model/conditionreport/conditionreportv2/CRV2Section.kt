/*
 * Holds one condition-report section: its id, name, version, confirmed and read-only flags, and
 * its list of questions.
 */
package com.aldavex.android.repo.model.conditionreport.conditionreportv2

data class CRV2Section (
        var sectionId: Int = -1,
        var sectionName: String = "",
        var sectionVersion: Int = -1,
        var confirmedSection: Boolean = false,
        var readOnly: Boolean = false,
        var questions: List<CRV2Question> = emptyList()
)
