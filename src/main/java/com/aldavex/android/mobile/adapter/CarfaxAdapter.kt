/*
 * Shows a list of strings, one per row, each inflated from the Carfax list element layout and
 * filled by CarfaxViewHolder.render.
 */
package com.aldavex.android.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.mobile.databinding.ComponentCarfaxListElementBinding

class CarfaxAdapter(private val data: List<String>) :
    RecyclerView.Adapter<CarfaxViewHolder>() {

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: CarfaxViewHolder, position: Int) {
        holder.render(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarfaxViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        val binding = ComponentCarfaxListElementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CarfaxViewHolder(binding)
    }
}
