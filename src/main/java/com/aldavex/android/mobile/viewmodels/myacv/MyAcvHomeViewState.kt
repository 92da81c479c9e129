/*
 * Holds one flag telling the home screen whether to show request inspection.
 */
package com.aldavex.android.mobile.viewmodels.myacv

data class MyAcvHomeViewState(val isRequestInspectionVisible: Boolean)
