/*
 * Base fragment that asks for camera access and reports the outcome to two abstract hooks, granted
 * or denied, using CameraPermissionUtils for the check and the request.
 */
package com.aldavex.android.core.common.camera

import android.content.Context

import com.aldavex.android.core.arch.dagger.BaseDaggerFragment

abstract class CameraPermissionFragment : BaseDaggerFragment() {
    private lateinit var cameraUtils: CameraPermissionUtils
    abstract fun onCameraPermissionGranted()
    abstract fun onCameraPermissionDenied()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is set on attach because requireActivity needs an attached fragment, so calling
        // requestCameraPermission earlier throws on the unset lateinit.
        cameraUtils = CameraPermissionUtils(requireActivity())
    }
    fun requestCameraPermission() {
        cameraUtils.requestCameraPermissionFragment(this) { onCameraPermissionGranted() }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        // A different request code, or an empty result array as on a cancelled prompt, also goes
        // to onCameraPermissionDenied.
        if (cameraUtils.isCameraRequestPermissionGranted(requestCode, grantResults)) onCameraPermissionGranted()
        else onCameraPermissionDenied()
    }
}
