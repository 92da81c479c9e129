/*
 * Hosts the multi-page inspection request flow, showing one page fragment at a time in a single
 * container. Pages report what the user did through the RequestInspectionNavigationHandler
 * methods, and the activity turns each call into a RunSheetUIEvent for RunSheetViewModel. The view
 * model answers through its navigation LiveData, and handlePageNavigation maps each
 * NavigationEvent to a new page fragment or closes the activity. The binding is inflated before
 * setupViewModel runs, so the view state and the observer are wired before any page appears.
 */
package com.aldavex.android.mobile.fragments.runsheet

import android.os.Bundle
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.core.di.DaggerViewModelFactory
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ActivityRunSheetBinding
import com.aldavex.android.mobile.fragments.runsheet.pages.InspectionRequestedSuccessFragment
import com.aldavex.android.mobile.fragments.runsheet.pages.RequestInspectionBaseFragment
import com.aldavex.android.mobile.fragments.runsheet.pages.RequestInspectionConfirmationFragment
import com.aldavex.android.mobile.fragments.runsheet.pages.VehicleConditionFragment
import com.aldavex.android.mobile.fragments.runsheet.pages.VehicleDetailsFragment
import com.aldavex.android.mobile.fragments.runsheet.pages.VehicleIdentifiersFragment
import com.aldavex.android.mobile.usecase.repositories.InspectionRequestStep
import com.aldavex.android.mobile.viewmodels.runsheet.NavigationEvent
import com.aldavex.android.mobile.viewmodels.runsheet.RunSheetUIEvents
import com.aldavex.android.mobile.viewmodels.runsheet.RunSheetViewModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class RunSheetActivity : DaggerAppCompatActivity(), RequestInspectionBaseFragment.RequestInspectionNavigationHandler {

  /**
   * Filled by injection during super.onCreate, so it is ready by the time setupViewModel reads it.
   */
  @Inject
  lateinit var viewModelFactory: DaggerViewModelFactory
  lateinit var view: ActivityRunSheetBinding
  lateinit var viewModel: RunSheetViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before setContentView, because a window feature cannot be requested once content
    // has been set.
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    view = ActivityRunSheetBinding.inflate(layoutInflater)
    setContentView(view.root)
    setupViewModel()
  }

  private fun setupViewModel() {
    // A ViewModelProvider scoped to this activity returns the same RunSheetViewModel across
    // configuration changes, so the current step is not lost on rotation.
    viewModel = ViewModelProvider(this, viewModelFactory).get(RunSheetViewModel::class.java)
    // The lifecycle owner lets the layout's data binding observe the viewState LiveData and
    // refresh itself.
    view.lifecycleOwner = this
    view.viewState = viewModel.viewState
    viewModel.navigation.observe(this) { handlePageNavigation(it) }
  }

  private fun handlePageNavigation(event: NavigationEvent) {
    // Exit closes the whole flow instead of showing a page.
    if (event == NavigationEvent.Exit) {
      finish()
    } else {
      // Each new page gets this activity as its handler, so its callbacks come back into the view
      // model; any event not listed falls through to VehicleIdentifiersFragment.
      val fragment = when (event) {
        NavigationEvent.VehicleDetails -> VehicleDetailsFragment().apply { navigationHandler = this@RunSheetActivity }
        NavigationEvent.VehicleCondition -> VehicleConditionFragment().apply { navigationHandler = this@RunSheetActivity }
        NavigationEvent.RequestInspectionConfirmation -> RequestInspectionConfirmationFragment().apply { navigationHandler = this@RunSheetActivity }
        NavigationEvent.InspectionRequestedSuccess -> InspectionRequestedSuccessFragment().apply { navigationHandler = this@RunSheetActivity }
        else -> VehicleIdentifiersFragment().apply { navigationHandler = this@RunSheetActivity }
      }
      navigateToPage(fragment)
    }
  }

  private fun navigateToPage(fragment: Fragment) {
    // Replace removes the current page so the container only ever holds one. Nothing is added to
    // the back stack, so system back does not return to earlier pages.
    supportFragmentManager.beginTransaction().run {
      replace(R.id.fragmentContainer, fragment)
      commit()
    }
  }

  @Deprecated("Deprecated in Java", ReplaceWith("finish()"))
  override fun onBackPressed() {
    finish()
  }

  /**
   * Each handler callback is forwarded to the view model, which decides the next NavigationEvent.
   */
  override fun pageCompleted() {
    viewModel.onUIEvent(RunSheetUIEvents.PageCompleted)
  }

  override fun startOver() {
    viewModel.onUIEvent(RunSheetUIEvents.StartOver)
  }

  override fun navigateTo(page: InspectionRequestStep) {
    viewModel.onUIEvent(RunSheetUIEvents.NavigateToPage(page))
  }

  override fun navigateToPreviousPage() {
    viewModel.onUIEvent(RunSheetUIEvents.BackPressed)
  }

}
