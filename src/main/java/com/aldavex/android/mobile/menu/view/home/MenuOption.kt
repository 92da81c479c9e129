package com.aldavex.android.mobile.menu.view.home

/**
 * Generic menu option containing general information needed for any type of setting list item
 */
open class MenuOption(open val viewType: MenuOptionViewTypes)
