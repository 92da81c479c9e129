/*
 * Binds a list of PickupAddress items to ACVAddressSelectable rows and keeps one selected row,
 * identified by address id. Each bound row carries a (position, id) Pair as its view tag. The
 * shared click listener reads that tag and asks RecyclerView to redraw both the old and the new
 * row. onBindViewHolder then marks the row whose id equals selectedId.
 */
package com.aldavex.android.mobile.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.core.util.TypeUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.components.selectable.ACVAddressSelectable
import com.aldavex.android.repo.model.address.PickupAddress

/***
 * adapter for the pickup addresses list view
 */
class AddressAdapter(private val data: List<PickupAddress>) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {
    /**
     * -1 marks that nothing is selected, and getSelectedId returns it as is.
     */
    private var selectedId = -1
    /**
     * Holds the position of the selected row so that a later click can redraw it.
     */
    private var selectedPosition = -1


    private val addressClickListener = View.OnClickListener { view ->
        val tag = view.tag
        tag?.let {
            tag as Pair<Int, Int>
            // Queues the old row first, so it rebinds as unselected after selectedId changes
            // below.
            if (selectedPosition != -1) notifyItemChanged(selectedPosition)
            selectedId = tag.second
            selectedPosition = tag.first
            notifyItemChanged(selectedPosition)

        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): AddressViewHolder {

        val genericView = ACVAddressSelectable(container.context)
        return AddressViewHolder(genericView)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val transport = data[position]

        val itemId = transport.id.toInt()

        val tag = Pair(position, itemId)

        holder.genericView.tag = tag

        // Rebinding sets selectedPosition again, so it follows the selected item if that item
        // binds at another position.
        if (itemId == selectedId) {
            selectedPosition = position
            holder.genericView.selectOption()
        } else holder.genericView.unselectOption()

        // Other type values leave the title as it is, so a recycled row keeps the text it had
        // before.
        when (transport.type) {
            "pickup" -> holder.genericView.findViewById<TextView>(R.id.addressTitle).text =
                holder.genericView.context.resources.getString(R.string.alternative)

            "dealership" -> holder.genericView.findViewById<TextView>(R.id.addressTitle).text =
                holder.genericView.context.resources.getString(R.string.dealership)
        }

        holder.genericView.findViewById<TextView>(R.id.addressStreet).text = transport.address

        holder.genericView.findViewById<TextView>(R.id.addressCity).text = transport.city

        holder.genericView.setOnClickListener(addressClickListener)

        TypeUtils.parseViewTree(view = holder.genericView)

    }

    fun getSelectedId(): Int? = selectedId


    class AddressViewHolder(val genericView: ACVAddressSelectable) : RecyclerView.ViewHolder(genericView)
}
