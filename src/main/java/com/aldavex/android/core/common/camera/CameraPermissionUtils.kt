/*
 * Wraps the camera runtime permission for one Activity: it checks the grant, requests it through
 * either the Activity or a Fragment, and tests the returned result. Both request paths send the
 * same request code, and isCameraRequestPermissionGranted checks that code to tell camera results
 * from others.
 */
package com.aldavex.android.core.common.camera

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class CameraPermissionUtils(val activity: Activity) {
    private val CAMERA_PERMISSION = Manifest.permission.CAMERA
    /**
     * Both request paths use this code, 0, so a result carrying any other code counts as not
     * granted.
     */
    private var CAMERA_PERMISSION_REQUEST = 0

    private fun hasCameraPermission(): Boolean {
        val permission = ContextCompat.checkSelfPermission(activity, CAMERA_PERMISSION)
        return permission == PackageManager.PERMISSION_GRANTED
    }

    // Returns true if camera permission is granted, false otherwise
    fun requestCameraPermission(): Boolean {
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(
            /* activity = */ activity,
            /* permissions = */ arrayOf(CAMERA_PERMISSION),
            /* requestCode = */ CAMERA_PERMISSION_REQUEST)
            return false
        }
        return true
    }
    fun requestCameraPermissionFragment(fragment: Fragment, permissionGrantedCallback: () -> Unit) {
        if (!hasCameraPermission()) {
            // The Fragment's own request makes the answer arrive in that fragment's
            // onRequestPermissionsResult rather than in the Activity's.
            fragment.requestPermissions(arrayOf(CAMERA_PERMISSION), CAMERA_PERMISSION_REQUEST)
        } else {
            permissionGrantedCallback()
        }
    }
    fun isCameraRequestPermissionGranted(requestCode: Int, grantResults: IntArray): Boolean {
        // Only the first grant entry is read because each request asks for the camera alone, and
        // an empty array gives false.
        return requestCode == CAMERA_PERMISSION_REQUEST && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
    }
}
