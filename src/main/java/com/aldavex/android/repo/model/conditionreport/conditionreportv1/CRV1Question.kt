/*
 * Holds one condition report question; every field, including sort order and the owning subsection
 * id, is a string that defaults to empty.
 */
package com.aldavex.android.repo.model.conditionreport.conditionreportv1

class CRV1Question (
    var id: String = "",
    var sortOrder: String = "",
    var title: String = "",
    var disclosure: String = "",
    var questionText: String = "",
    var subsectionId: String = "",
    var example: String = "",
    var yesNo: String = "",
    var yellowLight: String = "",
    var carfaxAnnouncement: String = ""
)
