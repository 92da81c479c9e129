/*
 * Hosts a CameraView and passes each captured picture's bytes to the parent fragment, which must
 * be a PhotoFragment or the cast throws. The camera is started with manual focus in onResume and
 * stopped in onPause, and volumeKeyEnabled is true only between those two calls. The view binding
 * exists only from onCreateView to onDestroyView. An IsReadOnly argument, true unless set to
 * false, hides the preview when the view is set up.
 */
package com.aldavex.android.mobile.fragments.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aldavex.android.core.arch.dagger.BaseDaggerFragment
import com.aldavex.android.core.util.TypeUtils
import com.aldavex.android.mobile.databinding.FragmentCameraBinding
import com.google.android.cameraview.CameraView

@Suppress("DEPRECATION")
class CameraFragment : BaseDaggerFragment() {

    private var _binding: FragmentCameraBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so lifecycle callbacks must only
     * touch it while the view exists.
     */
    val binding: FragmentCameraBinding
        get() = _binding!!

    private var isReadOnly = true

    private var volumeKeyEnabled: Boolean = false
    private var startTime: Long = 0

    private var cameraCallback: CameraView.Callback = object : CameraView.Callback() {
        override fun onPictureTaken(cameraView: CameraView, data: ByteArray) {
            (parentFragment as PhotoFragment).onPictureTaken(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TypeUtils.setup(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No arguments bundle or no IsReadOnly key both leave the fragment read-only.
        isReadOnly = arguments?.getBoolean("IsReadOnly", true) ?: true
        _binding = FragmentCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onPause() {
        volumeKeyEnabled = false
        // The camera is stopped before super.onPause runs, while the binding is still set.
        binding.cameraViewArea.stop()
        super.onPause()
    }

    override fun onResume() {
        startCamera()
        super.onResume()
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to a destroyed view; later binding reads will
        // throw.
        _binding = null
        super.onDestroyView()
    }

    private fun startCamera() {
        binding.cameraViewArea.addCallback(cameraCallback)
        binding.cameraViewArea.start()
        binding.cameraViewArea.setManualFocus(true)
        volumeKeyEnabled = true
    }

    private fun setupView() {
        startTime = System.currentTimeMillis()

        // read-only mode hides the camera preview.
        if (isReadOnly) {
            binding.cameraViewArea.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): CameraFragment {
            return CameraFragment()
        }
    }
}
