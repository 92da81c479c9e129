/*
 * Bottom-sheet base fragment that gets its view model from viewModelFactory, inflates a
 * data-binding layout and routes the view model's state, event and message streams into subclass
 * hooks. Messages appear as DialogView instances in the child fragment manager. Error and success
 * dialogs are dismissed after a delay by a main-looper handler, while confirmation dialogs call
 * back into the view model's requestConfirmed, requestDenied and requestCancelled. The binding
 * exists only between onCreateView and onDestroyView, and onPause clears the handler of pending
 * dismissals.
 */
package com.aldavex.android.core.arch.mvvm.livedata.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.core.R
import com.aldavex.android.core.arch.dagger.BaseDaggerBottomSheetDialogFragment
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.dialog.DialogView
import com.aldavex.android.core.common.dialog.DialogViewFactory

abstract class BaseBottomSheetDialogFragment<ViewState, UIEvent, VM : SingleViewStateBaseViewModel<ViewState, UIEvent>, ViewBinding : ViewDataBinding> :
    BaseDaggerBottomSheetDialogFragment(), BaseView {

    /**
     * Two seconds from showing a success or error dialog to its automatic dismissal.
     */
    private val dismissMessagesDelayInMS = 2000L
    /**
     * Latest dialog shown; each show method overwrites it.
     */
    private var dialogView: DialogView? = null
    abstract fun layoutRes(): Int

    lateinit var viewModel: VM
        protected set

    private var _binding: ViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    protected val binding get() = _binding!!

    /**
     * Null until onCreateView, so a message shown earlier posts no auto-dismissal.
     */
    private var dismissAlertsHandler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so viewModel is set before onCreateView attaches observers to it.
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, layoutRes(), container, false)

        // Tied to viewLifecycleOwner, so observers detach when the view is destroyed and are added
        // once again on the next onCreateView.
        viewModel.viewState.observe(viewLifecycleOwner) {
            updateView(it)
        }
        viewModel.viewEvent.observe(viewLifecycleOwner) {
            effect(it)
        }
        viewModel.message.observe(viewLifecycleOwner) {
            handleMessage(it)
        }

        // Runs after observers are attached and the binding is set, so setUpView can use binding.
        setUpView(binding)
        dismissAlertsHandler = Handler(Looper.getMainLooper())
        return binding.root
    }

    open fun setupViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[getVmClass()]
    }


    override fun onPause() {
        super.onPause()
        // Drops every pending auto-dismissal; dialogs still showing stay until closed some other
        // way.
        dismissAlertsHandler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no binding to a destroyed view.
        _binding = null
        super.onDestroyView()
    }

    abstract fun updateView(viewState: ViewState)

    abstract fun getVmClass(): Class<VM>

    abstract fun setUpView(binding: ViewBinding)

    override fun effect(viewEvent: BaseViewEvent) {
        super.effect(viewEvent)
    }

    private fun handleMessage(message: Message) {
        when (message) {

            is Message.Confirmation -> {
                showConfirmationMessage(message)
            }

            is Message.Success -> {
                showSuccessMessage(message)
            }

            is Message.Error -> {
                showErrorMessage(message)
            }

            is Message.ConfirmationCenterAlign -> {
                // Rebuilt as a plain Confirmation with the same fields; the true flag picks the
                // centered layout and view ids.
                showConfirmationMessage(
                    Message.Confirmation(
                        message.title,
                        message.message,
                        message.buttonPos,
                        message.buttonNeg
                    ), true
                )
            }
        }
    }

    /**
     * Subclasses return false to keep error dialogs open until the user closes them; success
     * dialogs are dismissed either way.
     */
    protected open fun shouldAutomaticallyHideErrorMessages(): Boolean {
        return true
    }

    protected open fun showErrorMessage(message: Message.Error) {
        dialogView = DialogView.getDialogView(
            layoutInflater,
            R.layout.error_dialog_top,
            R.style.ErrorDialog1,
            message.message,
            getString(R.string.cd_error_message)
        )
        dialogView?.show(childFragmentManager, "error")
        val shownDialog = dialogView
        if (shouldAutomaticallyHideErrorMessages()) {
            dismissAlertsHandler?.postDelayed({
                // The dialog shown here is captured, so a newer dialog in dialogView is left
                // alone; the visibility check skips one no longer shown.
                shownDialog?.let {
                    if (it.isVisible) {
                        it.dismiss()
                    }
                }
            }, dismissMessagesDelayInMS)
        }
    }

    protected open fun showSuccessMessage(message: Message.Success) {
        dialogView = DialogView.getDialogView(
            layoutInflater,
            R.layout.dialog_info,
            R.style.ErrorDialog2,
            message.message,
            getString(R.string.message_success)
        )
        dialogView?.show(childFragmentManager, "success")
        val shownDialog = dialogView
        // Unlike the error path, this dismisses the captured dialog after the delay without
        // checking whether it is visible.
        dismissAlertsHandler?.postDelayed({
            shownDialog?.let {
                it.dismiss()
            }
        }, dismissMessagesDelayInMS)
    }

    /**
     * dialogView is overwritten on each call, so only the latest dialog is dismissed by button
     * actions.
     */
    protected open fun showConfirmationMessage(message: Message.Confirmation, isAlignCenter: Boolean = false) {
        // The centered and bottom dialog layouts use different view ids
        val layout = if (isAlignCenter) R.layout.dialog_center_with_title else R.layout.dialog_bottom_with_title
        val posButtonId = if (isAlignCenter) R.id.b_dialog_pos else R.id.dialog_button_pos
        val negButtonId = if (isAlignCenter) R.id.b_dialog_neg else R.id.dialog_button_neg
        val infoId = if (isAlignCenter) R.id.tv_dialog_info else R.id.dialog_info
        val style = if (isAlignCenter) R.style.ErrorDialogCenter else R.style.ErrorDialog3

        dialogView = DialogViewFactory.getBottomConfirmationDialogWithTitle(
            layoutInflater,
            layout,
            style,
            R.id.tv_title,
            message.title,
            infoId,
            message.message,
            posButtonId,
            message.buttonPos,
            {
                // The view model passes its remembered last UI event to handleMessageConfirmed
                // before the dialog is dismissed.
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
                override fun onDismiss() {
                }

                override fun onCancel() {
                    // Cancellation reaches the view model through its own call, separate from the
                    // two button callbacks.
                    viewModel.requestCancelled()
                }
            },
        )
        dialogView?.show(childFragmentManager, dialogView?.tag)
    }
}
