/*
 * Builds a status pill: text between optional left and right icons on a rectangle background with
 * equal padding on all sides. Attributes are applied only when present, through the StatusPillKt
 * extensions, in the order icon side, text visibility, image, text.
 */
package com.aldavex.android.core.design.buttons

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.ComponentStatusPillBinding

class StatusPill @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding =
        ComponentStatusPillBinding.inflate(LayoutInflater.from(context), this)

    val ivLeftImage = binding.ivLeftImage
    val ivRightImage = binding.ivRightImage
    val tvStatus = binding.tvStatus

    init {
        background = ContextCompat.getDrawable(context, R.drawable.status_background_rectangle)
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        setPadding(
            (resources.getDimensionPixelOffset(R.dimen.status_padding)),
            (resources.getDimensionPixelOffset(R.dimen.status_padding)),
            (resources.getDimensionPixelOffset(R.dimen.status_padding)),
            (resources.getDimensionPixelOffset(R.dimen.status_padding)))

        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.StatusPill, defStyle, 0
        )

        // Order matters: if textVisible is also set, hideText runs next and hides the right icon,
        // so a "right" side ends with no icon shown.
        if (attributes.hasValue(R.styleable.StatusPill_statusIconVisibility)) {
            setIconSide(attributes.getString(R.styleable.StatusPill_statusIconVisibility)
                ?: "left")
        }

        // Any value here, true or false, goes through hideText, which also swaps to the circle
        // background and centers the left icon; true keeps the text visible.
        if (attributes.hasValue(R.styleable.StatusPill_textVisible)) {
            attributes.getBoolean(R.styleable.StatusPill_textVisible, false).let {
                hideText(it)
            }
        }

        if (attributes.hasValue(R.styleable.StatusPill_statusImage)) {
            setImage(attributes.getResourceId(R.styleable.StatusPill_statusImage, 0))
        }

        if (attributes.hasValue(R.styleable.StatusPill_android_text)) {
            val value = TypedValue()
            attributes.getValue(R.styleable.StatusPill_android_text, value)
            // A reference is resolved through getResourceId with R.string.blank as fallback; a
            // literal is read as text.
            if (value.type == TypedValue.TYPE_REFERENCE) {
                setStatus(resources.getString(
                    attributes.getResourceId(R.styleable.StatusPill_android_text, R.string.blank)
                ))
            } else {
                setStatus(attributes.getText(R.styleable.StatusPill_android_text).toString())
            }
        }

        attributes.recycle()
    }

    /**
     * color is a color resource id passed to getColor, not a color value; text visibility is left
     * as is, so text hidden by hideText stays hidden.
     */
    fun createStatusPillWithText(status: String, color: Int) {
        binding.ivRightImage.visibility = View.GONE
        binding.ivLeftImage.visibility = View.GONE
        binding.tvStatus.text = status
        binding.tvStatus.setTextColor(context.getColor(color))
    }
}
