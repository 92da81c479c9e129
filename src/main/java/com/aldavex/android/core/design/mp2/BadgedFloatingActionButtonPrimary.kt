/*
 * A badged floating button that inflates its layout into itself and can be restyled once by an XML
 * buttonType attribute. It also shows a count badge set from code. After construction, setNumber
 * drives the badge, showFab shows or hides the button, and setClickListener routes taps to the
 * inner button.
 */
package com.aldavex.android.core.design.mp2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.BadgedFloatingActionButtonPrimaryBinding
import com.aldavex.android.core.setIsVisible

class BadgedFloatingActionButtonPrimary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyle
) {
    private val binding: BadgedFloatingActionButtonPrimaryBinding

    init {
        binding = BadgedFloatingActionButtonPrimaryBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )

        // Attributes are read only when the view comes from XML, so an instance created in code
        // keeps the inflated icon and badge.
        attrs?.let {
            val styles = context.obtainStyledAttributes(attrs, R.styleable.BadgedFloatingActionButtonPrimary)
            try {
                if (styles.hasValue(R.styleable.BadgedFloatingActionButtonPrimary_buttonType)) {
                    styles.getString(R.styleable.BadgedFloatingActionButtonPrimary_buttonType)?.apply {
                        when (this) {
                            // The attribute is compared with the sort string resource and with the
                            // literal delete_auction. Any other value leaves the button as
                            // inflated. Both matching branches hide the badge, but a later
                            // setNumber with a positive count shows it again.
                            resources.getString(R.string.sort) -> {
                                binding.fab.setImageResource(R.drawable.ic_sort)
                                binding.tvBadgeNumber.visibility = View.GONE
                            }
                            "delete_auction" -> {
                                binding.fab.backgroundTintList = ContextCompat.getColorStateList(context, R.color.global_error_dark)
                                binding.fab.setImageResource(R.drawable.ic_trash)
                                binding.tvBadgeNumber.visibility = View.GONE
                            }
                        }
                    }
                }
            } finally {
                // The typed array is recycled in finally so it is released even if a lookup
                // throws.
                styles.recycle()
            }
        }

        binding.fab.show()
    }

    fun setNumber(number: Int) {
        binding.tvBadgeNumber.text = number.toString()
        // The text is always updated but shown only for counts above zero: 3 displays "3", while 0
        // or -1 hide the badge.
        binding.tvBadgeNumber.setIsVisible(number > 0)
    }

    fun showFab(show: Boolean) {
        if (show) {
            binding.fab.show()
        } else {
            binding.fab.hide()
        }
    }

    fun setClickListener(l: View.OnClickListener?) {
        binding.fab.setOnClickListener(l)
    }
}
