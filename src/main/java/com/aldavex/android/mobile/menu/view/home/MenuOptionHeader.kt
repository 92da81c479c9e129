package com.aldavex.android.mobile.menu.view.home

/**
 * Object to display model for header
 */
data class MenuOptionHeader(
    val title: String,
    override val viewType: MenuOptionViewTypes = MenuOptionViewTypes.MENU_OPTION_HEADER
) : MenuOption(viewType)
