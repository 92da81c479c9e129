/*
 * Shows the list of issues a user can report for one auction and returns a result to the screen
 * that opened it. onCreate reads the AuctionDetails and optional condition report from the intent
 * and hands them to the view model. It then observes view state, which fills the RecyclerView, and
 * messages, which show error dialogs. Each row is a toggle or a text row. A switch's tag is used
 * as a flag so that only user changes, not changes made in code, reach the toggle callback. When a
 * child screen finishes with RESULT_OK, its request code is mapped to this screen's result and the
 * screen closes.
 */
package com.aldavex.android.mobile.activity.reportissue

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.common.dialog.DialogView
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.di.DaggerViewModelFactory
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.core.framework.ListItemDecoration
import com.aldavex.android.mobile.databinding.ActivityReportIssueListBinding
import com.aldavex.android.mobile.databinding.LayoutTextInputBinding
import com.aldavex.android.mobile.databinding.LayoutToggleButtonBinding
import com.aldavex.android.mobile.view.DialogHandler
import com.aldavex.android.mobile.viewmodels.reportissue.Issue
import com.aldavex.android.mobile.viewmodels.reportissue.ReportIssueListUIEvent
import com.aldavex.android.mobile.viewmodels.reportissue.ReportIssueListViewModel
import com.aldavex.android.mobile.viewmodels.reportissue.ReportIssueListViewState
import com.aldavex.android.repo.model.reportissue.AuctionDetails
import com.google.android.material.switchmaterial.SwitchMaterial
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Dagger injects viewModelFactory during super.onCreate, so the factory is ready before onCreate
 * builds the view model.
 */
class ReportIssueListActivity : DaggerAppCompatActivity() {


    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Time an error dialog stays up before the handler dismisses it.
     */
    private val dismissMessagesDelayInMS = 2000L
    /**
     * Created on the main looper in onCreate; onPause clears every callback on it, so pending
     * auto-dismissals are dropped.
     */
    private var dismissAlertsHandler: Handler? = null
    /**
     * Assigned only when the intent carries KEY_AUCTION_DETAILS, and onCreate reads it right after
     * that branch, so callers must pass the details.
     */
    lateinit var viewModel: ReportIssueListViewModel
    lateinit var binding: ActivityReportIssueListBinding
    private lateinit var issueListAdapter: AbstractListAdapter<Issue, IssueViewHolder>

    /**
     * Holds the most recently built dialog, confirmation or error; the confirmation callbacks
     * dismiss through this field.
     */
    private var dialogView: DialogView? = null


    companion object {
        const val CONDITION_REPORT = "condition_report"
        const val KEY_POSITION = "position"
        // Request code for REPORT_ISSUE page
        const val REQUEST_REPORT_ISSUE = 22
        /**
         * Request code checked in onActivityResult; a RESULT_OK under it becomes result code 101
         * for this screen's caller.
         */
        const val ARBITRATION_RESULT = 101010
        /**
         * Compared against Issue.viewType in getViewType; any other value gives a text row.
         */
        const val TYPE_TOGGLE = "TOGGLE"
        const val TYPE_TEXT = "TEXT"
        const val KEY_AUCTION_DETAILS = "auction_details"
        const val ERROR_DIALOG = "error"
        const val CONFIRM_DIALOG = "confirm_dialog"

        @JvmStatic
        fun launch(details: AuctionDetails, context: Context) {
            val intent =
                Intent(context, ReportIssueListActivity::class.java).apply {
                    putExtra(KEY_AUCTION_DETAILS, details)
                }
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchForResult(
            details: AuctionDetails, conditionReportStr: String,
            activity: Activity, requestCode: Int
        ) {
            val intent =
                Intent(activity, ReportIssueListActivity::class.java).apply {
                    putExtra(KEY_AUCTION_DETAILS, details)
                    putExtra(CONDITION_REPORT, conditionReportStr)
                }
            activity.startActivityForResult(intent, requestCode)
        }


        /**
         * Ordinals serve as RecyclerView view type ints (TEXT = 0, TOGGLE = 1); getViewType and
         * onCreateViewHolder both use ordinal, so they stay in step.
         */
        enum class ViewType {
            TEXT,
            TOGGLE
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this runs first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivityReportIssueListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Main looper so the delayed dismiss runs on the UI thread.
        dismissAlertsHandler = Handler(Looper.getMainLooper())
        // Retrieve the arguments passed in the intent bundle.
        intent.extras?.getParcelable<AuctionDetails>(KEY_AUCTION_DETAILS)?.let { auctionDetails ->
            binding.ccTitleBar.setTitle(auctionDetails.title)
            binding.ccTitleBar.setBackClick { onBackPressed() }
            // Null when the screen was opened through launch instead of launchForResult.
            val conditionReport = intent.extras?.getString(CONDITION_REPORT)
            // The provider keeps the same view model across configuration changes, so init runs
            // again with the same details after recreation.
            viewModel =
                ViewModelProvider(this, viewModelFactory).get(ReportIssueListViewModel::class.java)
            viewModel.init(auctionDetails, conditionReport)
        }
        // set viewState observer
        viewModel.viewState.observe(
            this,
            ReportIssueListActivitySamAndroidxLifecycleObserverClosure0 { state: ReportIssueListViewState ->
                updateState(state)
            }
        )
        // set message observer
        viewModel.message.observe(
            this,
            ReportIssueListActivitySamAndroidxLifecycleObserverClosure0 { message: Message ->
                handleMessage(message)
            }
        )
        // getViewType turns each Issue into a view type int, onCreateViewHolder builds the
        // matching holder, and renderItem hands binding to that holder.
        issueListAdapter = object : AbstractListAdapter<Issue, IssueViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueViewHolder {
                return when (viewType) {
                    ViewType.TOGGLE.ordinal -> {
                        val binding = LayoutToggleButtonBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                        // Reached only when the switch tag is true, meaning a user change.
                        // Non-clickable items send the event at once; clickable ones ask first.
                        // Example: tapping the row of a non-clickable item with isToggleChecked
                        // false flips the hidden switch to true and sends ToggleClicked without a
                        // dialog.
                        ToggleIssueViewHolder(binding) { item, pos, toggle ->
                            // ask for confirmation before toggling a clickable issue
                            if (!item.isClickable) {
                                viewModel.onUIEvent(ReportIssueListUIEvent.ToggleClicked(item, pos))
                            } else {
                                dialogView = DialogHandler.getBottomConfirmationDialogWithTitle(
                                    layoutInflater,
                                    R.layout.dialog_bottom_with_title,
                                    R.style.ErrorDialog3,
                                    R.id.tv_title,
                                    item.confirmationHeading,
                                    R.id.dialog_info,
                                    item.confirmationDetail,
                                    R.id.dialog_button_pos,
                                    R.string.yes, {
                                        // The tag stays false after Yes, so later switch changes
                                        // are ignored until render runs for this row again and
                                        // sets it back to true.
                                        dialogView?.dismiss()
                                        // Remove listeners while updating checked state of
                                        // toggle button
                                        toggle.tag = false
                                        viewModel.onUIEvent(
                                            ReportIssueListUIEvent.ToggleClicked(
                                                item,
                                                pos
                                            )
                                        )
                                    },
                                    R.id.dialog_button_neg, R.string.no, {
                                        // Remove listeners while updating checked state of
                                        // toggle button
                                        toggle.tag = false
                                        // Puts the switch back to the item's stored state without
                                        // calling the toggle callback, so the dialog does not open
                                        // again. Example: stored false, user flipped to true, No
                                        // sets it back to false.
                                        toggle.isChecked = item.isToggleChecked
                                        toggle.tag = true
                                        dialogView?.dismiss()
                                    },
                                )
                                // Not cancelable, so the user has to answer Yes or No and the
                                // switch is never left flipped without either an event or a
                                // revert.
                                dialogView?.isCancelable = false
                                dialogView?.show(supportFragmentManager, CONFIRM_DIALOG)
                            }
                        }
                    }
                    else -> {
                        // Every view type other than the TOGGLE ordinal gets a text row.
                        val binding = LayoutTextInputBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                        TextIssueViewHolder(
                            binding,
                            ReportIssueListActivityOnCreateOnCreateViewHolderClosure4x2(this@ReportIssueListActivity)
                        )
                    }
                }
            }

            override fun renderItem(holder: IssueViewHolder, position: Int, item: Issue) {
                holder.render(item, position)
            }

            // Example: "TOGGLE" maps to 1; "TEXT" or any other value maps to 0.
            override fun getViewType(item: Issue, position: Int): Int {
                return when (item.viewType) {
                    TYPE_TOGGLE -> ViewType.TOGGLE.ordinal
                    else -> ViewType.TEXT.ordinal
                }
            }
        }
        binding.rvIssueList.adapter = issueListAdapter
        // margin_small goes in as the second spacing argument, with the fraction dropped by toInt;
        // the others are 0.
        binding.rvIssueList.addItemDecoration(
            ListItemDecoration(
                this,
                0,
                resources.getDimension(R.dimen.margin_small).toInt(),
                0,
                0
            )
        )
    }

    /**
     * The spinner and the list are never visible together. An empty issue list is not sent to the
     * adapter, so rows already shown stay in place.
     */
    private fun updateState(viewState: ReportIssueListViewState) {
        binding.progressBar.show(viewState.isLoading)
        binding.rvIssueList.show(!viewState.isLoading)
        if (viewState.issueList.isNotEmpty())
            issueListAdapter.updateItems(viewState.issueList)
    }

    /**
     * Rows are reused, so render must reset every view and listener for the new item and position.
     */
    abstract class IssueViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        abstract fun render(item: Issue, position: Int)
    }

    /**
     * The arrow and the whole row call the same listener, so a non-clickable item hides its arrow
     * but still responds to row taps.
     */
    class TextIssueViewHolder(
        val binding: LayoutTextInputBinding,
        val clickListener: (Issue, Int) -> Unit
    ) :
        IssueViewHolder(binding.root) {
        override fun render(item: Issue, position: Int) {
            binding.tvTitle.text = item.title
            // A null subtitle only hides the view, so the text left from a reused row stays but is
            // not shown.
            binding.tvSubtitle.show(item.subTitle != null)
            // if subtitle exists, set subtitle text.
            item.subTitle?.let {
                binding.tvSubtitle.text = it
            }
            binding.ivArrow.show(item.isClickable)
            binding.ivArrow.setOnClickListener {
                clickListener(item, position)
            }
            binding.root.setOnClickListener {
                clickListener(item, position)
            }

        }
    }

    class ToggleIssueViewHolder(
        val binding: LayoutToggleButtonBinding,
        val toggleListener: (Issue, Int, SwitchMaterial) -> Unit
    ) : IssueViewHolder(binding.root) {
        override fun render(item: Issue, position: Int) {
            binding.tvTitle.text = item.title
            binding.tvSubtitle.show(item.subTitle != null)
            // if subtitle exists, set subtitle text.
            item.subTitle?.let {
                binding.tvSubtitle.text = it
            }
            // The switch is visible only for clickable items, but a row tap can still change it.
            binding.toggle.show(item.isClickable)
            // Remove listeners while updating checked state of toggle button
            binding.toggle.tag = false
            // On a reused holder the previous render's listener is still attached, and the false
            // tag stops this assignment from reporting the old item.
            binding.toggle.isChecked = item.isToggleChecked
            binding.toggle.tag = true
            // The tag must already hold a Boolean when this runs; render sets it above before
            // adding the listener.
            binding.toggle.setOnCheckedChangeListener { _, _ ->
                if (binding.toggle.tag as Boolean)
                    toggleListener(item, position, binding.toggle)
            }
            binding.root.setOnClickListener {
                // Sets the tag true so the change counts as a user change, then flips the switch
                // away from the item's stored state. If the switch already shows that value, no
                // change event fires.
                binding.toggle.tag = true
                binding.toggle.isChecked = !item.isToggleChecked
            }
        }
    }

    /**
     * An error dialog shown just before pausing is no longer dismissed automatically.
     */
    override fun onPause() {
        super.onPause()
        dismissAlertsHandler?.removeCallbacksAndMessages(null)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            if (REQUEST_REPORT_ISSUE == requestCode) {
                setResult(RESULT_OK)
            }
            if (ARBITRATION_RESULT == requestCode) {
                setResult(101)
            }
            finish()
        }
    }

    /**
     * Display message to the user depending on the message type.
     */
    private fun handleMessage(message: Message) {
        // Messages of other types are ignored.
        if (message is Message.Error) showErrorMessage(message)
    }

    private fun showErrorMessage(message: Message.Error) {
        // Uses the message text as the body and cd_error_message as the content description.
        dialogView = DialogHandler.getDialogView(
            layoutInflater,
            R.layout.dialog_info,
            R.style.ErrorDialog2,
            message.message,
            getString(R.string.cd_error_message)
        )
        dialogView?.show(supportFragmentManager, ERROR_DIALOG)
        // The error dialog closes itself after dismissMessagesDelayInMS (2000 ms) if it is still
        // visible; the callback holds the error dialog shown here, so it never closes a dialog
        // shown later.
        val errorDialog = dialogView
        dismissAlertsHandler?.postDelayed({
            if (errorDialog != null && errorDialog.isVisible) errorDialog.dismiss()
        }, dismissMessagesDelayInMS)
    }
}
