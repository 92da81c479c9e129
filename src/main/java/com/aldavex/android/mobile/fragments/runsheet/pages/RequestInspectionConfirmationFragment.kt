/*
 * The last step of the inspection request flow. It reuses the base page setup, relabels the
 * forward button as submit, and handles this page's view model actions. A market report action
 * opens a web view activity with the report URL and a localized title. A page navigation action
 * goes through the shared navigation handler, and every other action falls back to the base
 * handling.
 */
package com.aldavex.android.mobile.fragments.runsheet.pages

import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activity.MarketReportActivity
import com.aldavex.android.mobile.acvWebView.startWebViewActivity
import com.aldavex.android.mobile.databinding.RunSheetDynamicFragmentLayoutBinding
import com.aldavex.android.mobile.usecase.repositories.InspectionRequestStep
import com.aldavex.android.mobile.viewmodels.runsheet.NavigateToPage
import com.aldavex.android.mobile.viewmodels.runsheet.RequestConfirmationViewModel
import com.aldavex.android.mobile.viewmodels.runsheet.RequestInspectionAction
import com.aldavex.android.mobile.viewmodels.runsheet.ShowMarketReport

class RequestInspectionConfirmationFragment :
        RequestInspectionBaseFragment<RequestConfirmationViewModel>() {

    override fun setUpView(view: RunSheetDynamicFragmentLayoutBinding) {
        super.setUpView(view)
        // This runs after the base setup, so the submit label replaces any text the base setup
        // gave the next button.
        view.nextPage.text = getString(R.string.submit)

    }

    override fun handleAction(action: RequestInspectionAction) {
        when (action) {
            is ShowMarketReport -> requireContext().startWebViewActivity(
                    action.url,
                    resources.getString(R.string.market_report_title),
                    MarketReportActivity::class.java
            )
            is NavigateToPage -> {
                // If no navigation handler is attached, the call does nothing and the request is
                // dropped without error.
                navigationHandler?.navigateTo(action.page)
            }
            else -> super.handleAction(action)
        }
    }

    override val pageNumber: InspectionRequestStep = InspectionRequestStep.FOUR
    override fun getVmClass(): Class<RequestConfirmationViewModel> = RequestConfirmationViewModel::class.java

}
