/*
 * Extensions that set a StatusPill's icon side, text, text visibility and icon image, mostly
 * exposed as binding adapters.
 */
@file:JvmName("StatusPillKt")

package com.aldavex.android.core.design.buttons

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.aldavex.android.core.R

@BindingAdapter("app:statusIconVisibility")
fun StatusPill.setIconSide(side: String) {
    // Only "none", "left" and "right" are handled; any other string leaves both icons unchanged.
    when (side) {
        "none" -> {
            ivLeftImage.visibility = View.GONE
            ivRightImage.visibility = View.GONE
        }
        "left" -> {
            ivRightImage.visibility = View.GONE
            ivLeftImage.visibility = View.VISIBLE
        }
        "right" -> {
            ivLeftImage.visibility = View.GONE
            ivRightImage.visibility = View.VISIBLE
        }
    }
}

fun StatusPill.setStatus(text: String = "") {
    tvStatus.text = text
}

@BindingAdapter("app:hideText")
fun StatusPill.hideText(visible: Boolean = true) {
    tvStatus.visibility = if (visible) View.VISIBLE else View.GONE
    ivRightImage.visibility = View.GONE
    // clone copies the current constraints, so applyTo only changes the left icon, which is pinned
    // to all four parent edges and so centered.
    ConstraintSet().apply {
        clone(this@hideText)
        connect(R.id.iv_left_image, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        connect(R.id.iv_left_image, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        connect(R.id.iv_left_image, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        connect(R.id.iv_left_image, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        applyTo(this@hideText)
    }
    background = ContextCompat.getDrawable(context, R.drawable.status_background_circle)
}

@BindingAdapter("app:statusPillImage")
fun StatusPill.setImage(image: Int) {
    ivLeftImage.setImageDrawable(ContextCompat.getDrawable(context, image))
    ivRightImage.setImageDrawable(ContextCompat.getDrawable(context, image))
}
