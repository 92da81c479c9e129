/*
 * A screen for reporting an issue with an auction, where ReportIssueViewModel makes every decision
 * and the activity only forwards input and draws results. The launch helpers put AuctionDetails,
 * and optionally a position, into the intent, and onCreate reads them back to initialise the view
 * model. Typing, Send, the back arrow and the system back key become ReportIssueUIEvent values.
 * The view model answers through three observed streams: viewState is drawn by render, message
 * opens a timed error dialog or a confirmation sheet, and navigation finishes the activity with a
 * result. The two dialog fields track what is on screen, and the handler owns the delayed
 * dismissal of the error dialog until onDestroy clears it.
 */
package com.aldavex.android.mobile.activity.reportissue

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.core.arch.dagger.BaseActivity
import com.aldavex.android.core.common.dialog.DialogView
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.extensions.getParcelableArgument
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ActivityIssueBinding
import com.aldavex.android.mobile.view.DialogHandler
import com.aldavex.android.mobile.viewmodels.reportissue.NavigationEvent
import com.aldavex.android.mobile.viewmodels.reportissue.ReportIssueMessage
import com.aldavex.android.mobile.viewmodels.reportissue.ReportIssueUIEvent
import com.aldavex.android.mobile.viewmodels.reportissue.ReportIssueViewModel
import com.aldavex.android.mobile.viewmodels.reportissue.ReportIssueViewState
import com.aldavex.android.repo.model.reportissue.AuctionDetails

class IssueActivity : BaseActivity() {
    private lateinit var binding: ActivityIssueBinding
    private lateinit var viewModel: ReportIssueViewModel
    private var errorDialog: DialogView? = null

    private var confirmReportIssueDialog: DialogView? = null
    private lateinit var dismissErrorDialogHandler: Handler

    /**
     * Returns null so the base class shows no progress bar of its own; loading is drawn by render
     * through progressBarContainer instead.
     */
    override fun getProgressBar(): View? {
        return null
    }

    companion object {

        private const val ERROR_DIALOG_DURATION_MILLIS = 2000L

        fun launch(details: AuctionDetails, context: Context, requestId: Int? = null) {
            val intent = Intent(context, IssueActivity::class.java).apply {
                putExtra("auction_details", details)
            }
            // A result is only returned when the context is an Activity; any other context falls
            // back to a plain start, so the caller gets no result.
            if (requestId != null) {
                (context as? Activity)?.startActivityForResult(intent, requestId)
                    ?: context.startActivity(intent)
            } else {
                context.startActivity(intent)
            }
        }

        fun launch(
            details: AuctionDetails,
            context: Context,
            requestId: Int? = null,
            position: Int = 0
        ) {
            val intent = Intent(context, IssueActivity::class.java).apply {
                putExtra("auction_details", details)
                putExtra("position", position)
            }
            if (requestId != null) {
                (context as? Activity)?.startActivityForResult(intent, requestId)
                    ?: context.startActivity(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of the inflate and set steps.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivityIssueBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val auctionDetails = intent.extras?.getParcelableArgument(
            "auction_details",
            AuctionDetails::class,
            null
        )

        viewModel = ViewModelProvider(this, viewModelFactory).get(ReportIssueViewModel::class.java)

        viewModel.viewState.observe(this) { render(it) }

        // getInt returns 0 when the key is absent, so this is null only when the intent has no
        // extras at all, and then the single-argument init is used.
        val position = intent.extras?.getInt("position", 0)

        if (position != null) {
            viewModel.init(auctionDetails, position)
        } else {
            viewModel.init(auctionDetails)
        }
        setUpListeners()

        // LiveData delivers to observers only once the activity is started, so the handler is
        // ready before handleMessages can schedule a dismissal on it.
        dismissErrorDialogHandler = Handler(Looper.getMainLooper())
    }

    /**
     * super is not called, so back never closes the screen directly; the view model decides
     * whether to ask for confirmation or to emit a navigation event.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        viewModel.onUIEvent(ReportIssueUIEvent.GoBack)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending dismissal so the delayed runnable cannot touch the dialog after the
        // activity is gone.
        dismissErrorDialogHandler.removeCallbacksAndMessages(null)
    }

    private fun setUpListeners() {
        viewModel.message.observe(this) { message -> handleMessages(message) }
        viewModel.navigation.observe(
            this
        ) { navigationEvent -> handleNavigation(navigationEvent) }
        binding.etNotes.addTextChangedListener(object : AfterTextChangeListener() {
            override fun afterTextChanged(s: Editable?) {
                // Each edit sends the whole current text rather than the change, so the view model
                // always holds the full notes.
                viewModel.onUIEvent(ReportIssueUIEvent.NotesChanged(s.toString()))
            }
        })
        binding.buttonSend.setOnClickListener {
            viewModel.onUIEvent(ReportIssueUIEvent.SendButtonClicked)
        }
        binding.cvBackButton.setOnClickListener {
            viewModel.onUIEvent(ReportIssueUIEvent.GoBack)
        }
    }

    fun render(viewState: ReportIssueViewState) {
        binding.progressBarContainer.show(viewState.isLoading)

        binding.cvTitleText.setText(viewState.title)
        binding.tvMsg.setText(viewState.headingTitle)
        binding.buttonContainer.show(viewState.isSendButtonVisible)
        binding.tvIssueDetails.setText(viewState.issueDetailsText)
        binding.tvIssueDetails.show(viewState.isIssueDetailsVisible)
        binding.tvStatusTitle.show(viewState.isIssueStatusVisible)
        binding.tvIssueStatus.setText(viewState.issueStatusText)
        binding.tvIssueStatus.show(viewState.isIssueStatusVisible)
        binding.etNotes.setHint(viewState.hintTitle)
        // The filter array is rebuilt on every render from state; with notesMaxLength of 500, for
        // example, typing or pasting stops at 500 characters.
        binding.etNotes.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(viewState.notesMaxLength)
        )
        binding.etNotes.show(viewState.isIssueNotesVisible)
    }

    private fun handleNavigation(event: NavigationEvent) {
        // Navigation events other than these two are ignored.
        if (event is NavigationEvent.QuitWithResultCancelled) {
            dismissViewWithResult(RESULT_CANCELED)
        } else if (event is NavigationEvent.QuitWithResultOK) {
            dismissViewWithResult(RESULT_OK)
        }
    }

    private fun dismissViewWithResult(result: Int) {
        // The result must be set before finish so the caller that used startActivityForResult
        // receives it.
        setResult(result)
        finish()
    }

    private fun handleMessages(message: ReportIssueMessage) {
        if (message is ReportIssueMessage.Error) {
            // While an error dialog is open, and until its timer clears the field, later errors
            // are dropped rather than stacked.
            if (errorDialog != null) {
                return
            }
            errorDialog = DialogHandler.getDialogView(layoutInflater, message.message)
            // getDialogView may return null; the timer is still posted and simply resets the field
            // after the delay.
            if (errorDialog != null) {
                errorDialog!!.show(supportFragmentManager, "max_chars_dialog")
            }
            // The dialog closes itself after ERROR_DIALOG_DURATION_MILLIS, 2000 ms.
            // dismissAllowingStateLoss lets it close even after the activity state has been saved.
            dismissErrorDialogHandler.postDelayed({
                errorDialog?.dismissAllowingStateLoss()
                errorDialog = null
            }, ERROR_DIALOG_DURATION_MILLIS)
        } else if (message is ReportIssueMessage.ReportIssueConfirmation) {
            showReportIssueConfirmationDialog(message)
        } else if (message is ReportIssueMessage.CancelChangesConfirmation) {
            showCancelChangesDialog(message)
        }
    }

    private fun showCancelChangesDialog(message: ReportIssueMessage.CancelChangesConfirmation) {
        confirmReportIssueDialog = DialogHandler.getBottomConfirmationDialogWithTitle(
            layoutInflater,
            R.layout.dialog_bottom_with_title, R.style.ErrorDialog3,
            R.id.tv_title, message.title,
            R.id.dialog_info, message.message,
            R.id.dialog_button_pos, R.string.confirm, View.OnClickListener { view ->
                run {
                    // Confirming hands the decision back to the view model, which then emits
                    // whatever navigation or state follows.
                    viewModel.onUIEvent(ReportIssueUIEvent.CancelChangesConfirmed)
                    confirmReportIssueDialog?.dismiss()
                }
            },
            R.id.dialog_button_neg, R.string.cancel, View.OnClickListener { view ->
                confirmReportIssueDialog?.dismiss()
            }
        )
        // The builder may return null, in which case no sheet is shown.
        if (confirmReportIssueDialog != null) {
            confirmReportIssueDialog?.show(supportFragmentManager, "dialog_confirm")
        }
    }

    private fun showReportIssueConfirmationDialog(message: ReportIssueMessage.ReportIssueConfirmation) {
        confirmReportIssueDialog = DialogHandler.getBottomConfirmationDialogWithTitle(
            layoutInflater,
            R.layout.dialog_bottom_with_title, R.style.ErrorDialog3,
            R.id.tv_title, message.title,
            R.id.dialog_info, message.message,
            R.id.dialog_button_pos, R.string.yes, View.OnClickListener { view ->
                run {
                    viewModel.onUIEvent(ReportIssueUIEvent.ReportIssueConfirmed)
                    confirmReportIssueDialog?.dismiss()
                }
            },
            R.id.dialog_button_neg, R.string.no, View.OnClickListener { view ->
                confirmReportIssueDialog?.dismiss()
                // Only the "no" button clears the field; the confirming button dismisses the sheet
                // but leaves the reference set.
                confirmReportIssueDialog = null
            }
        )
        if (confirmReportIssueDialog != null) {
            confirmReportIssueDialog?.show(supportFragmentManager, "dialog_confirm")
        }
    }

    /**
     * Adapter with empty before and on-change callbacks, so listeners only have to write
     * afterTextChanged.
     */
    abstract class AfterTextChangeListener : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        abstract override fun afterTextChanged(s: Editable?)
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
}
