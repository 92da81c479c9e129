/*
 * Shows a settings group's title and description as a full-width LinearLayout, filled from a
 * SettingListItem.GroupTitle through render, which can be called again to show a different item.
 */
package com.aldavex.android.mobile.components.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.mobile.databinding.ComponentSettingsGroupTitleBinding
import com.aldavex.android.mobile.viewmodels.SettingListItem

class SettingsGroupTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: ComponentSettingsGroupTitleBinding =
        ComponentSettingsGroupTitleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }


    fun render(item: SettingListItem.GroupTitle) {
        binding.apply {
            groupTitle.text = item.title
            groupDesc.text = item.description
            // A description that is empty or only whitespace counts as absent.
            groupDesc.show(item.description.isNotBlank())
        }
    }
}
