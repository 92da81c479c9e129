/*
 * Shows a settings list of group titles and settings. getViewType maps each item to a ViewType
 * ordinal, and onCreateViewHolder turns that ordinal back into a matching holder built in code.
 * Every holder extends SettingItemVH, and renderItem only delegates to its render. Setting rows
 * forward taps to the SettingsActionListener given at construction, while title rows take no taps.
 * Item ids come from hash codes of the title or setting id.
 */
package com.aldavex.android.mobile.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.design.dropdown.ACVClickToSelectComponent
import com.aldavex.android.core.design.dropdown.setClickToSelectText
import com.aldavex.android.core.design.selectable.ACVOptionSelection
import com.aldavex.android.core.design.selectable.ACVToggleSelectionComponent
import com.aldavex.android.core.util.ResourceUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.components.settings.SettingsGroupTitle
import com.aldavex.android.mobile.viewmodels.SettingListItem

class SettingsAdapter(
    private val settingsActionListener: SettingsActionListener,
) : AbstractListAdapter<SettingListItem, SettingsAdapter.SettingItemVH>() {

    /**
     * Only ordinals pass through RecyclerView; getViewType and onCreateViewHolder both read this
     * enum, so they agree on the numbers.
     */
    enum class ViewType {
        TITLE,
        SINGLE_SELECT_SETTING,
        MULTI_SELECT_SETTING,
        DROP_DOWN_SETTING,
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingItemVH {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewType.SINGLE_SELECT_SETTING.ordinal -> {
                val view = ACVOptionSelection(parent.context)
                SingleSelectSettingVH(view, settingsActionListener)
            }

            ViewType.MULTI_SELECT_SETTING.ordinal -> {
                val view = ACVToggleSelectionComponent(parent.context)
                MultiSelectSettingVH(view, settingsActionListener)
            }

            ViewType.DROP_DOWN_SETTING.ordinal -> {
                val view = ACVClickToSelectComponent(parent.context)
                DropDownSelectSettingVH(parent.context, view, settingsActionListener)
            }

            else -> {
                val view = SettingsGroupTitle(parent.context)
                SettingGroupTitleVH(view)
            }
        }
    }

    /**
     * Hash codes widened to Long; a group title and a setting whose id equals that title receive
     * the same id.
     */
    override fun getIdForItem(item: SettingListItem): Long {
        return when (item) {
            is SettingListItem.GroupTitle -> item.title.hashCode()
            is SettingListItem.Setting -> item.id.hashCode()
        }.toLong()
    }

    override fun renderItem(holder: SettingItemVH, position: Int, item: SettingListItem) {
        holder.render(position, item)
    }

    override fun getViewType(item: SettingListItem, position: Int): Int {
        return when (item) {
            is SettingListItem.GroupTitle -> ViewType.TITLE.ordinal
            is SettingListItem.Setting -> {
                // A single-select setting with controlType "dropdown" gives DROP_DOWN_SETTING, any
                // other single-select gives SINGLE_SELECT_SETTING, and a setting that is not
                // single-select gives MULTI_SELECT_SETTING whatever its controlType.
                if (item.isSingleSelect) {
                    if (item.controlType == "dropdown") {
                        ViewType.DROP_DOWN_SETTING.ordinal
                    } else ViewType.SINGLE_SELECT_SETTING.ordinal
                } else ViewType.MULTI_SELECT_SETTING.ordinal
            }
        }
    }

    /**
     * Common base so one adapter type parameter covers all four holders; each subclass casts the
     * item to the type its view type guarantees.
     */
    abstract class SettingItemVH(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun render(position: Int, item: SettingListItem)
    }

    class MultiSelectSettingVH(
        private val view: ACVToggleSelectionComponent,
        private val settingsActionListener: SettingsActionListener
    ) : SettingItemVH(view) {
        override fun render(position: Int, item: SettingListItem) {
            // The cast holds because getViewType gives MULTI_SELECT_SETTING only to Setting items.
            val setting = item as SettingListItem.Setting
            with(view) {
                setTitle(setting.title)
                setDescription(setting.desc)
                setIsSelected(setting.isSelected, setting.isSaving)
                // The listener is replaced on every bind, so a recycled row reports the setting it
                // now shows.
                setOnClickListener {
                    settingsActionListener.clicked(setting)
                }
            }
        }
    }

    class SingleSelectSettingVH(
        private val view: ACVOptionSelection,
        private val settingsActionListener: SettingsActionListener
    ) : SettingItemVH(view) {
        override fun render(position: Int, item: SettingListItem) {
            val setting = item as SettingListItem.Setting

            with(view) {
                setTitle(setting.title)
                setDescription(setting.desc)
                setCheckStyle(ACVOptionSelection.Companion.CheckStyle.Circle)

                // While saving, only progress is shown and the check mark is left untouched; once
                // saving ends, the mark follows isSelected and progress stops.
                if (setting.isSaving) {
                    showProgress()
                } else {
                    if (setting.isSelected) {
                        selectOption()
                    } else {
                        unselectOption()
                    }
                    stopProgress()
                }

                setOnClickListener {
                    settingsActionListener.clicked(setting)
                }
            }
        }
    }

    class DropDownSelectSettingVH(
        private val context: Context,
        private val view: ACVClickToSelectComponent,
        private val clickListener: SettingsActionListener,
    ) : SettingItemVH(view) {
        override fun render(position: Int, item: SettingListItem) {
            val setting = item as SettingListItem.Setting

            view.setClickToSelectText(setting.title)
            // The subtext is only set when a note exists. A holder bound to an empty note
            // hides its subtext.
            if (setting.note != "") {
                view.setSubTextVisible(true)

                val boldedText = String.format(ResourceUtils.getString(context, R.string.setting_notes), setting.note)
                val spannableString = SpannableStringBuilder(boldedText)
                // Bold runs from index 0 up to, but not including, the first colon, so only the
                // text before the colon is bold.
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    boldedText.indexOf(":"),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                view.setSubTextSpannable(spannableString)
            } else {
                view.setSubTextVisible(false)
            }

            // Reapplied on every bind so a recycled row keeps the dropdown icon, hidden title and
            // a click that calls dropDownClicked rather than clicked.
            with(view) {
                setDrawableEndIcon((R.drawable.dropdown_icon))
                setRequired(false)
                hideTitle(true)
                setOnClickListener {
                    clickListener.dropDownClicked(setting)
                }
            }
        }
    }

    class SettingGroupTitleVH(
        private val view: SettingsGroupTitle
    ) : SettingItemVH(view) {
        override fun render(position: Int, item: SettingListItem) {
            // The cast holds because only GroupTitle items map to TITLE; the title view renders
            // the item itself.
            view.render(item as SettingListItem.GroupTitle)
        }
    }
}
