/*
 * Supplies a filterable list of dealership names backed by the caller's ArrayList, which it edits
 * in place. A snapshot taken at construction feeds every filter query and resetData. getView draws
 * whatever the live list holds and ticks the row equal to the current selection. The list type
 * picks the row layout, and for the second type it also inserts an upper-case ANY row at the top.
 */
package com.aldavex.android.core.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import com.aldavex.android.core.R

class DealershipSelectAdapter(
	context: Context,
	private val dealerships: ArrayList<String>,
	listType: Int
) : ArrayAdapter<String>(context, R.layout.generic_list_element, dealerships), Filterable {

	private class ListHolder {
		var tvName: TextView? = null
		var ivTick: ImageView? = null
	}

	/**
	 * Filled in init before the ANY row is inserted, so neither filtering nor resetData brings
	 * that row back.
	 */
	private val mOrigDataSet = ArrayList<String>()
	private var mCurrentSelection: String? = null
	private var mFilter: Filter
	private var mListType =
		TYPE_1

	companion object {
		const val TYPE_1 = 0
		private const val TYPE_2 = 1

		private const val VAL_ANY = "any"
	}

	override fun getCount(): Int = dealerships.size

	override fun getItem(position: Int): String = dealerships[position]

	/**
	 * Ids come from string hash codes, so equal names share an id.
	 */
	override fun getItemId(position: Int): Long = dealerships[position].hashCode().toLong()

	init {
		mFilter = ListFilter()
		mOrigDataSet.addAll(dealerships)
		mListType = listType
		if (TYPE_2 == listType) {
			dealerships.add(0, VAL_ANY.uppercase())
		}
	}

	override fun getView(
		position: Int,
		convertView: View?,
		parent: ViewGroup
	): View {
		val holder: ListHolder
		val retView: View?
		if (convertView == null) {
			val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
			// Any type other than TYPE_1 uses the filter layout.
			retView = if (mListType ==
				TYPE_1
			) {
				inflater.inflate(R.layout.generic_list_element, null)
			} else {
				inflater.inflate(R.layout.filter_child, null)
			}
			holder = ListHolder()
			holder.tvName = retView.findViewById(R.id.tv_title)
			holder.ivTick = retView.findViewById(R.id.iv_check)
			retView.tag = holder
		} else {
			retView = convertView
			holder = convertView.tag as ListHolder
		}
		val dealership = dealerships[position]
		holder.tvName?.text = dealership
		// With no selection, the tick keeps whatever visibility the inflated or recycled view had.
		mCurrentSelection?.let {
			if (it == dealership) {
				holder.ivTick?.visibility = View.VISIBLE
			} else {
				holder.ivTick?.visibility = View.INVISIBLE
			}
		}
		return retView
	}

	/**
	 * Function to reset dealerships to it's original state
	 */
	fun resetData() {
		dealerships.clear()
		dealerships.addAll(mOrigDataSet)
	}

	override fun getFilter(): Filter = mFilter

	private inner class ListFilter : Filter() {
		override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
			val results = Filter.FilterResults()
			// A null or empty query returns the snapshot list itself with its full count.
			if (constraint == null || constraint.isEmpty()) {
				results.values = mOrigDataSet
				results.count = mOrigDataSet.size
			} else {
				val newDataSet = ArrayList<String>()
				// Searches mOrigDataSet, so each query looks at every dealership passed in.
				for (dealership in mOrigDataSet) {
					// Both sides are upper-cased, so matching ignores case. For example, the query
					// "hil" keeps "Hillside" by prefix and "North Hills" by substring.
					if (dealership.uppercase().startsWith(
							constraint.toString()
								.uppercase()
						) || (constraint.length <= dealership.length && dealership.uppercase()
							.contains(
								constraint.toString()
									.uppercase()
							))
					) {
						newDataSet.add(dealership)
					}
				}
				results.values = newDataSet
				results.count = newDataSet.size
			}
			return results
		}

		override fun publishResults(
			constraint: CharSequence?,
			results: Filter.FilterResults
		) {
			// With no matches the list is emptied.
			if (results.count == 0) {
				dealerships.clear()
				notifyDataSetChanged()
			} else {
				// The cast holds because both branches of performFiltering store an
				// ArrayList<String>.
				@Suppress("UNCHECKED_CAST")
				val resultList = results.values as ArrayList<String>
				dealerships.clear()
				dealerships.addAll(resultList)
				notifyDataSetChanged()
			}
		}
	}

	fun setCurrentSelection(name: String) {
		mCurrentSelection = name
	}
}
