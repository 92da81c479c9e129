/*
 * Roots the tree of sections, subsections and questions, and starts with no sections.
 */
package com.aldavex.android.repo.model.conditionreport.conditionreportv1

class ConditionReportV1 (
    var sections: List<CRV1Section> = emptyList()
)
