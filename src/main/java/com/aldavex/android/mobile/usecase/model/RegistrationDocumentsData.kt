/*
 * Pairs dealer documents with the dealer compliance list; neither field may be null.
 */
package com.aldavex.android.mobile.usecase.model

data class RegistrationDocumentsData(
    var dealerDocuments: DealerDocuments,
    var dealerComplianceList: DealerComplianceList
)
