/*
 * List interaction events carry the tapped Issue and its position; a view click also passes the
 * Activity.
 */
package com.aldavex.android.mobile.viewmodels.reportissue

import android.app.Activity

sealed class ReportIssueListUIEvent {
    data class ViewClicked(val issue: Issue, val position: Int, val activity: Activity) : ReportIssueListUIEvent()
    data class ToggleClicked(val issue: Issue, val position: Int) : ReportIssueListUIEvent()
}
