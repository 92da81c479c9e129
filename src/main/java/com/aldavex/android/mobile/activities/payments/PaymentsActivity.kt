/*
 * Runs a multi-step payment workflow for one auction, showing each step as a fragment in a single
 * container. On create it builds the view model from the intent extras. It then watches the view
 * model's navigator to swap in each step's fragment, its view state to set the title bar, and its
 * messages to show error dialogs. Fragments call back through OnContinueListener: onContinue asks
 * the view model for the next step, and onComplete ends the workflow with RESULT_OK.
 */
package com.aldavex.android.mobile.activities.payments

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.common.dialog.ErrorDialog
import com.aldavex.android.core.di.DaggerViewModelFactory
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ActivityPaymentsBinding
import com.aldavex.android.mobile.fragments.payments.ArbitrationFragment
import com.aldavex.android.mobile.fragments.payments.DealershipFragment
import com.aldavex.android.mobile.fragments.payments.PaymentConfirmationFragment
import com.aldavex.android.mobile.fragments.payments.PaymentFragment
import com.aldavex.android.mobile.fragments.payments.TransportationFragment
import com.aldavex.android.mobile.viewmodels.payment.PaymentFragmentType
import com.aldavex.android.mobile.viewmodels.payment.PaymentUIEvent
import com.aldavex.android.mobile.viewmodels.payment.PaymentViewModel
import com.aldavex.android.mobile.viewmodels.payment.PaymentViewState
import com.aldavex.android.repo.model.payments.AuctionDetails
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class PaymentsActivity : DaggerAppCompatActivity(), OnContinueListener {

    companion object {
        const val TITLE = "title"
        const val AUCTION_ID = "auction_id"
        const val AUCTION_STATUS = "auction_status"
        const val AUCTION_VIN = "auction_vin"
        const val SELLER_ID = "seller_id"
        const val HIGH_BIDDER_DEALER_ID = "dealer_id"
        const val SALE_PRICE = "sale_price"
        const val FLOOR_PRICE = "floor_price"
        /**
         * Milliseconds an error dialog stays up before it is dismissed automatically, so 2000 is
         * two seconds.
         */
        const val ERROR_MESSAGE_HANDLER_DELAY = 2000L
    }

    @Inject lateinit var viewModelFactory: DaggerViewModelFactory
    @Inject lateinit var errorReportingProvider: ErrorReportingProvider

    lateinit var view : ActivityPaymentsBinding
    lateinit var viewModel: PaymentViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView adds content, so this call has
        // to come first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        view = ActivityPaymentsBinding.inflate(layoutInflater)
        setContentView(view.root)

        // Assigns viewModel, so it must run before the observers below read its LiveData.
        setUpViewModel()
        viewModel.fragmentNavigator.observe(this) {
            it ?: return@observe
            updatedFragmentState(it.currentFragment)
        }

        view.ccTitleBar.setBackClick {
            onBackPressed()
        }

        viewModel.message.observe(this) {
            handleMessage(it)
        }
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentViewModel::class.java)
        view.lifecycleOwner = this
        view.viewState = viewModel.viewState
        viewModel.viewState.observe(this) { updateState(it) }

        // With no extras the activity shows a toast and finishes through onComplete. The ID extras
        // arrive as strings and go through toInt, so a missing ID becomes -1, and a non-numeric
        // string throws NumberFormatException.
        intent.extras?.let { extras ->
            val details = AuctionDetails(
                extras.getString(AUCTION_ID,""),
                extras.getString(TITLE,""),
                extras.getString(AUCTION_STATUS,""),
                extras.getString(AUCTION_VIN,""),
                extras.getString(HIGH_BIDDER_DEALER_ID,"-1").toInt(),
                "",
                extras.getInt(SALE_PRICE,0),
                extras.getInt(FLOOR_PRICE,0)
            )
            val sellerID = extras.getString(SELLER_ID,"-1").toInt()

            viewModel.initializeViewModel(details, sellerID)
        } ?: showToastAndFinish()
    }

    private fun handleMessage(message: Message) {
        message.let {
            if(it is Message.Error) {
                val errorDialog = ErrorDialog.getErrorDialog(layoutInflater, it.message)
                errorDialog.show(supportFragmentManager, "error")
                // The dialog closes itself after the delay only if it is still showing.
                // dismissAllowingStateLoss keeps the close from throwing if the activity state has
                // already been saved.
                Handler().postDelayed( {
                    if(errorDialog.isVisible) {
                        errorDialog.dismissAllowingStateLoss()
                    }
                }, ERROR_MESSAGE_HANDLER_DELAY)
            }
        }
    }

    private fun showToastAndFinish() {
        Toast.makeText(applicationContext, getString(R.string.generic_error), Toast.LENGTH_SHORT)
            .show()
        onComplete()
    }
    private fun updateState(viewState: PaymentViewState) {
        view.ccTitleBar.setTitle(viewState.title)
    }

    /**
     * Each step gets a new fragment, and its enum name becomes the back stack entry name that
     * onBackPressed checks. Fragment types not listed here change nothing.
     */
    private fun updatedFragmentState(fragmentType: PaymentFragmentType) {
        when(fragmentType) {
            PaymentFragmentType.DEALERSHIP -> {
                val fragment =  DealershipFragment()
                fragment.onContinueListener = this
                startFragment(fragment, PaymentFragmentType.DEALERSHIP.toString())
            }
            PaymentFragmentType.TRANSPORTATION -> {
                // Unlike the other steps, this fragment gets the listener and the auction details
                // through its factory method.
                startFragment(
                    TransportationFragment.newInstance(this, viewModel.auctionDetails),
                    PaymentFragmentType.TRANSPORTATION.toString()
                )
            }
            PaymentFragmentType.ARBITRATION -> {
                val fragment = ArbitrationFragment()
                fragment.onContinueListener = this
                startFragment(fragment, PaymentFragmentType.ARBITRATION.toString())
            }
            PaymentFragmentType.PAYMENT_SELECTION -> {
                val fragment = PaymentFragment()
                fragment.onContinueListener = this
                startFragment(fragment, PaymentFragmentType.PAYMENT_SELECTION.toString())
            }
            PaymentFragmentType.PAYMENT_CONFIRMATION -> {
                val fragment = PaymentConfirmationFragment()
                fragment.onContinueListener = this
                startFragment(fragment, PaymentFragmentType.PAYMENT_CONFIRMATION.toString())
            }
            else -> {

            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // One entry or fewer, or confirmation on top, ends the workflow instead of going back. For
        // example, after dealership and then transportation the count is 2 and the top entry is
        // TRANSPORTATION, so the back stack pops to dealership.
        val stackCount = supportFragmentManager.backStackEntryCount
        val fragmentTag = PaymentFragmentType.PAYMENT_CONFIRMATION.toString()

        if(stackCount <= 1) {
            onComplete()
        } else if (supportFragmentManager.getBackStackEntryAt(stackCount - 1).name == fragmentTag) {
            onComplete()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each step replaces the previous one but stays on the back stack under its tag.
     * commitAllowingStateLoss lets navigation that arrives after the state is saved go through
     * without throwing.
     */
    private fun startFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.payment_fragment_container, fragment)
            addToBackStack(tag)
        }.commitAllowingStateLoss()
    }

    /**
     * The view model picks the next step, and the change comes back through the fragmentNavigator
     * observer.
     */
    override fun onContinue(fragmentType: PaymentFragmentType) {
        viewModel.onUIEvent(PaymentUIEvent.NextFragment(fragmentType))
    }

    /**
     * The view model is told before the result is set and the activity finishes, so it sees the
     * workflow end while the activity is still alive.
     */
    override fun onComplete() {
        viewModel.onUIEvent(PaymentUIEvent.WorkflowComplete)
        setResult(Activity.RESULT_OK)
        finish()
    }

}
