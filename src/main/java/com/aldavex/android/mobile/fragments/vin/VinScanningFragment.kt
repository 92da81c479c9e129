/*
 * Hosts a Scandit barcode picker that reads a VIN from the camera and sends it either into the
 * new-auction flow of its parent fragment or back to a market report host activity as a URL. A new
 * picker is built in onCreateView and again in every onResume, but it joins the view only when the
 * camera permission callback reports a grant. The picker is stopped and loses its listener in
 * onPause. When a scan arrives, didScan posts to the main looper, pauses scanning, cleans up the
 * code and hands it to checkVINAndStartActivity. That method picks a path from the parent fragment
 * type and the activity type.
 */
package com.aldavex.android.mobile.fragments.vin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.analytics.Analytics
import com.aldavex.android.analytics.CustomProperties
import com.aldavex.android.core.di.DaggerViewModelFactory
import com.aldavex.android.core.util.AppUtils
import com.aldavex.android.core.util.TypeUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activity.savedauctionslist.SavedAuctionsListActivity
import com.aldavex.android.mobile.databinding.FragmentVinScannerBinding
import com.aldavex.android.mobile.fragments.newauctioncreation.NewAuctionCreationFragment
import com.aldavex.android.mobile.menu.view.MenuOptionActivity
import com.aldavex.android.mobile.myacv.marketReport.VinScanActivity
import com.aldavex.android.mobile.util.App
import com.aldavex.android.mobile.viewmodels.newauctioncreation.AuctionBootstrapViewModel
import com.scandit.barcodepicker.BarcodePicker
import com.scandit.barcodepicker.OnScanListener
import com.scandit.barcodepicker.ScanSession
import com.scandit.barcodepicker.ScanSettings
import com.scandit.barcodepicker.ScanditLicense
import com.scandit.recognition.Barcode
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class VinScanningFragment : DaggerFragment(), OnScanListener {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var mAnalytics: Analytics

    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null there.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentVinScannerBinding? = null
    private var barcodePicker: BarcodePicker? = null
    /**
     * Registered when the fragment is constructed, since the launcher must exist before the
     * fragment reaches the created state. A grant hides the permission prompt container and shows
     * the picker; a denial stops the picker, removes it and shows the prompt again.
     */
    private val cameraPermissionResultHandler: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            isCameraPermissionGranted = isGranted
            if (isGranted) {
                binding.scanningViewContainer.visibility = View.GONE
                // The picker is added only if it has no parent, because adding a view that already
                // has a parent makes Android throw.
                if (barcodePicker?.parent == null) {
                    binding.scanningContainer.addView(barcodePicker)
                }
                barcodePicker?.startScanning()
                binding.scanningHeader.resetFlashlight()
                barcodePicker?.resumeScanning()
                barcodePicker?.setOnScanListener(this)
            } else {
                barcodePicker?.stopScanning()
                binding.scanningContainer.removeView(barcodePicker)
                binding.scanningViewContainer.visibility = View.VISIBLE
            }
        }
    /**
     * Assigned only when an activity is attached during onCreateView; any later use before that
     * assignment would throw.
     */
    private lateinit var viewModel: AuctionBootstrapViewModel
    private var isFlashlightEnabled = false
    /**
     * Null means the permission has not been asked yet; otherwise it holds the last answer, which
     * onResume reads.
     */
    private var isCameraPermissionGranted: Boolean? = null

    companion object {
        @JvmStatic
        fun newInstance(): VinScanningFragment {
            return VinScanningFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initBarcodePicker()
        cameraPermissionResultHandler.launch(android.Manifest.permission.CAMERA)
        _binding = FragmentVinScannerBinding.inflate(inflater, container, false)
        activity?.let {
            // Scoped to the host activity, so other users of the same factory and class in that
            // activity get the same instance and its vinLiveData.
            viewModel = ViewModelProvider(
                it,
                viewModelFactory as ViewModelProvider.Factory
            )[AuctionBootstrapViewModel::class.java]
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInterface(binding)
    }

    override fun onResume() {
        // The old picker is taken out before a new one replaces the field, so no stale picker view
        // stays in the container.
        _binding?.scanningContainer?.removeView(barcodePicker)
        initBarcodePicker() // initialize Scandit picker and scanner again on Resume
        // a denied permission is not requested again here
        isCameraPermissionGranted?.let {
            if (it) {
                cameraPermissionResultHandler.launch(android.Manifest.permission.CAMERA)
            }
        } ?: kotlin.run {
            cameraPermissionResultHandler.launch(android.Manifest.permission.CAMERA)
        }
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Stopping the picker and clearing its listener means no scans reach the fragment while it
        // is paused.
        barcodePicker?.stopScanning()
        barcodePicker?.setOnScanListener(null)
        barcodePicker?.overlayView?.removeAllViews()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun setupInterface(view: FragmentVinScannerBinding) {
        // In the new auction flow, the first button switches to manual VIN entry and the second
        // opens the saved auctions list.
        if (parentFragment is NewAuctionCreationFragment) {
            val newAuctionCreationFragment = parentFragment as NewAuctionCreationFragment

            if (activity is MenuOptionActivity) {
                view.scanningHeader.setTitle(resources.getString(R.string.create_new_auction))
                view.scanningHeader.setBackButtonClickListener { activity?.finish() }
            }

            newAuctionCreationFragment.toggleTitleBar(View.GONE)
            view.scanningButtons.setButtonListeners(
                {
                    newAuctionCreationFragment.moveToVinInput()
                },
                {
                    startActivity(Intent(context, SavedAuctionsListActivity::class.java))
                }
            )
        }

        // This check runs separately from the one above, so a fragment nested in
        // NewAuctionCreationFragment inside VinScanActivity gets both setups.
        if (activity is VinScanActivity) {
            val vinScanActivity = activity as VinScanActivity
            view.scanningButtons.visibility = View.GONE
            view.scanningHeader.setTitle(resources.getString(R.string.market_report_title))
            view.scanningHeader.setBackButtonClickListener {
                vinScanActivity.finish()
            }
        }

        view.scanningHeader.setFlashLightOnClickListener {
            // The shared flag also feeds initBarcodePicker, so the torch state carries over to the
            // picker rebuilt on resume.
            isFlashlightEnabled = !isFlashlightEnabled
            barcodePicker?.switchTorchOn(isFlashlightEnabled)
            view.scanningHeader.setFlashlightState(isFlashlightEnabled)
        }

        view.scanningViewContainer.setOnClickListener {
            cameraPermissionResultHandler.launch(android.Manifest.permission.CAMERA)
        }

        TypeUtils.parseViewTree(view.scanningFragment as ViewGroup)
    }

    override fun didScan(session: ScanSession?) {
        // Only the first newly recognized code in the session is handled.
        val barcode: Barcode? = session?.newlyRecognizedCodes?.get(0)

        // handle the scanned code on the main thread
        val scanningFragment = this
        barcode?.run {
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                // Pausing stops repeat callbacks from starting the same navigation twice. If the
                // VIN turns out blank, the picker stays paused until the permission callback
                // resumes it again.
                barcodePicker?.pauseScanning()
                val inputVin = AppUtils.processVin(barcode.data)
                if (inputVin.isNotBlank()) {
                    scanningFragment.checkVINAndStartActivity(inputVin)
                }
            }
        }
    }

    /**
     * Invalid VINs in the auction flow are still stored, tracked with valid_vin false, and sent to
     * manual input so the user can correct them. In VinScanActivity, invalid VINs are ignored and
     * scanning stays paused.
     */
    private fun checkVINAndStartActivity(inputVin: String) {
        val isComingFromNewAuctionCreationFlow = parentFragment is NewAuctionCreationFragment
        if (isComingFromNewAuctionCreationFlow) {
            if (AppUtils.isValidVin(inputVin)) {
                createAuction(inputVin)
            } else {
                viewModel.vinLiveData.value = inputVin
                mAnalytics.track(
                    CustomProperties("VIN scanner scanned")
                        .add("valid_vin", false)
                )
                (parentFragment as NewAuctionCreationFragment).moveToVinInput()
            }
        }
        if (activity is VinScanActivity && AppUtils.isValidVin(inputVin)) {
            // The caller receives the market report URL under the "url" extra together with
            // RESULT_OK.
            val response = Intent().apply {
                putExtra("url", viewModel.generateMarketReportURL(inputVin))
            }
            activity?.run {
                setResult(Activity.RESULT_OK, response)
                finish()
            }
        }
    }

    private fun createAuction(vin: String) {
        viewModel.vinLiveData.value = vin

        // Multi-dealer users go on to dealer selection. Otherwise the default dealer id is set
        // before the parent creates the auction.
        if (viewModel.isMultidealer()) {
            (parentFragment as NewAuctionCreationFragment).moveToDealer()
        } else { // if a user is exclusive to one dealer, then set it automatically
            viewModel.mDealerId = viewModel.getDefaultDealer().toInt()
            (parentFragment as NewAuctionCreationFragment).createAuction()
        }
    }

    private fun initBarcodePicker() {
        // The license key is set before construction. The application context keeps the picker
        // from holding on to the activity.
        ScanditLicense.setAppKey(App.getScanditToken())
        barcodePicker = BarcodePicker(context?.applicationContext, barcodeCaptureSettings())
        barcodePicker?.overlayView?.drawViewfinder(false) //hide the center scanning scope
        barcodePicker?.overlayView?.setBeepEnabled(false) //disable the "beep" sound
        // New pickers start with the torch in the state last toggled by the user.
        barcodePicker?.overlayView?.setTorchEnabled(isFlashlightEnabled)
        barcodePicker?.setOnScanListener(this)
    }

    /**
     * Enables Code 39, Code 128, QR and Data Matrix; any other symbology keeps whatever default
     * ScanSettings.create gives it.
     */
    private fun barcodeCaptureSettings(): ScanSettings {
        val scanSettings = ScanSettings.create()
        scanSettings.setSymbologyEnabled(Barcode.SYMBOLOGY_CODE39, true)
        scanSettings.setSymbologyEnabled(Barcode.SYMBOLOGY_CODE128, true)
        scanSettings.setSymbologyEnabled(Barcode.SYMBOLOGY_QR, true)
        scanSettings.setSymbologyEnabled(Barcode.SYMBOLOGY_DATA_MATRIX, true)
        return scanSettings
    }
}
