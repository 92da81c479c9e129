/*
 * Accepts every platform fragment for Datadog RUM view tracking, naming each view by the
 * fragment's simple class name.
 */
package com.aldavex.android.analytics.datadog

import android.app.Fragment
import com.datadog.android.rum.tracking.AcceptAllDefaultFragment

@Suppress("DEPRECATION")
class FragmentPredicate : AcceptAllDefaultFragment() {

    override fun getViewName(component: Fragment): String {
        return component.javaClass.simpleName
    }
}
