/*
 * Shows a bottom-aligned, full-width dialog for contacting customer care. It has two actions:
 * call, which closes the dialog and opens the dial pad with the fixed number, and cancel. The
 * layout comes from a view binding, and the window is styled after the content is set.
 */
package com.aldavex.android.mobile.account.offboarding.feedback.view

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.aldavex.android.core.openDialPad
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.DialogContactCustomerServiceBinding

class CustomerServiceFragment : DialogFragment() {
    companion object {
        const val TAG = "CustomerServiceDialog"
        const val CUSTOMER_CARE_PHONE_NUMBER = "1 (800) 555-0199"
        fun createInstance() = CustomerServiceFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogContactCustomerServiceBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The changed attributes are assigned back so the window applies the bottom gravity and
        // full width.
        window?.attributes = params

        // The call button's text is the call string formatted with the same number that is dialed
        // below.
        binding.tvCall.text = resources.getString(R.string.call, CUSTOMER_CARE_PHONE_NUMBER)
        binding.tvCall.setOnClickListener {
            dialog.dismiss()
            requireContext().openDialPad(CUSTOMER_CARE_PHONE_NUMBER)
        }
        binding.tvCancel.setOnClickListener {
            // cancel() runs any cancel listener, which dismiss() does not.
            dialog.cancel()
        }
        return dialog
    }
}
