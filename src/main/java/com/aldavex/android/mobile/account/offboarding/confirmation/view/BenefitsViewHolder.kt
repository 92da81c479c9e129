/*
 * Holds one bullet-row binding and shows a string by setting it as the row's title text, replacing
 * whatever the recycled row showed before.
 */
package com.aldavex.android.mobile.account.offboarding.confirmation.view

import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.mobile.databinding.RowTextWithBulletBinding

class BenefitsViewHolder(val view: RowTextWithBulletBinding) : RecyclerView.ViewHolder(view.root) {

    fun render(item: String) {
        view.tvTitle.text = item
    }
}
