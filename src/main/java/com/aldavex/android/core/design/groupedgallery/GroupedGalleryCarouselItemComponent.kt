/*
 * Inflates its layout into itself on construction and offers two setters. One writes the group
 * label with its photo count, and the other moves the selection highlight.
 */
package com.aldavex.android.core.design.groupedgallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.aldavex.android.core.databinding.GroupedGalleryCarouselItemComponentBinding

/**
 * A group in the gallery's carousel, "Title (count)", underlined while it is the selected group.
 */
class GroupedGalleryCarouselItemComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = GroupedGalleryCarouselItemComponentBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitleInfo(title: String, count: Int) {
        // A title "Exterior" with count 12 shows "Exterior (12)".
        binding.tvTitle.text = "$title ($count)"
    }

    fun setIsSelected(selected: Boolean) {
        // The frame and the title both get the selected state, so a selector on either one follows
        // it.
        isSelected = selected
        binding.tvTitle.isSelected = selected
        // INVISIBLE keeps the underline's layout space while it is hidden, unlike GONE.
        binding.vHighlighter.visibility = if (selected) VISIBLE else INVISIBLE
    }
}
