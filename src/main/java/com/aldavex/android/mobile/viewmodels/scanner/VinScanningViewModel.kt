/*
 * Wraps a barcode picker for VIN scanning and publishes each scan through a LiveData. Building the
 * model creates the capture manager, which sets the license key. It then builds the picker with
 * four symbologies and registers itself as the scan listener. The screen drives the picker through
 * the start, pause, resume and stop methods. Each scan pauses the picker and posts the processed
 * VIN.
 */
package com.aldavex.android.mobile.viewmodels.scanner

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.aldavex.android.core.base.BaseViewModel
import com.aldavex.android.core.di.annotation.ApplicationContext
import com.aldavex.android.core.util.AppUtils
import com.scandit.barcodepicker.BarcodePicker
import com.scandit.barcodepicker.OnScanListener
import com.scandit.barcodepicker.ScanSession
import com.scandit.barcodepicker.ScanSettings
import com.scandit.recognition.Barcode
import javax.inject.Inject

class VinScanningViewModel @Inject constructor(@ApplicationContext applicationContext: Context): BaseViewModel(), OnScanListener {
    /**
     * Declared before the init block so it exists there; its constructor sets the license key
     * before the picker is built.
     */
    var dataCaptureManager = DataCaptureManager()
    var torch = false
    /**
     * Starts as an empty string, the same value resetVin restores.
     */
    val vinLiveData = MutableLiveData<String>().apply { value = "" }

    init {
        dataCaptureManager.barcodePicker = BarcodePicker(applicationContext, barcodeCaptureSettings())
        dataCaptureManager.barcodePicker?.setOnScanListener(this)
        dataCaptureManager.barcodePicker?.overlayView?.drawViewfinder(false)
        dataCaptureManager.barcodePicker?.overlayView?.setBeepEnabled(false)
        dataCaptureManager.barcodePicker?.overlayView?.setTorchEnabled(false)
    }
    fun resetVin() {
        // Uses a direct set, which LiveData allows only on the main thread, unlike the postValue
        // in didScan.
        vinLiveData.value = ""
    }

    private fun barcodeCaptureSettings(): ScanSettings {
        val settings = ScanSettings.create()
        // Only Code 39, Code 128, QR and Data Matrix are enabled; other symbologies are not
        // switched on here.
        settings.setSymbologyEnabled(Barcode.SYMBOLOGY_CODE39, true)
        settings.setSymbologyEnabled(Barcode.SYMBOLOGY_CODE128, true)
        settings.setSymbologyEnabled(Barcode.SYMBOLOGY_QR, true)
        settings.setSymbologyEnabled(Barcode.SYMBOLOGY_DATA_MATRIX, true)
        return settings
    }

    fun resumeScanning() {
        dataCaptureManager.barcodePicker?.resumeScanning()
    }

    fun startScanning() {
        dataCaptureManager.barcodePicker?.startScanning()
    }

    /**
     * Passes the flipped torch value, then keeps it, so the first call sends true.
     */
    fun toggleTorch() {
        dataCaptureManager.barcodePicker?.switchTorchOn(!torch)
        torch = !torch
    }

    fun pauseScanning() {
        dataCaptureManager.barcodePicker?.pauseScanning()
    }

    fun stopScanning() {
        dataCaptureManager.barcodePicker?.stopScanning()
    }

    override fun didScan(session: ScanSession?) {
        val barcode = session?.getNewlyRecognizedCodes()?.get(0)
        barcode?.let {
            // Scanning stays paused after a hit until resumeScanning or startScanning is called
            // again.
            pauseScanning()
            // The raw barcode text is passed through AppUtils.processVin before it reaches
            // observers.
            vinLiveData.postValue(AppUtils.processVin(it.data))
        }
    }
}
