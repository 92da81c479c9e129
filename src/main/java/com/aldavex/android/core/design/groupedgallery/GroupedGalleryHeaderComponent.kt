/*
 * Inflates the header layout into itself on construction. Callers set the title and the count
 * separately, and each setter rewrites only its own text view.
 */
package com.aldavex.android.core.design.groupedgallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.aldavex.android.core.databinding.GroupedGalleryHeaderComponentBinding

/**
 * The title of a photo group and the number of photos in it.
 */
class GroupedGalleryHeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = GroupedGalleryHeaderComponentBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setCount(count: Int) {
        // The count is shown as a bare number with no label added: 7 shows "7".
        binding.tvCount.text = count.toString()
    }
}
