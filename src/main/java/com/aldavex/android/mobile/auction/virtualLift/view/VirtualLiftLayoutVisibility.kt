/*
 * Host callbacks taking View visibility constants, for the lift layout and the gallery frame.
 */
package com.aldavex.android.mobile.auction.virtualLift.view

interface VirtualLiftLayoutVisibility {
    fun virtualLiftVisibility(visibility: Int)
    fun frameLayoutVisibility(visibility: Int)
}
