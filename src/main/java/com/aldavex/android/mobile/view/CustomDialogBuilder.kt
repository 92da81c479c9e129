/*
 * Builds and returns a Material alert dialog from a custom inflated layout, configured through a
 * receiver lambda. build runs the setup lambda first, so the public fields it assigns are set
 * before they are copied into a DialogOptions snapshot and rendered by setupCustomAlertDialog.
 * Cancelability and the dismiss callback are read straight from the builder fields, while title,
 * texts, button actions and input settings travel through the snapshot.
 */
package com.aldavex.android.mobile.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.DialogInputConfirmBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class CustomDialogBuilder(
    val context: Context,
    val setup: CustomDialogBuilder.() -> Unit = {}
) {

    // Each call reruns setup and inflates a new dialog, replacing the stored one.
    fun build(): AlertDialog {
        setup()
        dialog = setupCustomAlertDialog(
            dialogOptions = DialogOptions(
                title = title,
                contentText = contentText,
                positiveText = positiveText,
                negativeText = negativeText,
                positiveAction = positiveAction,
                negativeAction = negativeAction,
                textInputOptions = this.textInputOptions,
            )
        )
        return dialog
    }

    var cancelable: Boolean = true
    // Runs whenever the dialog is dismissed, including after either button's action.
    var dismissAction: (() -> Unit)? = null

    var title = ""
    var contentText: String? = null

    // text input fields.
    var textInputOptions: TextInputOptions? = null

    // positive button.
    var positiveText: String? = null
    var positiveAction: (() -> Unit)? = null

    // negative button.
    var negativeText: String? = null
    var negativeAction: (() -> Unit)? = null

    private lateinit var dialog: AlertDialog

    private fun setupCustomAlertDialog(
        dialogOptions: DialogOptions,
    ): AlertDialog {
        val binding =
            DialogInputConfirmBinding.inflate(LayoutInflater.from(context))

        // The dismiss listener is attached here, so it fires for button clicks and also for
        // cancels when cancelable is true.
        val alertDialog: AlertDialog =
            MaterialAlertDialogBuilder(
                context, R.style.ErrorDialogCenter
            )
                .setView(binding.root)
                .setCancelable(cancelable)
                .setOnDismissListener { dismissAction?.invoke() }
                .create()

        alertDialog.apply {
            // A full-width window with a transparent background lets the layout draw its own
            // shape, and the padding_large decor padding on each side keeps it off the screen
            // edges.
            window?.apply {
                (attributes).width = WindowManager.LayoutParams.MATCH_PARENT
                setBackgroundDrawableResource(android.R.color.transparent)
                decorView.setPadding(
                    context.resources.getDimensionPixelOffset(R.dimen.padding_large),
                    0,
                    context.resources.getDimensionPixelOffset(R.dimen.padding_large),
                    0
                )
            }
        }

        binding.apply {
            tvTitle.text = dialogOptions.title

            tvMessage.text = dialogOptions.contentText

            dialogButtonNeg.text = dialogOptions.negativeText

            // The action runs before dismiss, so a click runs the button action first and then
            // dismissAction.
            dialogButtonNeg.setOnClickListener {
                dialogOptions.negativeAction?.invoke()
                alertDialog.dismiss()
            }

            dialogButtonPos.text = dialogOptions.positiveText
            dialogButtonPos.setOnClickListener {
                dialogOptions.positiveAction?.invoke()
                alertDialog.dismiss()
            }

            // The input field is made visible and configured only when text input options are set.
            textInputOptions?.let {
                textInputLayout.visibility = View.VISIBLE

                textInputLayout.hint = it.hintText
                textInputLayout.helperText = it.helperText
                textInputLayout.counterMaxLength = it.counterMaxLength
                textInputLayout.isCounterEnabled = it.isCounterEnabled

                textInputEditText.doAfterTextChanged {
                    val result = dialogOptions.textInputOptions?.editTextCallback?.invoke(
                        it.toString()
                    )
                    // A null result leaves the current error untouched.
                    if (result != null) {
                        // An empty string from the callback clears the error, and any other
                        // string, such as "Too short", is shown as the error.
                        if (result.isEmpty()) {
                            textInputLayout.error = null
                        } else {
                            textInputLayout.error = result
                        }
                    }
                }
            }
        }

        return alertDialog
    }
}
