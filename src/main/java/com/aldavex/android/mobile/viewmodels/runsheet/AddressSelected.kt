/*
 * Run-sheet page UI event that carries one selected PickUpAddressItem.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class AddressSelected(
    val address: PickUpAddressItem,
) : RunSheetPageUIEvent()
