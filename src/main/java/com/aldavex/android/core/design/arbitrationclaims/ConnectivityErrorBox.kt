package com.aldavex.android.core.design.arbitrationclaims

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.databinding.ConnectivityErrorBoxBinding

/**
 * ConnectivityErrorBox is responsible to display Connection error messages.
 */
class ConnectivityErrorBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this box as soon
     * as it is constructed.
     */
    private val binding: ConnectivityErrorBoxBinding =
        ConnectivityErrorBoxBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Replaces any layout params given by the parent's XML, so the box always fills the
        // parent's width and wraps its content height.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    //region PUBLIC METHODS

    /**
     * Set the error message text to be displayed.
     * @param message: String that indicate the text to be displayed
     */
    fun setMessage(message: String?) {
        binding.tvMessage.text = message
    }
    //endregion
}
