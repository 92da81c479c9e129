/*
 * Shows sample UI for trying out styles: the text field starts with an error message, and two
 * buttons each show a snackbar, one built as an error and one as a success.
 */
package com.aldavex.android.mobile.fragments.playground

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.aldavex.android.core.util.SnackbarUtil
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.DesignPlaygroundBinding

class DesignPlayground : Fragment(R.layout.design_playground) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds to the view the Fragment constructor already inflated from
        // R.layout.design_playground.
        val binding = DesignPlaygroundBinding.bind(view)
        binding.errorText.error = "You need to input something"
        binding.errorSnackButton.setOnClickListener {
            SnackbarUtil.getErrorSnackbar("Error SnackBar", binding.errorText).show()
        }
        binding.successSnackButton.setOnClickListener {
            // The success snackbar is given errorSnackButton as its view, not the text field.
            SnackbarUtil.getSuccessSnackbar("Success SnackBar", binding.errorSnackButton).show()
        }
    }
}
