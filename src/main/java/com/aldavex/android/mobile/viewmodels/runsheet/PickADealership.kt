/*
 * A RequestInspectionAction that holds a list of DealershipItem; the type allows the list to be
 * empty.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class PickADealership(val dealerShips: List<DealershipItem>) : RequestInspectionAction()
