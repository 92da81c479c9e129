/*
 * Step two of the inspection request flow, where the user fills in vehicle details through
 * pickers. Each pick action from the view model carries a list of options. The fragment wraps
 * those options for a bottom sheet, shows the sheet, and sends the user's choice back to the view
 * model as the matching selected event. Single-choice fields use a single-select sheet, title
 * branded issues use a multi-select sheet, and any other action goes to the base handler.
 */
package com.aldavex.android.mobile.fragments.runsheet.pages

import com.aldavex.android.mobile.fragments.MultiSelectBottomSheet
import com.aldavex.android.mobile.fragments.SingleSelectBottomSheet
import com.aldavex.android.mobile.fragments.SingleSelectBottomSheetItem
import com.aldavex.android.mobile.usecase.repositories.InspectionRequestStep
import com.aldavex.android.mobile.viewmodels.runsheet.DrivetrainSelected
import com.aldavex.android.mobile.viewmodels.runsheet.FuelTypeSelected
import com.aldavex.android.mobile.viewmodels.runsheet.ModelSelected
import com.aldavex.android.mobile.viewmodels.runsheet.PickDrivetrain
import com.aldavex.android.mobile.viewmodels.runsheet.PickFuelType
import com.aldavex.android.mobile.viewmodels.runsheet.PickModel
import com.aldavex.android.mobile.viewmodels.runsheet.PickTitleBrandedIssues
import com.aldavex.android.mobile.viewmodels.runsheet.PickTransmission
import com.aldavex.android.mobile.viewmodels.runsheet.PickTrim
import com.aldavex.android.mobile.viewmodels.runsheet.PickVehicleClass
import com.aldavex.android.mobile.viewmodels.runsheet.RequestInspectionAction
import com.aldavex.android.mobile.viewmodels.runsheet.SelectQuestionOptionItem
import com.aldavex.android.mobile.viewmodels.runsheet.TileBrandedDetailSelected
import com.aldavex.android.mobile.viewmodels.runsheet.TransmissionSelected
import com.aldavex.android.mobile.viewmodels.runsheet.TrimSelected
import com.aldavex.android.mobile.viewmodels.runsheet.VehicleClassSelected
import com.aldavex.android.mobile.viewmodels.runsheet.VehicleDetailsViewModel

class VehicleDetailsFragment : RequestInspectionBaseFragment<VehicleDetailsViewModel>() {

    /**
     * Each branch pairs a pick action with its own selected event, and the options shown are
     * exactly the list carried by the action.
     */
    override fun handleAction(action: RequestInspectionAction) {
        when (action) {
            is PickModel -> showSingleSelectBottomSheet(action.models) { viewModel.onUIEvent(ModelSelected(it.item)) }
            is PickTrim -> showSingleSelectBottomSheet(action.models) { viewModel.onUIEvent(TrimSelected(it.item)) }
            is PickTransmission -> showSingleSelectBottomSheet(
                action.models
            ) { viewModel.onUIEvent(TransmissionSelected(it.item)) }
            is PickDrivetrain -> showSingleSelectBottomSheet(
                action.models
            ) { viewModel.onUIEvent(DrivetrainSelected(it.item)) }
            is PickVehicleClass -> showSingleSelectBottomSheet(
                action.models
            ) { viewModel.onUIEvent(VehicleClassSelected(it.item)) }

            is PickFuelType -> showSingleSelectBottomSheet(
                action.models
            ) { viewModel.onUIEvent(FuelTypeSelected(it.item)) }
            is PickTitleBrandedIssues -> showMultiSelectBottomSheet(action.models) {
                // Unwraps every chosen wrapper back to its option and sends them all in one event;
                // an empty selection sends an empty list.
                viewModel.onUIEvent(
                    TileBrandedDetailSelected(it.map { it.item })
                )
            }
            else -> super.handleAction(action)
        }
    }

    /**
     * The callback receives the wrapper, not the raw option, which is why callers read it.item.
     */
    private fun showSingleSelectBottomSheet(models: List<SelectQuestionOptionItem>, callback : (SelectQuestionOptionItemSingleSelectItem) -> Unit) {
        val singleSelectItems = models.map { SelectQuestionOptionItemSingleSelectItem(it) }
        SingleSelectBottomSheet.createInstance(null, object :
            SingleSelectBottomSheet.SingleSelectBottomSheetListener<SelectQuestionOptionItemSingleSelectItem> {

            override fun onItemSelected(item: SelectQuestionOptionItemSingleSelectItem) {
                callback(item)
            }

            // Returns the list mapped once above, so the sheet gets the same wrapper instances
            // each time it asks.
            override fun getItemsToDisplay() = singleSelectItems
        }).show(childFragmentManager, "pickSingleOption")
    }

    private fun showMultiSelectBottomSheet(models: List<SelectQuestionOptionItem>, callback : (List<SelectQuestionOptionItemSingleSelectItem>) -> Unit) {
        val items = models.map { SelectQuestionOptionItemSingleSelectItem(it) }
        MultiSelectBottomSheet.createInstance(null, object :
            MultiSelectBottomSheet.MultiSelectBottomSheetListener<SelectQuestionOptionItemSingleSelectItem> {

            // Single taps are ignored here; only the full list passed to onItemsSelected reaches
            // the callback.
            override fun onItemSelected(item: SelectQuestionOptionItemSingleSelectItem) {}

            override fun onItemsSelected(items: List<SelectQuestionOptionItemSingleSelectItem>?) {
                // A null list from the sheet becomes an empty list, so the callback never receives
                // null.
                callback(items.orEmpty())
            }

            override fun getItemsToDisplay() = items
        }).show(childFragmentManager, "pickMultipleOptions")

    }

    override val pageNumber: InspectionRequestStep
        get() = InspectionRequestStep.TWO

    override fun getVmClass(): Class<VehicleDetailsViewModel> = VehicleDetailsViewModel::class.java


    /**
     * Adapter that exposes an option to both sheets through the single-select item interface; id
     * and selection state are read from the wrapped option on each access, not copied at
     * construction.
     */
    class SelectQuestionOptionItemSingleSelectItem(val item: SelectQuestionOptionItem) : SingleSelectBottomSheetItem {
        override val id: String get() = item.id

        override val isSelected: Boolean get() = item.isSelected

        /**
         * A null option name is shown as an empty title instead of failing.
         */
        override val title: String get() = item.name ?: ""
    }
}
