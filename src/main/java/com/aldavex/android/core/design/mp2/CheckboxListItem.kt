/*
 * A checkbox row for a filter list that draws either a top-level entry or an indented child, and
 * may carry an expand arrow. setState repaints the row from its data. rotationAngle remembers the
 * arrow's angle. onExpandClicked tells the owner about a tap just after the arrow starts turning,
 * and resetExpandState returns the arrow to its collapsed angle.
 */
package com.aldavex.android.core.design.mp2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.CheckboxListItemBinding
import com.aldavex.android.core.design.extensions.show

class CheckboxListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    var onExpandClicked: (() -> Unit)? = null

    private val binding = CheckboxListItemBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private val leftPadding = resources.getDimensionPixelSize(R.dimen.margin_16dp)
    private var rotationAngle = 0f

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )

        binding.llExpandContainer.setOnClickListener {
            // Each tap flips the angle between 0 and 180 degrees, so two taps bring the arrow
            // back. Only the angle is stored here, so the owner must track whether the row is
            // expanded.
            rotationAngle = if (rotationAngle == 0f) 180f else 0f
            binding.ivExpand.animate()
                .rotation(rotationAngle)
                .setDuration(300)
                .start()
            onExpandClicked?.invoke()
        }
    }

    fun setState(title: String?, isSelected: Boolean, isChild: Boolean, canExpand: Boolean) {
        binding.cbSelected.isChecked = isSelected
        binding.tvTitle.text = title
        setBackgroundColor(ContextCompat.getColor(context, if (isChild) R.color.standard_background2 else R.color.white))
        binding.ivExpand.show(canExpand)

        // Children get the left padding from the dimension resource, and top-level rows reset it
        // to zero. This matters when one instance is rebound from a child to a parent.
        if (isChild) {
            setPadding(leftPadding, 0, 0, 0)
        } else {
            setPadding(0, 0, 0, 0)
        }
    }

    fun resetExpandState() {
        // The stored angle is reset as well as the view, so the next tap rotates to 180 again.
        rotationAngle = 0f
        binding.ivExpand.animate()
            .rotation(0f)
            .setDuration(300)
            .start()
    }

    fun setContentDescriptions(checkboxTitle: String?) {
        binding.cbSelected.contentDescription =
            context.getString(R.string.filter_options_checkbox_cd, checkboxTitle)
    }
}
