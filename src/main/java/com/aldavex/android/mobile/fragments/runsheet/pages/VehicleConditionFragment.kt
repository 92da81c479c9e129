/*
 * Binds step three of the inspection request flow to the vehicle condition view model; all other
 * page behaviour comes from the base fragment.
 */
package com.aldavex.android.mobile.fragments.runsheet.pages

import com.aldavex.android.mobile.usecase.repositories.InspectionRequestStep
import com.aldavex.android.mobile.viewmodels.runsheet.VehicleConditionViewModel

class VehicleConditionFragment : RequestInspectionBaseFragment<VehicleConditionViewModel>() {

    override val pageNumber: InspectionRequestStep
        get() = InspectionRequestStep.THREE

    override fun getVmClass(): Class<VehicleConditionViewModel> = VehicleConditionViewModel::class.java


}
