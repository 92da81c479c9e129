/*
 * Holds one saved arbitration issue with its section, question, title, disclosure and saved
 * evidence, and turns it into a completed claim.
 */
package com.aldavex.android.mobile.usecase.repositories.arbitrations

import com.aldavex.android.core.design.arbitrationclaims.ArbitrationCompletedClaim

data class SavedArbitrationIssue(
    val sectionId: Int?,
    val sectionName: String?,
    val questionId: Int?,
    val title: String?,
    val userDisclosure: String,
    val savedEvidenceList: List<SavedEvidenceItem>,
    val totalEvidenceCount: Int
) {
    /**
     * The claim's count is the saved list's size, not totalEvidenceCount. For example, 2 saved
     * items out of 5 in total gives 2.
     */
    fun toCompletedClaim(): ArbitrationCompletedClaim {
        return ArbitrationCompletedClaim(
            questionId,
            title,
            userDisclosure,
            savedEvidenceList.size
        )
    }
}
