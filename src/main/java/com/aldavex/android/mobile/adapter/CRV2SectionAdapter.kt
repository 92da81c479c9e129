/*
 * Lists condition-report sections taken from a map in its value iteration order, copied once into
 * displayList at construction. Each row inflates a section list element whose root shares the one
 * click listener, and CRV2SectionViewHolder renders it.
 */
package com.aldavex.android.mobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.mobile.databinding.ConditionReportSectionListElementBinding
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Section

class CRV2SectionAdapter(private val data: Map<Int, CRV2Section>, private val clickListener: View.OnClickListener) : RecyclerView.Adapter<CRV2SectionViewHolder>() {

    private val displayList = mutableListOf<CRV2Section>()

    init {
        // getItemCount reads data.size while binding indexes this copy, so the two must keep the
        // same size.
        displayList.addAll(data.values)
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CRV2SectionViewHolder {
        val binding = ConditionReportSectionListElementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Set once per created row, not per bind; the listener receives the row root view.
        binding.root.setOnClickListener(clickListener)

        return CRV2SectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CRV2SectionViewHolder, position: Int) {
        holder.render(displayList[position])
    }
}
