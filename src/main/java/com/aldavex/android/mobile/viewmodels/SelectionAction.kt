/*
 * Closed set of picker requests, one subclass per kind of selection a screen may show.
 */
package com.aldavex.android.mobile.viewmodels

sealed class SelectionAction {
    data class StateSelection(
        val statesList: List<StateItem>
    ) : SelectionAction()

    data class DealershipSelection(
        val dealershipList: List<DealershipItem>
    ) : SelectionAction()


    data class DocumentTypeSelection(
        val documentTypeList: List<DocumentTypeItem>
    ) : SelectionAction()

    /**
     * Unlike the list-based variants, this carries just a selected id string and no choices.
     */
    data class DateSelection(
        val selectedId: String
    ) : SelectionAction()
}
