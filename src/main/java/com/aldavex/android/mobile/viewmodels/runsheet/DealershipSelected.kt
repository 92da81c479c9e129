/*
 * A RunSheetPageUIEvent that wraps one DealershipItem; as a data class, its instances compare by
 * value.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class DealershipSelected(val dealership: DealershipItem) : RunSheetPageUIEvent()
