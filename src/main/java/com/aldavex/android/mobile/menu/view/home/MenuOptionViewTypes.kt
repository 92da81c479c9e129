package com.aldavex.android.mobile.menu.view.home

/**
 * Enums to define the list of view types available for the settings screen
 */
enum class MenuOptionViewTypes {
    MENU_OPTION_HEADER,
    MENU_OPTION_ITEM
    ;

    /**
     * The id is the ordinal, so reordering or inserting entries changes every id in use.
     */
    val id: Int
        get() = this.ordinal
}
