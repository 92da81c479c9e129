/*
 * Shows a mixed list of menu headers and clickable menu items in a RecyclerView, choosing the row
 * kind from the ordinal of each option's viewType. getItemViewType hands that ordinal to
 * onCreateViewHolder, which builds a header or item component and wraps it in the matching holder.
 * onBindViewHolder then renders a row only when both the holder kind and the option's class agree.
 * The click callback given to the constructor reaches every item holder, and DIFF_CALLBACK matches
 * rows by kind and title.
 */
package com.aldavex.android.mobile.menu.view.home

import android.content.res.Resources
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.design.menu.MenuOptionHeaderComponent
import com.aldavex.android.core.design.menu.MenuOptionItemComponent

class MenuOptionsAdapter(private val onMenuOptionItemClicked: (MenuOptionItem) -> Unit) :
    ListAdapter<MenuOption, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Only the two known ordinals are handled, so any new MenuOptionViewTypes entry needs its own
     * branch here or creating that row throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MenuOptionViewTypes.MENU_OPTION_HEADER.ordinal -> {
                val menuItemHeaderComponent = MenuOptionHeaderComponent(parent.context)
                MenuOptionHeaderViewHolder(menuItemHeaderComponent)
            }
            MenuOptionViewTypes.MENU_OPTION_ITEM.ordinal -> {
                val menuItemComponent = MenuOptionItemComponent(parent.context)
                MenuOptionItemViewHolder(menuItemComponent, onMenuOptionItemClicked)
            }
            else -> throw Resources.NotFoundException("Viewtype $viewType was not found")
        }
    }

    /**
     * Both this method and onCreateViewHolder use ordinals, so reordering the enum keeps them in
     * step.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.ordinal
    }

    /**
     * An option whose viewType disagrees with its class, such as a MenuOptionHeader marked
     * MENU_OPTION_ITEM, is silently left unrendered.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MenuOptionHeaderViewHolder -> {
                getItem(position).apply {
                    if (this is MenuOptionHeader) {
                        holder.render(this)
                    }
                }
            }
            is MenuOptionItemViewHolder -> {
                getItem(position).apply {
                    if (this is MenuOptionItem) {
                        holder.render(this)
                    }
                }
            }
        }
    }

    fun submitOptions(options: List<MenuOption>) {
        submitList(options)
    }

    class MenuOptionHeaderViewHolder(private val view: MenuOptionHeaderComponent) :
        RecyclerView.ViewHolder(view) {
        fun render(item: MenuOptionHeader) {
            view.setTitle(item.title)
        }
    }

    class MenuOptionItemViewHolder(
        private val view: MenuOptionItemComponent,
        private val onMenuOptionItemClicked: (MenuOptionItem) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        /**
         * The listener is replaced on every bind, so a recycled holder reports the item now shown
         * rather than one it showed earlier.
         */
        fun render(item: MenuOptionItem) {
            view.setDetails(item.title, item.iconRes)
            view.setOnClickListener {
                onMenuOptionItemClicked(item)
            }
        }
    }

    companion object {
        /**
         * Rows match when they are the same kind with the same title; only an item's icon can
         * change without a remove and insert. For example, an item titled "Help" whose icon
         * changes is rebound in place, while a header and an item both titled "Help" never match.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MenuOption>() {
            override fun areItemsTheSame(oldItem: MenuOption, newItem: MenuOption): Boolean {
                // The else branch also covers any other MenuOption subtype, which never matches
                // anything.
                return if (oldItem is MenuOptionItem) {
                    newItem is MenuOptionItem && oldItem.title == newItem.title
                } else {
                    oldItem is MenuOptionHeader && newItem is MenuOptionHeader && oldItem.title == newItem.title
                }
            }

            // Any other MenuOption subtype is always treated as changed.
            override fun areContentsTheSame(oldItem: MenuOption, newItem: MenuOption): Boolean {
                return when (oldItem) {
                    is MenuOptionItem -> {
                        newItem is MenuOptionItem && oldItem.title == newItem.title && oldItem.iconRes == newItem.iconRes
                    }
                    is MenuOptionHeader -> {
                        newItem is MenuOptionHeader && oldItem.title == newItem.title
                    }
                    else -> false
                }
            }
        }
    }
}
