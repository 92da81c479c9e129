/*
 * Defines the sealed set of events the claim details screen sends, so when-expressions over it
 * must cover every subtype, and the object subtypes are singletons that carry no data.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

import android.net.Uri
import com.aldavex.android.mobile.usecase.repositories.arbitrations.SavedEvidenceItem

sealed class ArbitrationClaimDetailsUIEvent {
    data class OnStart(val auctionId: String): ArbitrationClaimDetailsUIEvent()
    object AddEvidenceButtonClicked: ArbitrationClaimDetailsUIEvent()
    data class TextInputFocusChanged(val hasFocus: Boolean): ArbitrationClaimDetailsUIEvent()
    /**
     * The text is nullable, so handlers must cope with null.
     */
    data class TextInputTextChanged(val text: String?): ArbitrationClaimDetailsUIEvent()
    data class EvidenceAdded(val uriList: List<Uri>): ArbitrationClaimDetailsUIEvent()
    /**
     * Carries the disclosure text given when saving.
     */
    data class SavedButtonClicked(val userDisclosureText: String): ArbitrationClaimDetailsUIEvent()
    /**
     * Names the saved evidence item to remove.
     */
    data class EvidenceRemoved(val evidence: SavedEvidenceItem): ArbitrationClaimDetailsUIEvent()
    object ClearTextInput: ArbitrationClaimDetailsUIEvent()
    object SavedIssueDeleteClicked: ArbitrationClaimDetailsUIEvent()
    data class ViewArbClaim(val auctionId: String): ArbitrationClaimDetailsUIEvent()
}
