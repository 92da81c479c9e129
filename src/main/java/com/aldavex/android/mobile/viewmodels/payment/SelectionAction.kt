/*
 * Sealed action type; its only case carries the provider items offered for selection.
 */
package com.aldavex.android.mobile.viewmodels.payment

sealed class SelectionAction {
    data class ProviderSelection(
        val providers: List<ProviderItem>,
    ) : SelectionAction()
}
