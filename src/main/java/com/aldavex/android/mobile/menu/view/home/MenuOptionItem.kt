package com.aldavex.android.mobile.menu.view.home

/**
 * Object data model for menu option item
 */
data class MenuOptionItem(
    val title: String,
    val iconRes: Int,
    val optionType: MenuOptionTypes,
    val url: String = "",
    override val viewType: MenuOptionViewTypes = MenuOptionViewTypes.MENU_OPTION_ITEM
) : MenuOption(viewType)
