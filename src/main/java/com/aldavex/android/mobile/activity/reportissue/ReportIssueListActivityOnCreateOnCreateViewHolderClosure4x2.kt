/*
 * Turns an issue-and-position callback into a click event for the report issue list activity's
 * view model.
 */
package com.aldavex.android.mobile.activity.reportissue

import android.app.Activity
import com.aldavex.android.mobile.viewmodels.reportissue.Issue
import com.aldavex.android.mobile.viewmodels.reportissue.ReportIssueListUIEvent

internal class ReportIssueListActivityOnCreateOnCreateViewHolderClosure4x2 internal constructor(private val activity: ReportIssueListActivity) :
    Function2<Issue, Int, Unit> {

    /**
     * The event carries the clicked issue, its position and the activity, cast to Activity.
     */
    override fun invoke(issue: Issue, position: Int): Unit {
        activity.viewModel.onUIEvent(
            ReportIssueListUIEvent.ViewClicked(
                issue,
                position,
                activity as Activity
            )
        )
    }
}
