/*
 * Shows a fixed list of BasicColor entries as generic list rows that share one click listener, and
 * highlights the row whose id matches the current selection. Each row's view carries its color as
 * a tag, so the shared listener can tell which color was tapped.
 */
package com.aldavex.android.core.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.R
import com.aldavex.android.core.design.list.GenericListElementComponent
import com.aldavex.android.core.models.color.BasicColor
import com.aldavex.android.core.util.TypeUtils
import java.util.Locale

class BasicColorAdapter(
	private val colors: List<BasicColor>,
	private val clickListener: View.OnClickListener
) :
	RecyclerView.Adapter<BasicColorAdapter.BasicColorViewHolder>() {

	class BasicColorViewHolder(val genericView: GenericListElementComponent) :
		RecyclerView.ViewHolder(genericView)

	private var mCurrentSelection: BasicColor? = null

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): BasicColorViewHolder {
		val component = GenericListElementComponent(parent.context)
		component.setOnClickListener(clickListener)
		return BasicColorViewHolder(component)
	}

	override fun onBindViewHolder(
		holder: BasicColorViewHolder,
		position: Int
	) {

		val element = colors[position]
		holder.genericView.tag = element
		// With no selection yet, the title colour and check are left as the view already had them.
		// Once a selection is set, the row matching by id gets the accent colour and a visible
		// check, and every other row is reset.
		mCurrentSelection?.let {
			if (element.id == it.id) {
				holder.genericView.setTitleColor(R.color.colorAccent)
				holder.genericView.getElementCheck().visibility = View.VISIBLE
			} else {
				holder.genericView.setTitleColor(R.color.gunmetal80)
				holder.genericView.getElementCheck().visibility = View.INVISIBLE
			}
		}
		holder.genericView.setTitle(element.name)
		holder.genericView.setContentDescription(element.name.lowercase(Locale.ROOT))
		TypeUtils.parseViewTree(holder.genericView)
	}

	override fun getItemCount(): Int = colors.size

	fun getItem(position: Int): BasicColor = colors[position]

	/**
	 * Does not notify the adapter, so rows change only when they are next bound.
	 */
	fun setCurrentSelection(color: BasicColor) {
		mCurrentSelection = color
	}
}
