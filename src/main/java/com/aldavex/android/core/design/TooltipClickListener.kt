package com.aldavex.android.core.design

/**
 * Told when the user opens a component's tool tip.
 */
interface TooltipClickListener {
    fun onTooltipClick()
}
