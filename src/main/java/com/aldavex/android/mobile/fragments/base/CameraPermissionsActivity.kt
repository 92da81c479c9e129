package com.aldavex.android.mobile.fragments.base

import com.aldavex.android.core.base.BaseActivity
import com.aldavex.android.core.common.camera.CameraPermissionUtils

/**
 * Base activity whose immediate permission check runs the granted hook when the permission is
 * held, and whose system result callback runs one of the two hooks.
 */
abstract class CameraPermissionsActivity : BaseActivity() {

    val cameraUtils = CameraPermissionUtils(this)

    fun requestCameraPermission() {
        // A true result means the permission is already held, so the granted hook runs without
        // waiting for onRequestPermissionsResult.
        if (cameraUtils.requestCameraPermission()) {
            onCameraPermissionGranted()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Any result that is not judged a granted camera request, other request codes included,
        // ends in the denied hook.
        if (cameraUtils.isCameraRequestPermissionGranted(requestCode, grantResults)) {
            onCameraPermissionGranted()
        } else {
            onCameraPermissionDenied()
        }
    }

    abstract fun onCameraPermissionDenied()

    abstract fun onCameraPermissionGranted()
}
