/*
 * Shows a flat list of settings entries, each drawn as a MenuSettingsItemComponent with a title. A
 * click on an entry reports it to the constructor's callback. There is only one row kind, so
 * onCreateViewHolder ignores viewType. Rows are matched by settingsType and compared for content
 * with equals.
 */
package com.aldavex.android.mobile.menu.view.settings

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.design.menu.MenuSettingsItemComponent

class MenuSettingsAdapter(
    private val onSettingsItemClicked: (settingItem: MenuSettingsItem) -> Unit
) :
    ListAdapter<MenuSettingsItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val menuSettingsComponent = MenuSettingsItemComponent(parent.context)
        return MenuSettingsItemViewHolder(menuSettingsComponent, onSettingsItemClicked)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MenuSettingsItemViewHolder -> {
                holder.render(getItem(position))
            }
        }
    }

    fun submitOptions(options: List<MenuSettingsItem>) {
        submitList(options)
    }

    class MenuSettingsItemViewHolder(
        private val view: MenuSettingsItemComponent,
        private val onSettingsItemClicked: (settingItem: MenuSettingsItem) -> Unit
    ) :
        RecyclerView.ViewHolder(view) {
        /**
         * The listener is replaced on every bind, so a recycled row reports the entry it currently
         * shows.
         */
        fun render(item: MenuSettingsItem) {
            view.setTitle(item.title)
            view.setOnClickListener {
                onSettingsItemClicked(item)
            }
        }

    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MenuSettingsItem>() {
            // Two entries with the same settingsType count as one row, even if their titles
            // differ.
            override fun areItemsTheSame(oldItem: MenuSettingsItem, newItem: MenuSettingsItem): Boolean {
                return oldItem.settingsType == newItem.settingsType
            }

            override fun areContentsTheSame(oldItem: MenuSettingsItem, newItem: MenuSettingsItem): Boolean {
                // Whatever MenuSettingsItem.equals compares decides whether a row that kept its
                // settingsType is rebound.
                return oldItem == newItem
            }
        }
    }
}
