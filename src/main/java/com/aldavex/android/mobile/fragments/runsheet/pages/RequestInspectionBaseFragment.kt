/*
 * Shared base for the question pages of the inspection request flow. It renders the view model's
 * list of DynamicQuestion items in a RecyclerView and turns each answer callback from
 * DynamicQuestionAdapter into a RunSheetPageUIEvent for the page view model. Results come back
 * through viewModel.action, which handleAction turns into host navigation calls or a VIN scanner
 * sheet whose result goes back to the view model. Subclasses supply the view model type and
 * pageNumber. The host must set navigationHandler, or navigation requests are dropped.
 */
package com.aldavex.android.mobile.fragments.runsheet.pages

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.common.listdecorators.VerticalSpaceItemDecoration
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.adapter.DynamicQuestionAction
import com.aldavex.android.mobile.adapter.DynamicQuestionAdapter
import com.aldavex.android.mobile.databinding.RunSheetDynamicFragmentLayoutBinding
import com.aldavex.android.mobile.fragments.vin.VinScanBottomSheet
import com.aldavex.android.mobile.usecase.repositories.InspectionRequestStep
import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion
import com.aldavex.android.mobile.viewmodels.runsheet.NotifyPageCompleted
import com.aldavex.android.mobile.viewmodels.runsheet.NotifyRequestSuccessfullyReset
import com.aldavex.android.mobile.viewmodels.runsheet.RequestInspectionAction
import com.aldavex.android.mobile.viewmodels.runsheet.RequestInspectionBaseViewModel
import com.aldavex.android.mobile.viewmodels.runsheet.RequestInspectionPageViewState
import com.aldavex.android.mobile.viewmodels.runsheet.RunSheetPageUIEvent
import com.aldavex.android.mobile.viewmodels.runsheet.ScanVin

abstract class RequestInspectionBaseFragment<ViewModel : RequestInspectionBaseViewModel> :
  BaseViewModelFragment<RequestInspectionPageViewState, RunSheetPageUIEvent, ViewModel, RunSheetDynamicFragmentLayoutBinding>(),
  DynamicQuestionAction {

  /**
   * updateView would throw if it were called before setUpView assigns this.
   */
  private lateinit var adapter: DynamicQuestionAdapter
  var navigationHandler: RequestInspectionNavigationHandler? = null
  var scanBottomSheet: VinScanBottomSheet? = null

  /**
   * Implemented by the host activity; pages call it instead of replacing fragments themselves.
   */
  interface RequestInspectionNavigationHandler {
    fun pageCompleted()
    fun startOver()
    fun navigateTo(page: InspectionRequestStep)
    fun navigateToPreviousPage()
  }

  /**
   * Its value is shown in the step header text.
   */
  abstract val pageNumber: InspectionRequestStep

  override fun setUpView(view: RunSheetDynamicFragmentLayoutBinding) {
    adapter = DynamicQuestionAdapter(this)
    // Stable ids must be enabled before the adapter is attached to the RecyclerView, which is why
    // this comes before the adapter assignment below.
    adapter.setHasStableIds(true)
    view.lifecycleOwner = viewLifecycleOwner
    view.viewState = viewModel.viewState
    val decoration =
      VerticalSpaceItemDecoration(resources.getDimension(R.dimen.settingsListItemVerticalSpacing).toInt())
    view.questionsList.addItemDecoration(decoration)
    // Keeps up to 100 off-screen rows cached, so scrolling back to them does not rebind them.
    view.questionsList.setItemViewCacheSize(100)
    view.questionsList.adapter = adapter
    view.nextPage.setOnClickListener { viewModel.onUIEvent(RunSheetPageUIEvent.NextPage) }
    view.retryContainer.setOnClickListener { viewModel.onUIEvent(RunSheetPageUIEvent.Retry) }
    // Observed with the view lifecycle, so actions stop arriving once the view is destroyed.
    viewModel.action.observe(viewLifecycleOwner) { handleAction(it) }
    view.previousPageButton.setOnClickListener { navigationHandler?.navigateToPreviousPage() }
    view.step.text = getString(R.string.run_sheet_page_step, pageNumber.value)
    view.navigationBar.setBackClick {
      // With RunSheetActivity as host, this closes the whole flow; the previous-page button is the
      // way back one step.
      activity?.onBackPressed()
    }
    // Start over goes to the view model first. The host's startOver is called only when the view
    // model later emits NotifyRequestSuccessfullyReset.
    view.navigationBar.setupInteract(
      getString(R.string.start_over),
      { viewModel.onUIEvent(RunSheetPageUIEvent.StartOver) }, false)
  }

  override fun updateView(viewState: RequestInspectionPageViewState) {
    // Each new view state replaces the adapter's question list as a whole.
    adapter.updateItems(viewState.questions)
  }

  override fun layoutRes() = R.layout.run_sheet_dynamic_fragment_layout

  override fun shouldAutomaticallyHideErrorMessages(): Boolean {
    return false
  }

  /**
   * Each typed callback casts to the matching DynamicQuestion subtype and throws
   * ClassCastException if the adapter passes any other kind.
   */
  override fun textChanged(text: String, question: DynamicQuestion) {
    viewModel.onUIEvent(RunSheetPageUIEvent.StringQuestionChanged(text, question as DynamicQuestion.StringQuestion))
  }

  override fun boolStateChanged(selected: Boolean, question: DynamicQuestion) {
    viewModel.onUIEvent(
      RunSheetPageUIEvent.BooleanQuestionChanged(
        selected,
        question as DynamicQuestion.BooleanQuestion
      )
    )
  }

  override fun intChanged(value: Int, question: DynamicQuestion) {
    viewModel.onUIEvent(RunSheetPageUIEvent.IntQuestionChanged(value, question as DynamicQuestion.IntQuestion))
  }

  override fun positiveNegativeStateChange(
    newValue: Boolean,
    question: DynamicQuestion,
  ) {
    viewModel.onUIEvent(
      RunSheetPageUIEvent.PositiveNegativeQuestionChanged(
        newValue,
        question as DynamicQuestion.PositiveNegativeQuestion
      )
    )
  }

  override fun clicked(question: DynamicQuestion) {
    // Single- and multi-select questions get their own events; any other clicked question is sent
    // as CustomQuestionClicked.
    when (question) {
      is DynamicQuestion.SingleSelectQuestion -> viewModel.onUIEvent(RunSheetPageUIEvent.SingleSelectQuestionSelected(question))
      is DynamicQuestion.MultiSelectQuestion -> viewModel.onUIEvent(RunSheetPageUIEvent.MultiSelectQuestionSelected(question))
      else -> viewModel.onUIEvent(RunSheetPageUIEvent.CustomQuestionClicked(question))
    }
  }

  /**
   * Open so subclasses can handle further actions; completion and reset are delegated to the host.
   */
  open fun handleAction(action: RequestInspectionAction) {
    when (action) {
      NotifyRequestSuccessfullyReset -> navigationHandler?.startOver()
      NotifyPageCompleted -> navigationHandler?.pageCompleted()
      is ScanVin -> {
        val sheet = VinScanBottomSheet()
        // The result is paired with the question carried by the ScanVin action, so the view model
        // knows which answer to fill.
        sheet.onVinScannedListener = { result ->
          viewModel.onUIEvent(RunSheetPageUIEvent.VinScanned(result, action.question))
        }
        // The child fragment manager ties the sheet to this page's lifetime.
        sheet.show(childFragmentManager, "Scanner")
      }
    }
  }

}
