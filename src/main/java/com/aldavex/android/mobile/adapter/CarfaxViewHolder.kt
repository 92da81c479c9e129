/*
 * Holds one inflated Carfax list row and sets its title text to the given string on each bind.
 */
package com.aldavex.android.mobile.adapter

import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.mobile.databinding.ComponentCarfaxListElementBinding

class CarfaxViewHolder(val binding: ComponentCarfaxListElementBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun render(title: String) {
        binding.carfaxItemTitle.text = title
    }
}
