/*
 * Accepts every activity for Datadog RUM tracking and names each view by its simple class name.
 */
package com.aldavex.android.analytics.datadog

import android.app.Activity
import com.datadog.android.rum.tracking.AcceptAllActivities

class ActivityPredicate : AcceptAllActivities() {

    override fun getViewName(component: Activity): String {
        return component.javaClass.simpleName
    }
}
