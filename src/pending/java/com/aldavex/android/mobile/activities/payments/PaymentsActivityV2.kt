/*
 * Runs a multi-step auction payment workflow inside a single activity. Setup reads auction fields
 * from the launching intent and passes them, as AuctionDetails, to PaymentViewModel; if the intent
 * has no extras, it shows a toast and finishes. Each value the view model emits on
 * fragmentNavigator creates a new step fragment, registers this activity as its listener and swaps
 * it into the container on the back stack. Fragments report through onContinue, which goes to the
 * view model as a NextFragment event, and through onComplete, which ends the workflow with
 * RESULT_OK.
 */
package com.aldavex.android.mobile.activities.payments

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.core.base.Message
import com.aldavex.android.core.common.dialog.ErrorDialog
import com.aldavex.android.core.di.DaggerViewModelFactory
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ActivityPaymentsV2Binding
import com.aldavex.android.mobile.fragments.payments.ArbitrationFragmentV2
import com.aldavex.android.mobile.fragments.payments.DealershipFragmentV2
import com.aldavex.android.mobile.fragments.payments.PaymentConfirmationFragmentV2
import com.aldavex.android.mobile.fragments.payments.PaymentFragmentV2
import com.aldavex.android.mobile.fragments.payments.TransportationFragmentV2
import com.aldavex.android.mobile.viewmodels.payment.PaymentFragmentType
import com.aldavex.android.mobile.viewmodels.payment.PaymentUIEvent
import com.aldavex.android.mobile.viewmodels.payment.PaymentViewModel
import com.aldavex.android.mobile.viewmodels.payment.PaymentViewState
import com.aldavex.android.repo.model.payments.AuctionDetails
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class PaymentsActivityV2 : DaggerAppCompatActivity(), OnContinueListener {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var viewModel: PaymentViewModel
    lateinit var view: ActivityPaymentsV2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        view = ActivityPaymentsV2Binding.inflate(layoutInflater)
        setContentView(view.root)

        // setUpViewModel must run before the observers below because it assigns the lateinit
        // viewModel, and touching it earlier would throw UninitializedPropertyAccessException.
        setUpViewModel()

        viewModel.fragmentNavigator.observe(
                this,
                Observer { fragmentNavigator -> fragmentNavigator?.let { updatedFragmentState(it.currentFragment) } })
        view.ccTitleBar.setBackClick(
                View.OnClickListener { onBackPressed() })
        // The !! assumes the message LiveData never emits null, and a null value would crash here.
        viewModel.message.observe(this, Observer { msg -> handleMessage(msg!!) })
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[PaymentViewModel::class.java]
        // Without a lifecycle owner the binding would not follow later viewState LiveData changes.
        view.lifecycleOwner = this
        view.viewState = viewModel.viewState
        viewModel.viewState.observe(this, Observer { paymentViewState -> updateState(paymentViewState!!) })
        val bundle = intent.extras
        if (bundle != null) {

            // Missing keys fall back to empty strings, -1 for the dealer id and 0 for the sale
            // price, so a partial bundle still builds an AuctionDetails.
            val auctionDetails = AuctionDetails(bundle.getString(AUCTION_ID, ""),
                    bundle.getString(TITLE, ""),
                    bundle.getString(AUCTION_STATUS, ""),
                    bundle.getString(AUCTION_VIN, ""),
                    bundle.getInt(HIGH_BIDDER_DEALER_ID, -1),
                    null,
                    bundle.getInt(SALE_PRICE, 0))

            // The seller id arrives as a string and is parsed here, so an absent key becomes -1,
            // while a non-numeric value throws NumberFormatException.
            viewModel.initializeViewModel(auctionDetails, bundle.getString(SELLER_ID, "-1")!!.toInt())
        } else {
            // This goes through onComplete, so the caller still receives RESULT_OK and the view
            // model gets WorkflowComplete.
            showToastAndFinish()
        }
    }

    private fun handleMessage(msg: Message) {
        if (msg is Message.Error) {
            val errorDialog = ErrorDialog.getErrorDialog(layoutInflater, msg.message)
            errorDialog?.show(supportFragmentManager, "error")
            // Dismiss the error dialog automatically after a short delay
            Handler().postDelayed({
                // The visibility check skips a dialog the user already closed within the 2000 ms
                // delay, or one that was never shown because getErrorDialog returned null.
                if (errorDialog != null && errorDialog.isVisible) {
                    errorDialog.dismiss()
                }
            }, ERROR_MESSAGE_HANDLER_DELAY)
        }
    }

    private fun showToastAndFinish() {
        Toast.makeText(applicationContext, getString(R.string.generic_error), Toast.LENGTH_SHORT).show()
        onComplete()
    }

    private fun updateState(viewState: PaymentViewState) {
        view.ccTitleBar.setTitle(viewState.title)
    }

    /**
     * Every emission builds a new fragment instance, so the same step emitted twice pushes a
     * second copy onto the back stack. The enum name becomes the back-stack tag that onBackPressed
     * reads, and unlisted types are ignored.
     */
    private fun updatedFragmentState(fragment: PaymentFragmentType) {
        when (fragment) {
            PaymentFragmentType.DEALERSHIP -> {
                val dealershipFragmentV2 = DealershipFragmentV2()
                dealershipFragmentV2.setOnContinueListener(this)
                startFragment(dealershipFragmentV2, PaymentFragmentType.DEALERSHIP.toString())
            }
            PaymentFragmentType.TRANSPORTATION -> {
                val transportationFragment = TransportationFragmentV2()
                transportationFragment.setOnContinueListener(this)
                startFragment(transportationFragment, PaymentFragmentType.TRANSPORTATION.toString())
            }
            PaymentFragmentType.ARBITRATION -> {
                val arbitrationFragment = ArbitrationFragmentV2()
                arbitrationFragment.setOnContinueListener(this)
                startFragment(arbitrationFragment, PaymentFragmentType.ARBITRATION.toString())
            }
            PaymentFragmentType.PAYMENT_SELECTION -> {
                val paymentFragment = PaymentFragmentV2()
                paymentFragment.setOnContinueListener(this)
                startFragment(paymentFragment, PaymentFragmentType.PAYMENT_SELECTION.toString())
            }
            PaymentFragmentType.PAYMENT_CONFIRMATION -> {
                val paymentConfirmationFragment = PaymentConfirmationFragmentV2()
                paymentConfirmationFragment.setOnContinueListener(this)
                startFragment(paymentConfirmationFragment, PaymentFragmentType.PAYMENT_CONFIRMATION.toString())
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        val numFragments = supportFragmentManager.backStackEntryCount
        val paymentConfirmationTag = PaymentFragmentType.PAYMENT_CONFIRMATION.toString()
        if (numFragments <= 1) {
            //If at most one fragment is on the stack, exit the workflow
            onComplete()
        } else {
            // This reads the tag that startFragment gave the top entry. For example, a stack of
            // DEALERSHIP then TRANSPORTATION pops back to DEALERSHIP, but PAYMENT_CONFIRMATION on
            // top ends the workflow instead of returning to payment selection.
            val fragmentTag = supportFragmentManager.getBackStackEntryAt(numFragments - 1).name
            if (fragmentTag == paymentConfirmationTag) {
                onComplete()
            } else {
                super.onBackPressed()
            }
        }
    }

    private fun startFragment(fragment: Fragment, tag: String) {
        val newTransaction = supportFragmentManager.beginTransaction()
        // replace swaps out the current step, and addToBackStack lets a pop restore it.
        newTransaction.replace(R.id.payment_fragment_container, fragment)
        newTransaction.addToBackStack(tag)
        newTransaction.commit()
    }

    /**
     * The step changes only when the view model emits a new fragmentNavigator value, which the
     * observer in onCreate handles.
     */
    override fun onContinue(fragmentType: PaymentFragmentType) {
        viewModel.onUIEvent(PaymentUIEvent.NextFragment(fragmentType))
    }

    /**
     * The view model is notified before RESULT_OK is set and the activity finishes. This path is
     * reached from back navigation, missing extras and the fragments alike.
     */
    override fun onComplete() {
        viewModel.onUIEvent(PaymentUIEvent.WorkflowComplete)
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {

        /**
         * These are the intent extra keys the launcher must supply, and SELLER_ID must be sent as
         * a string because it is read with getString.
         */
        const val AUCTION_ID = "auction_id"
        const val AUCTION_STATUS = "auction_status"
        const val AUCTION_VIN = "auction_vin"
        const val TITLE = "title"
        /**
         * Delay in milliseconds before the error dialog closes itself.
         */
        const val ERROR_MESSAGE_HANDLER_DELAY = 2000L
        const val SELLER_ID = "seller_id"
        const val HIGH_BIDDER_DEALER_ID = "dealer_id"
        const val SALE_PRICE = "sale_price"
    }
}
