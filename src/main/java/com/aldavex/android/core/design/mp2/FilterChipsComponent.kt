/*
 * A horizontal strip of filter chips with a save-search button. The layout manager is set at
 * construction, but the list has no adapter until initializeAdapter is called, so no chips appear
 * before then. Item and VH only fix which adapter type can be passed in.
 */
package com.aldavex.android.core.design.mp2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.databinding.FilterChipsComponentBinding

class FilterChipsComponent<Item: Any, VH: RecyclerView.ViewHolder> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding: FilterChipsComponentBinding

    init {
        binding = FilterChipsComponentBinding.inflate(LayoutInflater.from(context), this, true)

        binding.rvFilterChips.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }
    }

    fun initializeAdapter(adapter: AbstractListAdapter<Item, VH>) {
        binding.rvFilterChips.adapter = adapter
    }

    /**
     * Each call replaces any earlier save listener rather than adding a second one.
     */
    fun addSavedListener(listener: View.OnClickListener) {
        binding.btnSaveSearch.setOnClickListener(listener)
    }
}
