package com.aldavex.android.mobile.marketplace.auctionList.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import com.aldavex.android.mobile.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/**
 * Custom view that changes it's dimensions based off whether or not an image or image/text is displayed
 */
internal class StatusPillComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val viewGroup: ConstraintLayout
    private val statusImageView: ShapeableImageView
    private val statusTextView: MaterialTextView
    private val collapsedDrawableBackground: Drawable
    private val expandedDrawableBackground: Drawable

    private var isExpanded: Boolean = false
    private var backgroundTintHex: Int
    private var foregroundTintHex: Int

    init {
        LinearLayout.inflate(context, R.layout.acv_status_pill, this)
        viewGroup = findViewById(R.id.status_pill_view_group)
        statusImageView = findViewById(R.id.status_pill_image)
        statusTextView = findViewById(R.id.status_pill_name)
        // The two backgrounds are kept so setDisplay can swap them; only one is attached at a
        // time.
        collapsedDrawableBackground = statusImageView.background.mutate()
        expandedDrawableBackground = viewGroup.background.mutate()
        isExpanded = statusTextView.visibility != View.GONE

        // Both tints start as the same colour, so a first call with that colour is skipped by the
        // change checks below.
        backgroundTintHex = 0xFFFFFF
        foregroundTintHex = 0xFFFFFF
    }

    /**
     * @param colorHex: hex int color
     *
     * Sets the image drawable's background
     */
    fun setBackgroundTint(colorHex: Int) {
        // The tint is applied only when the colour changes, which avoids re-tinting both drawables
        // on every bind.
        if (backgroundTintHex != colorHex) {
            backgroundTintHex = colorHex
            DrawableCompat.setTint(collapsedDrawableBackground, backgroundTintHex)
            DrawableCompat.setTint(expandedDrawableBackground, backgroundTintHex)
        }
    }

    /**
     * @param colorHex: hex int color
     *
     * Sets the color of the text and icon
     */
    fun setForegroundTint(colorHex: Int) {
        if (foregroundTintHex != colorHex) {
            foregroundTintHex = colorHex
            // The existing image drawable is tinted in place, so setIcon should come first or it
            // will replace this tint with foregroundTintHex.
            val foregroundTintDrawable = statusImageView.drawable
            DrawableCompat.setTint(foregroundTintDrawable, foregroundTintHex)
            statusImageView.setImageDrawable(foregroundTintDrawable)
            statusTextView.setTextColor(foregroundTintHex)
        }
    }

    /**
     * @param resId: R.drawable
     *
     * Sets the image drawable
     */
    fun setIcon(resId: Int) {
        // The drawable is wrapped before tinting so the tint applies to this view's copy; a
        // missing resource throws here.
        val drawable = AppCompatResources.getDrawable(context, resId)
        val wrappedDrawable = DrawableCompat.wrap(drawable!!.mutate())
        DrawableCompat.setTint(wrappedDrawable, foregroundTintHex)
        statusImageView.setImageDrawable(wrappedDrawable)
    }

    /**
     * @param text: String
     *
     * Sets the text displayed and the contentDescription for the entire view group
     */
    fun setText(text: String) {
        statusTextView.text = text
        // The text doubles as the accessibility description for the whole pill.
        viewGroup.contentDescription = text
    }

    /**
     * @param displayText: Boolean
     *
     * Sets expandable view or collapsable view to visible
     * When collapsed, the text view is hidden and the
     * background for the image view is set to the collapsedDrawableBackground
     * Updates class vars: isExpanded
     */
    fun setDisplay(displayText: Boolean) {
        // Only one of the view group and the image view keeps a background, so the pill is never
        // painted twice.
        if (displayText) {
            statusTextView.visibility = View.VISIBLE
            viewGroup.background = expandedDrawableBackground

            // to prevent parent drawing background and pill drawing background we set imageview background to null
            statusImageView.background = null
        } else {
            statusTextView.visibility = View.GONE
            statusImageView.background = collapsedDrawableBackground

            // to prevent parent drawing background and pill drawing background we set viewgroup background to null
            viewGroup.background = null
        }
        isExpanded = displayText
    }
}
