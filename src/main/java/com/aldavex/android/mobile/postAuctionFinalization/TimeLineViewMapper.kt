/*
 * Builds the timeline rows for a post-auction status view, with one TimeLineView per title in the
 * given order. Each row starts with border-colored lines and an unselected dot. currentStatus is
 * then mapped to a step index, or to null when the process is complete, and that index decides
 * which dots and lines are recolored. The shared statusList is cleared or replaced on each call
 * and is itself the returned list.
 */
package com.aldavex.android.mobile.postAuctionFinalization

import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.adapter.TimeLineView
import com.aldavex.android.mobile.postAuctionFinalization.transportation.Transport

class TimeLineViewMapper(private val platformResources: PlatformResources) {

    /**
     * The same list object is cleared by the next call, so a list returned earlier can be emptied
     * when the method runs again.
     */
    var statusList = mutableListOf<TimeLineView>()

    /**
     * Example: "At ACV" gives step 1. Items 0 and 1 get the highlighted dot, item 0 gets both
     * lines highlighted, and item 1 gets a highlighted start line and a border-colored end line.
     */
    fun mapStatusWithTimeLineView(list: List<String>, currentStatus: String, selectionColor: Int): List<TimeLineView> {
        statusList.clear()

        for(status in list) {
            val timeLineViewItem =
                TimeLineView(
                    title = status,
                    startLineColor = platformResources.getColor(R.color.standard_borders),
                    endLineColor = platformResources.getColor(R.color.standard_borders),
                    markerDrawable = platformResources.getDrawable(R.drawable.unselected_dot)
                )
            statusList.add(timeLineViewItem)
        }

        // Both indices get the same value in every branch, and null means the whole timeline is
        // shown as complete.
        val finalStatus: Int?
        val addModerationStatus: Int?
        when (currentStatus) {
            "At Seller", Transport.FINDING_CARRIER.id -> {
                finalStatus = 0
                addModerationStatus = 0
            }

            "At ACV", Transport.DISPATCHED.id -> {
                finalStatus = 1
                addModerationStatus = 1
            }

            Transport.ON_ITS_WAY.id, "Clerked" -> {
                finalStatus = 2
                addModerationStatus = 2
            }

            "Shipped", Transport.DELIVERED.id -> {
                finalStatus = null
                addModerationStatus = null
            }

            else -> {
                // Unknown status: no timeline is shown
                statusList = mutableListOf()
                // These values have no effect, because the list is now empty and the loop below
                // never runs.
                finalStatus = 0
                addModerationStatus = 0
            }
        }

        for((index, status) in statusList.withIndex()) {
            if (finalStatus == null) {
                if (index == statusList.lastIndex) {
                    // On completion the last item gets a distinct final dot. With three titles,
                    // index 2 gets success_final_dot and indices 0 and 1 get success_dot.
                    status.markerDrawable = platformResources.getDrawable(R.drawable.success_final_dot)
                } else {
                    status.markerDrawable = platformResources.getDrawable(R.drawable.success_dot)
                }
            } else {
                // Items up to and including finalStatus are highlighted, and later items keep the
                // unselected dot from construction.
                if (finalStatus >= index) {
                    // selectionColor is a color resource id: it is matched against R.color ids
                    // here and passed to getColor below.
                    when(selectionColor) {
                        R.color.title_caution_text -> {
                            status.markerDrawable = platformResources.getDrawable(R.drawable.caution_dot)
                        }
                        R.color.title_destructive_text -> {
                            status.markerDrawable = platformResources.getDrawable(R.drawable.destructive_dot)
                        }
                        else -> {
                            status.markerDrawable = platformResources.getDrawable(R.drawable.selected_dot)
                        }
                    }
                }
            }

            if (addModerationStatus == null) {
                // A selectionColor of zero falls back to the standard success color for a
                // completed timeline.
                if(selectionColor != 0) {
                    status.startLineColor = platformResources.getColor(selectionColor)
                    status.endLineColor = platformResources.getColor(selectionColor)
                } else {
                    status.startLineColor = platformResources.getColor(R.color.standard_success)
                    status.endLineColor = platformResources.getColor(R.color.standard_success)
                }
            } else if (index < addModerationStatus) {
                    status.startLineColor = platformResources.getColor(R.color.selection_indicators)
                    status.endLineColor = platformResources.getColor(R.color.selection_indicators)
            } else if (index == addModerationStatus) {
                status.startLineColor = platformResources.getColor(R.color.selection_indicators)
                status.endLineColor = platformResources.getColor(R.color.standard_borders)
            }
        }

        return statusList
    }

}
