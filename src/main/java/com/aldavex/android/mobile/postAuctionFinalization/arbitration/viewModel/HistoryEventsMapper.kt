/*
 * Turns a nullable list of History records into HistoryStatus timeline rows. Platform resources
 * supply the marker drawables; only index 0 gets a marker based on the selection colour. Dates are
 * reformatted for display, and every row gets the same line colour.
 */
package com.aldavex.android.mobile.postAuctionFinalization.arbitration.viewModel

import android.graphics.drawable.Drawable
import com.aldavex.android.core.formatTo
import com.aldavex.android.core.toDate
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.view.HistoryStatus
import com.aldavex.android.remote.model.titlemanagement.History

class HistoryEventsMapper(private val platformResources: PlatformResources) {

    /**
     * selectionColor must be a resolved colour int, because it is compared with getColor results.
     * A null list returns an empty list.
     */
    fun mapHistoryList(historyList: List<History>?, selectionColor: Int): List<HistoryStatus> {
        val newHistoryList = mutableListOf<HistoryStatus>()
        historyList?.forEachIndexed { index, history ->
            // Only the first event gets a dot matching the selection colour
            val drawable: Drawable = if (index == 0) {
                // Branches are checked in order. If two of these colours resolve to the same int,
                // the earlier drawable wins; any unmatched colour falls back to selected_dot.
                when (selectionColor) {
                    platformResources.getColor(R.color.title_caution_text) -> platformResources.getDrawable(
                        R.drawable.caution_dot
                    )
                    platformResources.getColor(R.color.title_destructive_text) -> platformResources.getDrawable(
                        R.drawable.destructive_dot
                    )
                    platformResources.getColor(R.color.title_success_text) -> platformResources.getDrawable(
                        R.drawable.success_dot
                    )
                    else -> platformResources.getDrawable(R.drawable.selected_dot)
                }
            } else {
                // For example, with three events matching title_success_text, index 0 gets
                // success_dot and indexes 1 and 2 get unselected_dot.
                platformResources.getDrawable(R.drawable.unselected_dot)
            }
            // A timestamp that toDate cannot parse yields an empty date string. lineColor is
            // passed as a resource id, not a resolved colour.
            newHistoryList.add(
                HistoryStatus(
                    date = history.timestamp.toDate()?.formatTo("MMM dd, yyyy") ?: "",
                    statusTitle = history.title,
                    statusDescription = history.description,
                    lineColor = R.color.standard_borders,
                    markerDrawable = drawable
                )
            )
        }
        return newHistoryList
    }
}
