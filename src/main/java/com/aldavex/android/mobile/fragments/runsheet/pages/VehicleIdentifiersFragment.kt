/*
 * Shows the first page of the inspection-request flow and turns view-model actions into
 * bottom-sheet pickers. handleAction takes PickADealership or PickAnAddress, wraps each list entry
 * as a SingleSelectBottomSheetItem and shows a SingleSelectBottomSheet in the child fragment
 * manager. Every other action goes to the base fragment. A pick is sent back to the view model as
 * DealershipSelected or AddressSelected, so the view model holds the chosen value and the
 * isSelected flags that the wrappers read.
 */
package com.aldavex.android.mobile.fragments.runsheet.pages

import com.aldavex.android.mobile.fragments.SingleSelectBottomSheet
import com.aldavex.android.mobile.fragments.SingleSelectBottomSheetItem
import com.aldavex.android.mobile.usecase.repositories.InspectionRequestStep
import com.aldavex.android.mobile.viewmodels.runsheet.AddressSelected
import com.aldavex.android.mobile.viewmodels.runsheet.DealershipItem
import com.aldavex.android.mobile.viewmodels.runsheet.DealershipSelected
import com.aldavex.android.mobile.viewmodels.runsheet.PickADealership
import com.aldavex.android.mobile.viewmodels.runsheet.PickAnAddress
import com.aldavex.android.mobile.viewmodels.runsheet.PickUpAddressItem
import com.aldavex.android.mobile.viewmodels.runsheet.RequestInspectionAction
import com.aldavex.android.mobile.viewmodels.runsheet.VehicleIdentifiersViewModel

class VehicleIdentifiersFragment: RequestInspectionBaseFragment<VehicleIdentifiersViewModel>()  {

    private var selectDealershipBottomSheet: SingleSelectBottomSheet<DealerShipSingleSelectItem>? = null

    /**
     * Only the two picker actions are handled here; any other action goes to the base class so the
     * shared page behaviour still runs.
     */
    override fun handleAction(action: RequestInspectionAction) {
        when(action){
            is PickADealership -> showDealershipPicker(action.dealerShips)
            is PickAnAddress -> showAddressPicker(action.addresses)
            else -> super.handleAction(action = action)
        }
    }

    override fun getVmClass(): Class<VehicleIdentifiersViewModel> {
        return VehicleIdentifiersViewModel::class.java
    }

    /**
     * Marks this page as step ONE of the inspection request.
     */
    override val pageNumber: InspectionRequestStep
        get() = InspectionRequestStep.ONE

    companion object {
        fun newInstance() = VehicleIdentifiersFragment()
    }


    private fun showAddressPicker(addresses: List<PickUpAddressItem>) {
        // The list is wrapped once per call, so the sheet shows the entries as they were when the
        // action arrived.
        val addressesToDisplay = addresses.map { AddressSingleSelectItem(it) }
         // Only the dealership sheet is kept in a field, and this clears it. The address sheet can
         // be reached only through the fragment manager, under the selectAddress tag.
         selectDealershipBottomSheet = null
         SingleSelectBottomSheet.createInstance(null,
             object : SingleSelectBottomSheet.SingleSelectBottomSheetListener<AddressSingleSelectItem> {
                 override fun getItemsToDisplay(): List<AddressSingleSelectItem> = addressesToDisplay

                override fun onItemSelected(item: AddressSingleSelectItem) {
                    viewModel.onUIEvent(AddressSelected(item.address))
                }
            }
        ).also {
            it.show(childFragmentManager, "selectAddress")
        }
    }

    private fun showDealershipPicker(dealerShips: List<DealershipItem>) {
        val dealershipsToDisplay = dealerShips.map { DealerShipSingleSelectItem(it) }
        selectDealershipBottomSheet = null

        // Kept in a field so the current dealership sheet stays reachable after it is shown; each
        // call replaces the previous reference.
        selectDealershipBottomSheet = SingleSelectBottomSheet.createInstance(null,
            object : SingleSelectBottomSheet.SingleSelectBottomSheetListener<DealerShipSingleSelectItem> {
                override fun getItemsToDisplay(): List<DealerShipSingleSelectItem> = dealershipsToDisplay

                override fun onItemSelected(item: DealerShipSingleSelectItem) {
                    viewModel.onUIEvent(DealershipSelected(item.dealerShip))
                }
            }
        )
        selectDealershipBottomSheet?.show(childFragmentManager, "selectDealership")
    }


    /**
     * Adapts a DealershipItem for the sheet. The id is the dealership id turned into a string, and
     * isSelected is read from the item on each access rather than stored.
     */
    class DealerShipSingleSelectItem(val dealerShip: DealershipItem) : SingleSelectBottomSheetItem {
        override val id: String get() = dealerShip.id.toString()

        override val title: String get() = dealerShip.name

        override val isSelected: Boolean get() = dealerShip.isSelected
    }

    /**
     * The same adaptation for a pick-up address, whose id is already a string.
     */
    class AddressSingleSelectItem(val address: PickUpAddressItem) : SingleSelectBottomSheetItem {
        override val id: String get() = address.id

        override val title: String get() = address.name
        override val isSelected: Boolean get() = address.isSelected
    }


}
