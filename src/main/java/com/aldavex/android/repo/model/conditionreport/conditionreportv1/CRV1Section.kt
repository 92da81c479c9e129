/*
 * Groups subsections under a section; affirmative defaults to -1 and subsections to an empty list.
 */
package com.aldavex.android.repo.model.conditionreport.conditionreportv1

class CRV1Section(
    var title: String = "",
    var id: String = "",
    var sortOrder: String = "",
    var affirmative: Int = -1,
    var subsections: List<CRV1Subsection> = emptyList()
)
