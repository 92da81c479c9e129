/*
 * Base fragment that ties a data-bound layout to a view model from an injected factory, and turns
 * the view model's messages into dialogs. The view model is fetched in onCreate. onCreateView then
 * inflates the layout, subscribes to the view state and message streams for the view's lifetime,
 * and hands the binding to the subclass. Success dialogs, and error dialogs when allowed, close
 * after a fixed delay on a main-thread handler whose pending work is dropped on pause.
 */
package com.aldavex.android.mobile.fragments.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.core.base.Message
import com.aldavex.android.core.base.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.dialog.DialogView
import com.aldavex.android.core.common.dialog.ErrorDialog
import com.aldavex.android.core.di.DaggerViewModelFactory
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.view.DialogHandler
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Subclasses supply the layout, the view model class, the first binding setup and how each new
 * view state is drawn.
 */
abstract class BaseViewModelFragment<ViewState : Any, UIEvent : Any, VM : SingleViewStateBaseViewModel<ViewState, UIEvent>,
    ViewBinding : ViewDataBinding>
    : DaggerFragment() {

    /**
     * DaggerFragment fills this during injection before onCreate, so setupViewModel can use it
     * there.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var view: ViewBinding
        protected set
    lateinit var viewModel: VM
        protected set
    /**
     * Holds only the most recently shown dialog; the confirmation button handlers dismiss through
     * this reference.
     */
    private var dialogView: DialogView? = null
    /**
     * Created in onCreateView on the main looper, so delayed dismissals run on the UI thread.
     */
    private var dismissAlertsHandler: Handler? = null
    /**
     * Two seconds pass between showing a success or error dialog and its automatic dismissal.
     */
    private val dismissMessagesDelayInMS = 2000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        view = DataBindingUtil.inflate(inflater, layoutRes(), container, false)
        // Bound to viewLifecycleOwner, so the observers stop with the view and are not doubled
        // when the view is recreated.
        viewModel.viewState.observe(viewLifecycleOwner,
            { viewState -> updateView(viewState) })
        viewModel.message.observe(viewLifecycleOwner, { message -> handleMessage(message) })
        setUpView(view)
        dismissAlertsHandler = Handler(Looper.getMainLooper())
        return view.root
    }

    /**
     * Subclasses return false to keep error dialogs open until the user closes them; success
     * dialogs are closed either way.
     */
    protected open fun shouldAutomaticallyHideErrorMessages(): Boolean {
        return true
    }

    @LayoutRes
    abstract fun layoutRes(): Int

    abstract fun getVmClass(): Class<VM>

    /**
     * Scoped to this fragment, so the same view model survives configuration changes; an override
     * must still assign viewModel before onCreateView reads it.
     */
    open fun setupViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(getVmClass())
    }

    abstract fun updateView(viewState: ViewState)

    abstract fun setUpView(view: ViewBinding)

    override fun onPause() {
        super.onPause()
        // A null token removes every pending callback, so any dialog whose timed dismissal has not
        // run yet stays open after the fragment resumes.
        dismissAlertsHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Only one dialogView is tracked, so a newer message replaces the reference; delayed
     * dismissals act on the dialog they were scheduled for.
     */
    private fun handleMessage(message: Message) {
        // Message types other than these three are ignored.
        if (message is Message.Confirmation) {
            showConfirmationMessage(message)
        } else if (message is Message.Success) {
            dialogView = DialogHandler.getDialogView(
                layoutInflater, R.layout.dialog_info,
                R.style.ErrorDialog2, message.message, getString(R.string.message_success)
            )
            dialogView?.show(childFragmentManager, "success")
            val successDialog = dialogView
            dismissAlertsHandler?.postDelayed(
                {
                    // Closes this success dialog, not a later one held in dialogView.
                    successDialog?.dismiss()
                },
                dismissMessagesDelayInMS
            )
        } else if (message is Message.Error) {
            dialogView = ErrorDialog.getErrorDialog(
                layoutInflater,
                message.message
            )
            dialogView?.show(childFragmentManager, "error")
            if (shouldAutomaticallyHideErrorMessages()) {
                // Copied to a local before the delay so the visibility check and the dismiss act
                // on this error dialog, not a later one.
                val dialogCopy = dialogView
                dismissAlertsHandler?.postDelayed(
                    {
                        // The visibility check skips a dialog the user has already closed.
                        if (dialogCopy?.isVisible() == true) {
                            dialogCopy.dismiss()
                        }
                    },
                    dismissMessagesDelayInMS
                )
            }
        }
    }

    private fun showConfirmationMessage(message: Message.Confirmation) {
        dialogView = DialogHandler.getBottomConfirmationDialogWithTitle(
            layoutInflater, R.layout.dialog_bottom_with_title,
            R.style.ErrorDialog3, com.aldavex.aldavex.R.id.tv_title, message.title, R.id.dialog_info,
            message.message, R.id.dialog_button_pos, message.buttonPos, {
                // Reports the choice to the view model before closing the dialog.
                viewModel.requestConfirmed()
                dialogView?.dismiss()
            }, R.id.dialog_button_neg,
            message.buttonNeg, {
                viewModel.requestCancelled()
                dialogView?.dismiss()
            }
        )
        // Uses the dialog's own tag as the fragment manager tag.
        dialogView?.show(childFragmentManager, dialogView?.tag)
    }
}
