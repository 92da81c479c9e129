/*
 * Hosts the arbitration claim flow. It reads the auction id, condition report, odometer value and
 * auto-sell flag from its launch intent and passes them to ArbitrationClaimViewModel as a start
 * event, after which the view model drives the screens. The view model's navigation LiveData picks
 * which fragment replaces the container, or whether the activity finishes with RESULT_OK or
 * RESULT_CANCELED. Its view state toggles the loading overlay, header title, error or warning box
 * and condition-report failure message. Fragments receive this activity as a NavigationListener,
 * so their navigation requests also go through the view model, and setUpViewModel must run before
 * the intent is read because the start logic queries the view model's state.
 */
package com.aldavex.android.mobile.activities.arbitrations

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.design.textwatcher.OnLinkMovementMethodClickedListener
import com.aldavex.android.core.di.DaggerViewModelFactory
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ArbitrationClaimActivityBinding
import com.aldavex.android.mobile.fragments.arbitration.ArbitrationClaimConfirmationFragment
import com.aldavex.android.mobile.fragments.arbitration.ArbitrationClaimDetailsFragment
import com.aldavex.android.mobile.fragments.arbitration.ArbitrationCompletedClaimsListFragment
import com.aldavex.android.mobile.fragments.arbitration.ArbitrationIssueListFragment
import com.aldavex.android.mobile.fragments.arbitration.ArbitrationOdometerFragment
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ErrorState
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationClaimUIEvent
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationClaimViewModel
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationClaimViewState
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationNavigation
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class ArbitrationClaimActivity : DaggerAppCompatActivity(), NavigationListener {

    /**
     * Assigned in setUpViewModel during onCreate; any use before that throws.
     */
    lateinit var viewModel: ArbitrationClaimViewModel
    lateinit var view: ArbitrationClaimActivityBinding

    /**
     * Supplied by Dagger injection, which DaggerAppCompatActivity performs in its onCreate, so it
     * is set before setUpViewModel uses it.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView, so this comes before the
        // binding is installed.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        view = ArbitrationClaimActivityBinding.inflate(this.layoutInflater)
        setContentView(view.root)

        setUpViewModel()

        // Get the params from the intent
        val auctionId = intent.getStringExtra(AUCTION_ID)
        val conditionReportString = intent.getStringExtra(CONDITION_REPORT)
        // -1 stands in when the extra is absent, and it is still passed on to OnStart unchanged.
        val odometerValue = intent.getIntExtra(ODOMETER, -1)
        // Defaults to true when the extra is absent.
        val isAutoSell = intent.getBooleanExtra(AUTO_SELL, true)

        // A missing auction id cancels at once. With an id, a view state already flagged
        // viewSubmittedArbDetails shows the submitted claim; otherwise the start event also needs
        // a condition report, and a missing report cancels too. Example: an id present, a null
        // report and the flag false lead to finishWithCancel.
        auctionId?.let {
            if (viewModel.viewState.value?.viewSubmittedArbDetails == true) {
                viewModel.onUIEvent(ArbitrationClaimUIEvent.ViewSubmittedArb(it))
            } else {
                conditionReportString?.let {
                    viewModel.onUIEvent(
                        ArbitrationClaimUIEvent.OnStart(
                            auctionId,
                            conditionReportString,
                            odometerValue,
                            isAutoSell
                        )
                    )
                } ?: finishWithCancel()
            }
        } ?: finishWithCancel()

        // Observes the navigation
        viewModel.navigation.observe(this) {
            // The else branch covers any other navigation value, which is ignored here.
            when (it) {
                ArbitrationNavigation.ODOMETER -> navigateToOdometerValidation()
                ArbitrationNavigation.ISSUE_LIST -> navigateToArbitrationIssueList()
                ArbitrationNavigation.ISSUE_DETAILS -> navigateToArbitrationDetails()
                ArbitrationNavigation.COMPLETED_ISSUE_LIST -> navigateToArbitrationCompletedList()
                ArbitrationNavigation.CLAIM_CONFIRMATION -> navigateToArbitrationClaimConfirmation()
                ArbitrationNavigation.FINISH_WITH_SUCCESS -> finishWithSuccess()
                ArbitrationNavigation.FINISH_WITH_CANCEL -> finishWithCancel()
                else -> Unit
            }
        }

        view.ccHeader.setOnBackClickListener {
            this.onBackPressed()
        }
    }

    private fun setUpViewModel() {
        val viewModelFuture =
            ViewModelProvider(this, viewModelFactory).get(ArbitrationClaimViewModel::class.java)
        this.viewModel = viewModelFuture
        // Lets the data binding observe LiveData using this activity's lifecycle.
        view.lifecycleOwner = this
        viewModel.viewState.observe(this) {
            updateState(it)
        }
    }

    private fun updateState(viewState: ArbitrationClaimViewState) {
        view.ccHeader.setTitle(viewState.title)

        // While loading, the progress bar, loading text and white overlay show and the header
        // hides; when loading ends, the reverse holds.
        view.progressBar.show(viewState.isLoading)
        view.loadingText.show(viewState.isLoading)
        view.whiteLoadingScreen.show(viewState.isLoading)
        // If the screen is loading hide the header too
        view.ccHeader.show(!viewState.isLoading)

        // An error message shows the error box; a connectivity error shows the warning box and
        // hides the error box; any other state hides both. The error-message branch leaves the
        // warning box with whatever visibility it already had.
        if (viewState.evidenceErrorState is ErrorState.ErrorMessage) {
            view.ccErrorBox.apply {
                setErrorMessage((viewState.evidenceErrorState).message)
                show(true)
            }
        } else if (viewState.evidenceErrorState is ErrorState.ConnectivityError) {
            view.ccWarningBox.apply {
                (viewState.evidenceErrorState).message.let {
                    setMessage(it)
                }
                show(true)
            }
            view.ccErrorBox.show(false)
        } else {
            view.ccErrorBox.show(false)
            view.ccWarningBox.show(false)
        }
        view.crFailedMessageHeader.show(show = viewState.showCrFailedMessage)
        view.crFailedMessage.apply {
            show(show = viewState.showCrFailedMessage)
            // Links in the failure message become clickable through a listener whose click handler
            // is empty, and they are drawn in blue.
            movementMethod = OnLinkMovementMethodClickedListener { }
            setLinkTextColor(Color.BLUE)
        }
    }

    /**
     * Each screen replaces the container's content and is pushed on the back stack, so pressing
     * back returns to the previous screen; the commit runs asynchronously.
     */
    private fun startFragment(fragment: Fragment, backStackName: String) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fl_fragment_container, fragment)
            addToBackStack(backStackName)
        }.commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Once the last back-stack entry has been popped, no screen is left and the activity
        // cancels. The view model is told about the back press in either case.
        if (supportFragmentManager.backStackEntryCount == 0) {
            finishWithCancel()
        }
        viewModel.onUIEvent(ArbitrationClaimUIEvent.OnBackButtonPressed)
    }

    override fun navigateTo(page: ArbitrationNavigation) {
        viewModel.onUIEvent(ArbitrationClaimUIEvent.NavigateTo(page))
    }

    override fun finishWithCancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun finishWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun navigateToOdometerValidation() {
        startFragment(
            ArbitrationOdometerFragment.createInstance(this),
            ArbitrationClaimDetailsFragment::class.java.simpleName
        )
    }

    private fun navigateToArbitrationDetails() {
        startFragment(
            ArbitrationClaimDetailsFragment.createInstance(this),
            ArbitrationClaimDetailsFragment::class.java.simpleName
        )
    }

    private fun navigateToArbitrationCompletedList() {
        // Clear the back stack before showing the completed claims list
        for (entry in 0 until supportFragmentManager.backStackEntryCount) {
            supportFragmentManager.popBackStack()
        }

        startFragment(
            ArbitrationCompletedClaimsListFragment.createInstance(this),
            ArbitrationCompletedClaimsListFragment::class.java.simpleName
        )
    }

    private fun navigateToArbitrationIssueList() {
        startFragment(
            ArbitrationIssueListFragment.createInstance(this),
            ArbitrationIssueListFragment::class.java.simpleName
        )
    }

    private fun navigateToArbitrationClaimConfirmation() {
        startFragment(
            ArbitrationClaimConfirmationFragment.createInstance(this),
            ArbitrationIssueListFragment::class.java.simpleName
        )
    }

    companion object {

        // Intent extra keys
        const val AUCTION_ID = "auctionId"
        const val CONDITION_REPORT = "condition_report"
        const val ODOMETER = "odometer"
        const val AUTO_SELL = "auto_sell"

        /**
         * Starts the activity for a result under the given requestCode. The result is RESULT_OK on
         * success, and RESULT_CANCELED on cancel or when the extras the start logic needs are
         * missing.
         */
        fun launch(
            context: Activity,
            auctionId: String, conditionReportString: String?,
            odometerValue: Int, isAutoSell: Boolean?, requestCode: Int
        ) {
            val intent = Intent(context, ArbitrationClaimActivity::class.java).apply {
                putExtra(AUCTION_ID, auctionId)
                putExtra(CONDITION_REPORT, conditionReportString)
                putExtra(ODOMETER, odometerValue)
                putExtra(AUTO_SELL, isAutoSell)
            }
            context.startActivityForResult(intent, requestCode)
        }
    }
}
