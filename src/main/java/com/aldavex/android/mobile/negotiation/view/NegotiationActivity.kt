/*
 * Runs one negotiation screen: it shows the opposing offer and bid history, and lets the user send
 * a counter amount, accept the offer or, as seller, end the deal. The launch intent is parsed into
 * a setup event for NegotiationViewModel, and user actions are sent to it as NegotiationUIEvent
 * objects. The activity observes two streams. View state redraws the title, offer header, buttons
 * and chat list. One-off view events open dialogs, clear the input or close the screen.
 * Confirmation dialogs share one field, so the newest dialog replaces the previous one and their
 * buttons dismiss whichever is stored there.
 */
package com.aldavex.android.mobile.negotiation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import com.aldavex.android.core.common.dialog.DialogView
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.di.DaggerViewModelFactory
import com.aldavex.android.core.extensions.formatCurrency
import com.aldavex.android.core.extensions.fromHtmlNougat
import com.aldavex.android.core.util.TouchDelegateUtils
import com.aldavex.android.core.util.TypeUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.core.framework.NumberTextWatcher
import com.aldavex.android.mobile.databinding.ActivityNegotiationBinding
import com.aldavex.android.mobile.negotiation.viewmodel.NegotiationUIEvent
import com.aldavex.android.mobile.negotiation.viewmodel.NegotiationViewEvent
import com.aldavex.android.mobile.negotiation.viewmodel.NegotiationViewModel
import com.aldavex.android.mobile.negotiation.viewmodel.NegotiationViewState
import com.aldavex.android.mobile.view.DialogHandler
import dagger.android.AndroidInjection
import javax.inject.Inject
import timber.log.Timber

class NegotiationActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * Lazy so the provider is built only after AndroidInjection has filled viewModelFactory in
     * onCreate; touching it earlier would throw on the uninitialized lateinit.
     */
    private val viewModel: NegotiationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[(NegotiationViewModel::class.java)]
    }

    private var confirmationDialog: DialogView? = null

    private var _binding: ActivityNegotiationBinding? = null
    /**
     * Valid only between initialize() and the end of the activity; reading it before inflation
     * throws.
     */
    private val binding get() = _binding!!
    private lateinit var chatListAdapter: ChatMessageListAdapter

    companion object {
        private const val TAG = "NegotiationActivity"

        private const val KEY_AUCTION_ID = "auction_id"
        private const val KEY_TITLE = "title"
        private const val KEY_SELLER_DEALER_ID = "seller_dealer_id"

        private const val CURRENCY_DECIMAL_PRECISION = 0

        /**
         * Each of the three extras is asserted non-null, so a missing one throws inside the try;
         * the error is logged and null is returned, which makes onCreate finish the activity.
         */
        fun parseLaunchingIntent(intent: Intent) = try {
            NegotiationUIEvent.OnViewSetup(
                dealerId = intent.getStringExtra(KEY_SELLER_DEALER_ID)!!,
                title = intent.getStringExtra(KEY_TITLE)!!,
                auctionId = intent.getStringExtra(KEY_AUCTION_ID)!!
            )
        } catch (e: Throwable) {
            Timber.tag(TAG)
                .w(e, "NegotiationActivity did not receive a valid intent.")
            null
        }

        fun createLaunchIntent(
            activity: Activity,
            sellerDealerId: String,
            title: String,
            auctionId: String
        ): Intent {
            // Uses the same keys that parseLaunchingIntent reads, so both must change together.
            return Intent(activity, NegotiationActivity::class.java).apply {
                putExtra(KEY_TITLE, title)
                putExtra(KEY_AUCTION_ID, auctionId)
                putExtra(KEY_SELLER_DEALER_ID, sellerDealerId)
            }
        }
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // With one entry or none left on the fragment back stack, the screen closes with
            // result code 100, which differs from the RESULT_OK used by setResultAndFinish;
            // otherwise only the top fragment is popped.
            if(supportFragmentManager.backStackEntryCount <= 1) {
                setResult(100)
                finish()
            } else {
                supportFragmentManager.popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before the lazy viewModel is first read.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Order matters: views must be inflated before listeners and observers use binding, and
        // observers are attached before the setup event is sent.
        initialize()
        bindViews()
        bindViewModel()

        val launchIntent = parseLaunchingIntent(intent)

        if (launchIntent != null) {
            viewModel.onUIEvent(launchIntent)
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onUIEvent(NegotiationUIEvent.OnResume)
    }

    override fun onPause() {
        // The pause event is sent before super.onPause, while the activity is still resumed.
        viewModel.onUIEvent(NegotiationUIEvent.OnPause)
        super.onPause()
    }

    private fun initialize() {
        // Must run before setContentView, or the window feature request fails.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        _binding = ActivityNegotiationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.scrollviewContainer.visibility = View.GONE

        binding.rvBidHistory.visibility = View.VISIBLE

        // reverseLayout puts adapter position 0 at the bottom, so scrollToEnd scrolls to position
        // 0 to show the bottom edge of the list.
        binding.rvBidHistory.layoutManager = (LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)).also { it.stackFromEnd = true }

        chatListAdapter = ChatMessageListAdapter()

        binding.rvBidHistory.adapter = chatListAdapter

        // Keeps the keyboard hidden when the screen opens, until the user taps the counter field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Registered with this as owner, so the callback is removed when the activity is
        // destroyed.
        TypeUtils.setup(this)
    }

    private fun bindViews() {
        // Each edit reformats the field with the "#,###" grouping pattern and forwards the value
        // so the view model can revalidate the counter.
        val mWatcher = NumberTextWatcher(binding.etCounterVal, "#,###") { value ->
            viewModel.onUIEvent(NegotiationUIEvent.CounterTextChanged(value))
        }
        binding.etCounterVal.addTextChangedListener(mWatcher)
        binding.etCounterVal.setOnClickListener {
            // The delay gives the keyboard time to open before the list scrolls to its bottom
            // edge.
            scrollToEnd(600)
        }

        binding.buttonAccept.setOnClickListener {
            // Sent with no amount or flag; the version with an amount and true is sent only from
            // the confirmation dialog.
            viewModel.onUIEvent(NegotiationUIEvent.AcceptOffer())
        }

        binding.buttonEndDeal.setOnClickListener {
            displayEndDealConfirmationDialog()
        }

        binding.buttonSend.setOnClickListener {
            // The field's tag must hold a Number; toInt drops any fraction, so for example 1500.9
            // is sent as 1500.
            viewModel.onUIEvent(NegotiationUIEvent.SubmitCounter((binding.etCounterVal.tag as Number).toInt()))
        }

        binding.negBackButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        TouchDelegateUtils.setup(this, binding.negBackButton)
    }

    private fun scrollToEnd(postDelay: Long) {
        // Posted so that the scroll runs after the pending layout pass, even when the delay is 0.
        binding.rvBidHistory.postDelayed({
            binding.rvBidHistory.smoothScrollToPosition(0)
        }, postDelay)
    }

    private fun bindViewModel() {
        viewModel.viewState.observe(this, NegotiationActivitySamAndroidxLifecycleObserverClosure0(::updateViewState))

        viewModel.viewEvent.observe(this, NegotiationActivitySamAndroidxLifecycleObserverClosure0(NegotiationActivityBindViewModelClosure2(this)))
    }

    internal fun updateViewState(negotiationViewState: NegotiationViewState) {
        binding.negTitleText.text = negotiationViewState.title

        // Each state emission redraws every part, so the screen depends only on the latest state
        // and not on earlier ones.
        updateOfferViewState(negotiationViewState)
        updateCounterViewState(negotiationViewState.isCounterValid)
        updateBidHistory(negotiationViewState)
    }

    private fun updateOfferViewState(negotiationViewState: NegotiationViewState) {
        binding.negHeaderTitle.text = if (negotiationViewState.isCurrentUserSeller) {
            getString(R.string.buyers_offer)
        } else {
            getString(R.string.sellers_offer)
        }
        // A null offer shows an empty header. Precision 0 formats the amount with no decimal part.
        binding.negHeaderVal.text = negotiationViewState.offerAmount?.formatCurrency(
            CURRENCY_DECIMAL_PRECISION
        ) ?: ""

        binding.buttonEndDeal.show(negotiationViewState.isCurrentUserSeller)

        // The two styles swap: with a valid counter, Accept uses the ghost style with
        // carviewTextColor1 text and Send is shown. Otherwise Accept uses the filled button style
        // with white text and Send is hidden.
        if (negotiationViewState.isCounterValid) {
            with(binding.buttonAccept) {
                background = ContextCompat.getDrawable(
                    context,
                    R.drawable.ripple_drawable_ghost_button_right
                )
                setTextColor(ContextCompat.getColor(context, R.color.carviewTextColor1))
            }
        } else {
            with(binding.buttonAccept) {
                background = ContextCompat.getDrawable(
                    context,
                    R.drawable.ripple_drawable_button
                )
                setTextColor(ContextCompat.getColor(context,  R.color.white))
            }
        }
    }

    private fun updateBidHistory(negotiationViewState: NegotiationViewState) {
        // Replaces the whole list with the state's history, then posts a scroll to the bottom
        // edge.
        chatListAdapter.submitList(negotiationViewState.bidHistory)
        scrollToEnd(0)
    }

    private fun updateCounterViewState(isCounterValid: Boolean) {
        if (isCounterValid) {
            binding.buttonSend.visibility = View.VISIBLE
        } else {
            binding.buttonSend.visibility = View.GONE
        }
    }

    internal fun effect(
        viewEvent: BaseViewEvent
    ) {
        // Events not listed here are ignored.
        when (viewEvent) {
            is NegotiationViewEvent.CounterOfferInvalidDialog -> {
                DialogHandler.getDialogView(
                    layoutInflater,
                    getString(R.string.invalid_counter)
                ).show(supportFragmentManager, "invalid_counter")
            }
            is NegotiationViewEvent.CounterOfferConfirmation -> {
                displayCounterConfirmationDialog(viewEvent.amount)
            }
            is NegotiationViewEvent.CounterOfferSubmitted -> {
                // Clearing the text also fires the text watcher, so the view model receives the
                // changed counter value.
                binding.etCounterVal.setText("")
            }
            is NegotiationViewEvent.AcceptOfferConfirmation -> {
                displayAcceptOfferConfirmationDialog(viewEvent.isBuyerAndLiveAppraisal, viewEvent.amount)
            }
            is NegotiationViewEvent.ShowAcceptCallFailed -> {
                DialogHandler.getDialogView(
                    layoutInflater,
                    getString(R.string.failure_accept)
                ).show(supportFragmentManager, "failure_accept")
            }
            is NegotiationViewEvent.SetResultAndFinish -> {
                setResultAndFinish()
            }
            else -> {}
        }
    }

    private fun displayCounterConfirmationDialog(amount: Int) {
        // Overwrites any dialog stored earlier; both button callbacks read the field when clicked,
        // so they dismiss whatever dialog is stored at that moment.
        confirmationDialog = DialogHandler.getBottomConfirmationDialogWithTitle(
            layoutInflater,
            R.layout.dialog_bottom_with_title,
            R.style.ErrorDialog3,
            R.id.tv_title,
            getString(R.string.counter_title),
            R.id.dialog_info,
            String.format(
                resources.getString(R.string.counter_msg),
                amount.formatCurrency(CURRENCY_DECIMAL_PRECISION)
                ).fromHtmlNougat().toString(),
            R.id.dialog_button_pos,
            R.string.yes,
            {
                // Resends the same amount with the flag set to true; the first SubmitCounter from
                // the Send button carries no flag.
                viewModel.onUIEvent(NegotiationUIEvent.SubmitCounter(amount, true))
                confirmationDialog?.dismiss()
            },
            R.id.dialog_button_neg,
            R.string.cancel,
            {
                confirmationDialog?.dismiss()
            }
        )

        confirmationDialog?.let {
            it.show(supportFragmentManager, "send_confirmation")
        }
    }

    private fun displayAcceptOfferConfirmationDialog(isBuyerAndLiveAppraisal: Boolean,amount: Int) {
        // The message is formatted with the amount at zero decimals. It is then parsed as HTML and
        // flattened to plain text, so markup in the string resource is not shown and its styling
        // is dropped.
        val infoString = if (isBuyerAndLiveAppraisal) getString(R.string.accept_live_appraisal) else getString(R.string.accept_msg)
        val infoFormatted = String.format(
            infoString,
            amount.formatCurrency(CURRENCY_DECIMAL_PRECISION)
        ).fromHtmlNougat().toString()
        confirmationDialog = DialogHandler.getBottomConfirmationDialogWithTitle(
            layoutInflater,
            R.layout.dialog_bottom_with_title,
            R.style.ErrorDialog3,
            R.id.tv_title,
            getString(R.string.accept_offer_title),
            R.id.dialog_info,
            infoFormatted,
            R.id.dialog_button_pos,
            R.string.yes,
            {
                // Sends the confirmed amount with true, unlike the argument-less AcceptOffer sent
                // by the Accept button.
                viewModel.onUIEvent(NegotiationUIEvent.AcceptOffer(amount, true))
                confirmationDialog?.dismiss()
            },
            R.id.dialog_button_neg,
            R.string.cancel,
            {
                confirmationDialog?.dismiss()
            }
        )

        confirmationDialog?.let {
            it.show(supportFragmentManager, "send_confirmation")
        }
    }

    private fun displayEndDealConfirmationDialog() {
        confirmationDialog = DialogHandler.getBottomConfirmationDialogWithTitle(
            layoutInflater,
            R.layout.dialog_bottom_with_title,
            R.style.ErrorDialog3,
            R.id.tv_title,
            getString(R.string.end_deal_title),
            R.id.dialog_info,
            getString(R.string.end_deal_msg),
            R.id.dialog_button_pos,
            R.string.yes,
            {
                // Shown only after the user confirms, because buttonEndDeal opens this dialog
                // instead of sending the event directly.
                viewModel.onUIEvent(NegotiationUIEvent.EndDeal)
                confirmationDialog?.dismiss()
            },
            R.id.dialog_button_neg,
            R.string.cancel,
            {
                confirmationDialog?.dismiss()
            }
        )

        confirmationDialog?.let {
            it.show(supportFragmentManager, "reset confirmation")
        }
    }

    private fun setResultAndFinish() {
        // RESULT_OK marks a finished negotiation, unlike the code 100 set when the user backs out.
        setResult(RESULT_OK)
        finish()
    }
}
