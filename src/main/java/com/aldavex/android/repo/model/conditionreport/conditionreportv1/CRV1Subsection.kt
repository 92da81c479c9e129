/*
 * Groups questions under a subsection with the same fields as a section; affirmative defaults to
 * -1.
 */
package com.aldavex.android.repo.model.conditionreport.conditionreportv1

class CRV1Subsection(
    var title: String = "",
    var id: String = "",
    var sortOrder: String = "",
    var affirmative: Int = -1,
    var questions: List<CRV1Question> = emptyList()
)
