/*
 * Holds a condition-report template's id, name and version, a toggle-switch flag, the sections
 * keyed by Int, and Ints for the confirmed sections.
 */
package com.aldavex.android.repo.model.conditionreport.conditionreportv2

/**
 * Its default LinkedHashMap keeps sections in the order they were added.
 */
data class ConditionReportV2(
        var templateId: Int = -1,
        var templateName: String = "",
        var templateVersion: Int = -1,
        var useToggleSwitch: Boolean = false,
        var sections: MutableMap<Int, CRV2Section> = LinkedHashMap(),
        var confirmedSections: MutableList<Int> = mutableListOf()
)
