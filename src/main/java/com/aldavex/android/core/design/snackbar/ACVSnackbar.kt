/*
 * Custom snackbar view that inflates its layout into itself at full width and wrapped height. Its
 * accessibility description mirrors the message text, or is replaced by an error string after
 * setError.
 */
package com.aldavex.android.core.design.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.SnackbarSuccessBinding

class ACVSnackbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = SnackbarSuccessBinding.inflate(LayoutInflater.from(context), this)


    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setText(text: String) {
        binding.snackbarText.text = text
        binding.snackbarText.contentDescription = text
    }

    /**
     * Call after setText, because setText would overwrite this description with the message.
     */
    fun setError() {
        binding.snackbarText.contentDescription = resources.getString(R.string.cd_error_message)
    }
}
