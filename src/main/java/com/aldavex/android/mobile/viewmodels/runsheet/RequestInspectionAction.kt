/*
 * Open, memberless base that PickVehicleClass extends, so actions share one type.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

open class RequestInspectionAction
