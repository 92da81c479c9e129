package com.aldavex.android.core.design.arbitrationclaims

/**
 * EvidenceLoadingState is state used for control the visibility of view and messages
 */
sealed class EvidenceLoadingState {
    /**
     * Each state is a singleton object, so the states can be compared by identity and matched
     * exhaustively in a when expression.
     */
    object Loading : EvidenceLoadingState()
    object Success : EvidenceLoadingState()
    object Repeated : EvidenceLoadingState()
    object ViewSubmitted : EvidenceLoadingState()
    object ExceedsLimit : EvidenceLoadingState()
    object Failed : EvidenceLoadingState()
}
