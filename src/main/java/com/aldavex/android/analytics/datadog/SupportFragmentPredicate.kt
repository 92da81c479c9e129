/*
 * Accepts every AndroidX fragment for Datadog RUM view tracking, naming each view by the
 * fragment's simple class name.
 */
package com.aldavex.android.analytics.datadog

import androidx.fragment.app.Fragment
import com.datadog.android.rum.tracking.AcceptAllSupportFragments

class SupportFragmentPredicate : AcceptAllSupportFragments() {

    override fun getViewName(component: Fragment): String {
        return component.javaClass.simpleName
    }
}
