/*
 * Sets the scanner license key when constructed and holds a barcode picker that starts out null.
 */
package com.aldavex.android.mobile.viewmodels.scanner

import com.aldavex.android.mobile.util.App
import com.scandit.barcodepicker.BarcodePicker
import com.scandit.barcodepicker.ScanditLicense

class DataCaptureManager() {
    var barcodePicker: BarcodePicker?
    init {
        ScanditLicense.setAppKey(App.getScanditToken())
        barcodePicker = null
    }
}
