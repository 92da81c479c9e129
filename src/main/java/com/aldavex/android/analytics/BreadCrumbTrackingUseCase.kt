/*
 * Callers record breadcrumbs through this interface without depending on the analytics backend.
 */
package com.aldavex.android.analytics

interface BreadCrumbTrackingUseCase {

    fun dropBreadCrumb(crumb: BreadCrumb)

}
