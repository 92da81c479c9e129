/*
 * Custom view for one arbitration issue row: a title plus either a single subtitle line or a
 * nested list of title/value pairs, with the arrow style and a submitted label toggled by callers.
 * updateIssueValues picks the display mode from the list size, sending one entry to the subtitle
 * text and two or more to the adapter. clear hides both modes and empties the list so the view can
 * be bound again. The nested list uses an anonymous AbstractListAdapter that builds an
 * ArbitrationValueSubtitle for each row and fills it through ArbitrationValueViewHolder.
 */
package com.aldavex.android.core.design.arbitrationclaims

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.R
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.common.listdecorators.VerticalSpaceItemDecoration
import com.aldavex.android.core.databinding.ArbitrationIssueItemBinding
import com.aldavex.android.core.design.extensions.show

class ArbitrationIssueItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = ArbitrationIssueItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This adapter belongs to this view: it creates rows with this view's context and fills them
     * through holder.render.
     */
    private val valueAdapter = object : AbstractListAdapter<ArbitrationIssueValueItem, ArbitrationValueViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArbitrationValueViewHolder {
            return ArbitrationValueViewHolder(ArbitrationValueSubtitle(context))
        }

        override fun renderItem(
            holder: ArbitrationValueViewHolder,
            position: Int,
            item: ArbitrationIssueValueItem
        ) {
            holder.render(item)
        }
    }

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        binding.rvIssueValues.adapter = valueAdapter
        // Nested scrolling is off, so the inner list does not scroll on its own inside a scrolling
        // parent.
        binding.rvIssueValues.isNestedScrollingEnabled = false
        // Adds spacing between each item.
        val itemDecoration = VerticalSpaceItemDecoration(LayoutParams.WRAP_CONTENT, 0, false)

        binding.rvIssueValues.addItemDecoration(itemDecoration)
    }

    fun setTitle(title: String?) {
        binding.tvArbitrationTitle.text = title
        // The accessibility label drops everything from the first '(' and trims spaces, so
        // "Billing (2)" becomes "Billing". A title without '(' is kept whole, and a null title
        // stays null.
        val contentDescription = title?.substringBefore('(')?.trim(' ')
        binding.tvArbitrationTitle.contentDescription = contentDescription
    }

    fun updateIssueValues(valueList: List<ArbitrationIssueValueItem>) {
        // An empty list returns without changing visibility, so whatever was shown before stays on
        // screen.
        if (valueList.isEmpty()) return
        if (valueList.size == 1) {
            // With one entry, only its value is shown, in the subtitle, and its title is dropped.
            // A null value leaves the view unchanged.
            setSubtitle(valueList.first().value)
            return
        }
        binding.tvArbitrationSubtitle.show(false)
        binding.rvIssueValues.show(true)
        // With two or more entries, the subtitle is hidden and the adapter receives the full list.
        valueAdapter.updateItems(valueList)
    }

    private fun setSubtitle(subtitle: String?) {
        // A null subtitle returns before any visibility change.
        if (subtitle == null) return
        binding.tvArbitrationSubtitle.show(true)
        binding.rvIssueValues.show(false)
        binding.tvArbitrationSubtitle.text = subtitle
    }

    /**
     * A sub-item gets a 16sp title in the secondary colour with the thin arrow. A top-level item
     * gets a 15sp title in the tertiary colour with the thick arrow.
     */
    fun setIsSubItem(isSubItem: Boolean) {
        if (isSubItem) {
            binding.tvArbitrationTitle.textSize = 16f
            binding.tvArbitrationTitle.setTextColor(resources.getColor(R.color.acv_text_lm_secondary, null))
            binding.ivRightArrow.show(true)
            binding.ivThickRightArrow.show(false)
        } else {
            binding.tvArbitrationTitle.textSize = 15f
            binding.tvArbitrationTitle.setTextColor(resources.getColor(R.color.text_tertiary_color, null))
            binding.ivRightArrow.show(false)
            binding.ivThickRightArrow.show(true)
        }
    }

    /**
     * Hides both display modes and empties the adapter, but leaves the title, the arrows and the
     * submitted label as they were.
     */
    fun clear() {
        binding.tvArbitrationSubtitle.text = null
        binding.tvArbitrationSubtitle.show(false)
        binding.rvIssueValues.show(false)
        valueAdapter.updateItems(listOf())
    }

    fun showSubmittedText(show: Boolean) {
        binding.tvSubmitted.show(show)
    }

    /**
     * The holder keeps the typed view, so render can call its setters directly.
     */
    class ArbitrationValueViewHolder(val view: ArbitrationValueSubtitle) : RecyclerView.ViewHolder(view) {
        fun render(item: ArbitrationIssueValueItem) {
            view.setTitle(item.title)
            // A null value is shown as empty text.
            view.setValue(item.value.orEmpty())
        }
    }
}
