package com.aldavex.android.core.arch.mvvm.livedata.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.core.R
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.dialog.DialogView
import com.aldavex.android.core.common.dialog.DialogViewFactory
import com.aldavex.android.core.di.DaggerViewModelFactory
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Base fragment that uses a ViewModel to communicate with UI actions.
 *
 * You can only perform Data Binding with unidirectional and bidirectional properties of the
 * [SingleViewStateBaseViewModel] through the use of the [updateView] method.
 *
 * You should perform any kind of initialisation in [setUpView] method where you can have access
 * to the already ready object [binding].
 *
 * You can override the [setupViewModel] method without calling its super. You are fully
 * responsible though that this method initialises the [viewModel] property.
 */
abstract class BaseViewModelFragment<ViewState, UIEvent, VM : SingleViewStateBaseViewModel<ViewState, UIEvent>, ViewBinding : ViewDataBinding> : DaggerFragment(),
    BaseView {

    /**
     * Assigned in onCreate through setupViewModel; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var viewModel: VM
        protected set

    abstract fun getVmClass(): Class<VM>

    @LayoutRes
    abstract fun layoutRes(): Int

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private var _binding: ViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    val binding: ViewBinding get() = _binding!!

    /**
     * Holds only the most recent dialog, so a new message replaces the reference; a pending
     * dismissal acts on the dialog it was scheduled for.
     */
    private var dialogView: DialogView? = null

    private var dismissAlertsHandler: Handler? = null

    // Allow a delay in the dismissal of the messages.
    private val dismissMessagesDelayInMS: Long = 2000L

    /**
     * Method to override if you need to perform a custom initialisation of the bindings of the View.
     */
    abstract fun setUpView(view: ViewBinding)

    /**
     * Method to override in case you need to perform a custom data binding.
     */
    abstract fun updateView(viewState: ViewState)
    /* Fragment Lifecycle. */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root view itself.
        _binding = DataBindingUtil.inflate(inflater, layoutRes(), container, false)
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are not duplicated when the view is recreated.
        viewModel.viewState.observe(
            viewLifecycleOwner
        ) { updateView(it) }
        viewModel.viewEvent.observe(
            viewLifecycleOwner
        ) { effect(it) }
        viewModel.message.observe(viewLifecycleOwner) {
            handleMessage(it)
        }
        // Runs after the observers are registered, so any state delivered during setup already has
        // a bound layout to update.
        setUpView(binding)

        // Created here rather than in the constructor, so it exists only once a view does; until
        // then the delayed dismissals are skipped by the null-safe calls.
        dismissAlertsHandler = Handler(Looper.getMainLooper())

        return binding.root
    }
    /* Dialog Manager Setup. */
    /**
     * Shows the dialog matching the type of [message].
     */
    private fun handleMessage(message: Message) {
        when (message) {
            is Message.Confirmation -> showConfirmationMessage(message)
            is Message.Success -> showSuccessMessage(message)
            is Message.Error -> showErrorMessage(message)
            is Message.ConfirmationCenterAlign -> showConfirmationMessage(
                Message.Confirmation(
                    message.title,
                    message.message,
                    message.buttonPos,
                    message.buttonNeg
                ), true
            )
        }
    }

    /**
     * Returning false keeps error dialogs open until the user closes them; success dialogs are
     * always dismissed after the delay.
     */
    protected open fun shouldAutomaticallyHideErrorMessages(): Boolean = true

    /**
     * Opens a [DialogView] display an error message. It can be overridden.
     */
    @CallSuper
    protected open fun showErrorMessage(message: Message.Error) {
        dialogView = DialogView.getDialogView(
            layoutInflater,
            R.layout.error_dialog_top,
            R.style.ErrorDialog1,
            message.message,
            getString(R.string.cd_error_message)
        )
        dialogView?.show(childFragmentManager, "error")
        if (shouldAutomaticallyHideErrorMessages()) {
            // Checks visibility first because the user may already have closed the dialog within
            // the 2000 ms delay.
            val errorDialog = dialogView
            dismissAlertsHandler?.postDelayed({
                errorDialog?.apply {
                    if (this.isVisible) {
                        dismiss()
                    }
                }
            }, dismissMessagesDelayInMS)
        }
    }

    /**
     * Opens a [DialogView] display a success message. It can be overridden.
     */
    @CallSuper
    protected open fun showSuccessMessage(message: Message.Success) {
        dialogView = DialogView.getDialogView(
            layoutInflater,
            R.layout.dialog_info,
            R.style.ErrorDialog2,
            message.message,
            getString(R.string.message_success)
        )
        dialogView?.show(childFragmentManager, "success")
        val successDialog = dialogView
        dismissAlertsHandler?.postDelayed({
            successDialog?.apply {
                dismiss()
            }
        }, dismissMessagesDelayInMS)
    }

    /**
     * The center-aligned variant swaps the layout, style and every button and text id together, so
     * the two layouts must keep matching ids.
     */
    @CallSuper
    protected open fun showConfirmationMessage(message: Message.Confirmation, isAlignCenter: Boolean = false) {
        val layout = if (isAlignCenter) R.layout.dialog_center_with_title else R.layout.dialog_bottom_with_title
        val posButtonId = if (isAlignCenter) R.id.b_dialog_pos else R.id.dialog_button_pos
        val negButtonId = if (isAlignCenter) R.id.b_dialog_neg else R.id.dialog_button_neg
        val infoId = if (isAlignCenter) R.id.tv_dialog_info else R.id.dialog_info
        val styleId = if (isAlignCenter) R.style.ErrorDialogCenter else R.style.ErrorDialog3

        dialogView = DialogViewFactory.getBottomConfirmationDialogWithTitle(
            layoutInflater,
            layout,
            styleId,
            R.id.tv_title,
            message.title,
            infoId,
            message.message,
            posButtonId,
            message.buttonPos,
            {
                // The view model is notified before the dismissal, so its reaction does not depend
                // on dialog teardown.
                viewModel.requestConfirmed()
                dialogView?.dismiss()
            },
            negButtonId,
            message.buttonNeg,
            {
                viewModel.requestDenied()
                dialogView?.dismiss()
            },
            isAlignCenter,
            object : DialogView.DialogViewInterface {
                // Cancelling, for example with back or an outside tap, reports requestCancelled
                // instead of a denial.
                override fun onCancel() {
                    viewModel.requestCancelled()
                }

                override fun onDismiss() {
                    // no-op
                }
            }
        )
        // The dialog's own tag is read before show, so it may be null here.
        dialogView?.show(childFragmentManager, dialogView?.tag)
    }

    open fun setupViewModel() {
        // Scoped to this fragment, so the same view model survives configuration changes while the
        // fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory).get(getVmClass())
    }

    override fun onPause() {
        super.onPause()
        // Drops pending auto-dismissals so they never run against a paused fragment.
        dismissAlertsHandler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the view it references.
        _binding = null
        super.onDestroyView()
    }
}
