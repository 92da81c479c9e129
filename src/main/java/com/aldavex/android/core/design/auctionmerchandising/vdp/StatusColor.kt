/*
 * Enumerates the four light values that a details block lists in statusColors.
 */
package com.aldavex.android.core.design.auctionmerchandising.vdp

/**
 * The auction lights shown beside the vehicle title.
 */
enum class StatusColor {
    GREEN, RED, YELLOW, BLUE
}
