/*
 * Shows lane Options as ACVOptionSelection rows and keeps one selected lane key, which starts as
 * DEFAULT_LANE. Binding tags each row with (position, key) and selects the row whose key equals
 * selectedLane. A click moves the selection and asks RecyclerView to redraw the old and new rows.
 * setSelectedLane changes the key without notifying, so rows only show the change on their next
 * bind.
 */
package com.aldavex.android.mobile.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.core.design.selectable.ACVOptionSelection
import com.aldavex.android.core.util.TypeUtils
import com.aldavex.android.repo.model.runlist.Options

class LaneOptionAdapter(private val data: List<Options>) :
    RecyclerView.Adapter<LaneOptionAdapter.LaneOptionViewHolder>() {
    private var selectedLane = DEFAULT_LANE
    /**
     * Stays -1 until a row with the selected key is bound or clicked.
     */
    private var selectedPosition = -1


    private val optionClickListener = View.OnClickListener { view ->
        val tag = view.tag
        tag?.let {
            if (selectedPosition != -1) notifyItemChanged(selectedPosition)
            tag as Pair<Int, String>
            selectedPosition = tag.first
            selectedLane = tag.second
            notifyItemChanged(selectedPosition)
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: LaneOptionViewHolder, position: Int) {
        with(holder) {
            val option = data[position]

            genericView.tag = Pair(position, option.key)
            genericView.optionTitle().text = option.title
            genericView.optionDesc().text = option.description
            genericView.contentDescription =  option.title

            genericView.setOnClickListener(optionClickListener)

            // With keys [timed, live_auction] and the default lane, row 1 binds as selected and
            // selectedPosition becomes 1.
            if (option.key == selectedLane) {
                selectedPosition = position
                genericView.selectOption()
            } else genericView.unselectOption()

            TypeUtils.parseViewTree(view = genericView)
        }
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): LaneOptionViewHolder {
        val genericView = ACVOptionSelection(container.context)
        return LaneOptionViewHolder(genericView)
    }

    fun getSelectedLane(): String = selectedLane

    /**
     * Calling it with no argument resets the lane to DEFAULT_LANE.
     */
    fun setSelectedLane(lane: String = DEFAULT_LANE) {
        selectedLane = lane
    }

    class LaneOptionViewHolder(val genericView: ACVOptionSelection) : RecyclerView.ViewHolder(genericView)

    companion object {
        const val DEFAULT_LANE = "live_auction"
    }
}
