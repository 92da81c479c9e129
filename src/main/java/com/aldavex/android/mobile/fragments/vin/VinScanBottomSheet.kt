/*
 * Shows a camera barcode scanner inside a bottom sheet and hands the first code it reads to a
 * caller-supplied listener. On each view creation the picker is built, enabled for four
 * symbologies, and the camera permission is requested. A grant starts scanning; a denial shows a
 * dialog that either opens the app's system settings or closes the sheet. Scanning pauses in
 * onPause, stops in onStop and restarts in onResume if permission is held. A successful scan is
 * posted to the main thread, where it reaches the listener and closes the sheet.
 */
package com.aldavex.android.mobile.fragments.vin

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.aldavex.android.core.common.dialog.DialogView
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.util.App
import com.aldavex.android.mobile.view.DialogHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.scandit.barcodepicker.BarcodePicker
import com.scandit.barcodepicker.OnScanListener
import com.scandit.barcodepicker.ScanSession
import com.scandit.barcodepicker.ScanSettings
import com.scandit.barcodepicker.ScanditLicense
import com.scandit.recognition.Barcode

/**
 * reader is a lateinit built in onCreateView, so onPause, onResume and onStop assume the view was
 * created.
 */
class VinScanBottomSheet : BottomSheetDialogFragment(), OnScanListener {
    private val uiThreadHandler = Handler(Looper.getMainLooper())
    /**
     * Registered as a field initializer, during construction, because activity-result launchers
     * must be registered before the fragment is created.
     */
    private val permissionResultHandler =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                reader.startScanning()
            } else {
                showRationale()
            }
        }

    lateinit var reader: BarcodePicker
    private var dialogView: DialogView? = null

    /**
     * Receives the data string of the first newly recognized code, whatever its symbology; if
     * unset, the scan still closes the sheet.
     */
    var onVinScannedListener: ((vin: String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setUpReader()
        // The camera permission is requested on every view creation; scanning starts from the grant
        // callback, or from onResume once granted, never directly here.
        permissionResultHandler.launch(Manifest.permission.CAMERA)
        // The picker itself is the sheet's root view.
        return reader
    }

    private fun setUpReader() {
        // The app key is set on every setup, before the picker is constructed.
        ScanditLicense.setAppKey(App.getScanditToken())

        reader = BarcodePicker(
            this.context?.applicationContext,
            barcodeCaptureSettings()
        )

        // The overlay draws no viewfinder, makes no beep and keeps the torch off.
        reader.overlayView.apply {
            // Disable drawing of the viewfinder.
            drawViewfinder(false)

            setBeepEnabled(false)

            setTorchEnabled(false)
        }
        reader.setOnScanListener(this)
    }

    private fun showRationale() {
        // The positive button opens the app's settings page; the negative one closes the dialog
        // and the whole sheet.
        val scanPermRationale: DialogView? =
            DialogHandler.getBottomConfirmationDialogWithTitle(
                layoutInflater,
                R.layout.dialog_bottom_with_title, R.style.ErrorDialog3, R.id.tv_title,
                getString(R.string.camera_perm_title),
                R.id.dialog_info, getString(R.string.camera_perm_scan_msg),
                R.id.dialog_button_pos, R.string.take_me_there, {
                    dialogView?.dismiss()
                    navigateToSettings()
                },
                R.id.dialog_button_neg, R.string.dismiss, {
                    dialogView?.dismiss()
                    dismiss()
                },
            )
        // Shown through the child fragment manager, so the dialog belongs to this sheet.
        scanPermRationale?.show(childFragmentManager, scanPermRationale.tag)
    }


    /**
     * Only Code 39, Code 128, QR and Data Matrix are switched on here.
     */
    private fun barcodeCaptureSettings() = ScanSettings.create().apply {
        setSymbologyEnabled(Barcode.SYMBOLOGY_CODE39, true)
        setSymbologyEnabled(Barcode.SYMBOLOGY_CODE128, true)
        setSymbologyEnabled(Barcode.SYMBOLOGY_QR, true)
        setSymbologyEnabled(Barcode.SYMBOLOGY_DATA_MATRIX, true)
    }

    override fun onPause() {
        super.onPause()
        reader.pauseScanning()
    }

    /**
     * Scanning paused or stopped while the sheet was away starts again once the camera may be used.
     */
    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            reader.startScanning()
        }
    }

    override fun onStop() {
        reader.stopScanning()
        super.onStop()
    }

    private fun navigateToSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package:" URI tells the details-settings screen which app to show.
        val uri: Uri = Uri.parse("package:" + this.context?.applicationContext?.packageName)
        intent.setData(uri)
        // The settings screen opens in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this.startActivity(intent)
    }

    override fun didScan(session: ScanSession?) {
        // Only newly recognized codes count, and of several found in one session only the first is
        // used.
        val codes = session?.newlyRecognizedCodes
        if (!codes.isNullOrEmpty()) {
            // The listener and dismiss run on the main looper rather than on the thread that calls
            // didScan.
            uiThreadHandler.post {
                onVinScannedListener?.invoke(codes[0].data)
                dismiss()
            }
        }
    }
}
