/*
 * Renders one section row: it stores the section as the component's tag, shows its name, picks a
 * check image from the confirmed and read-only flags, then runs TypeUtils.parseViewTree on the
 * component.
 */
package com.aldavex.android.mobile.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.util.TypeUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ConditionReportSectionListElementBinding
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Section

class CRV2SectionViewHolder(val binding: ConditionReportSectionListElementBinding) : RecyclerView.ViewHolder(binding.root) {

    fun render(section: CRV2Section) {
        // Reset on every bind so a recycled row's tag always refers to the section now shown.
        binding.sectionComponent.tag = section
        binding.sectionComponent.itemTitle.text = section.sectionName

        // The check image is set only for confirmed sections. Unconfirmed sections clear it so a
        // recycled holder does not keep its previous image.
        if (section.confirmedSection) {
            // A confirmed section shows the grey checkbox when read-only and filter_check when
            // editable.
            if (section.readOnly) {
                binding.sectionComponent.itemCheck.setImageResource(R.drawable.grey_checkbox)
            } else {
                binding.sectionComponent.itemCheck.setImageResource(R.drawable.filter_check)
            }
        } else {
            binding.sectionComponent.itemCheck.setImageDrawable(null)
        }

        TypeUtils.parseViewTree(binding.sectionComponent)
    }
}
