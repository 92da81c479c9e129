/*
 * A RequestInspectionAction that holds the list of PickUpAddressItem it is given, which may be
 * empty.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class PickAnAddress(val addresses: List<PickUpAddressItem>) : RequestInspectionAction()
