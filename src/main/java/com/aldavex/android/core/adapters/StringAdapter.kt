/*
 * Shows a list of strings as generic list rows sharing one click listener. Each row's view is
 * tagged with its string, and the row matching the current selection is marked. Rows are drawn
 * from dataSet, a copy of the constructor list made in init, which resetData refills from that
 * list.
 */
package com.aldavex.android.core.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.R
import com.aldavex.android.core.design.list.GenericListElementComponent
import com.aldavex.android.core.util.TypeUtils
import java.util.Locale

class StringAdapter(private val data: List<String>, private val clickListener: View.OnClickListener) :
	RecyclerView.Adapter<StringAdapter.StringViewHolder>() {

	class StringViewHolder(val genericView: GenericListElementComponent) : RecyclerView.ViewHolder(genericView)

	/**
	 * A separate list, so it can be cleared and refilled by resetData without touching the
	 * caller's list.
	 */
	private val dataSet = mutableListOf<String>()

	private var mCurrentSelection: String? = null

	init {
		dataSet.addAll(data)
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): StringViewHolder {
		val component =
			GenericListElementComponent(parent.context)
		component.setOnClickListener(clickListener)
		return StringViewHolder(component)
	}

	override fun onBindViewHolder(
		holder: StringViewHolder,
		position: Int
	) {

		val element = dataSet[position]
		holder.genericView.tag = element
		holder.genericView.setTitle(element)
		holder.genericView.setContentDescription(element.lowercase(Locale.ROOT))
		mCurrentSelection?.let {
			// Matching ignores case. The matching row is styled and every other row reset, so a
			// recycled view does not keep the selected look.
			if (element.equals(it, true)) {
				holder.genericView.setTitleColor(R.color.colorAccent)
				holder.genericView.getElementCheck().visibility = View.VISIBLE
			} else {
				holder.genericView.setTitleColor(R.color.gunmetal80)
				holder.genericView.getElementCheck().visibility = View.INVISIBLE
			}
		}
		TypeUtils.parseViewTree(holder.genericView)
	}

	override fun getItemCount(): Int = data.size

	/**
	 * Function to reset the displayed items to the original data
	 */
	fun resetData() {
		dataSet.clear()
		dataSet.addAll(data)
	}

	/**
	 * Does not notify the adapter, so the new selection shows only when rows are next bound. Until
	 * a selection is set, rows keep their existing colour and check.
	 */
	fun setCurrentSelection(value: String) {
		mCurrentSelection = value
	}
}
