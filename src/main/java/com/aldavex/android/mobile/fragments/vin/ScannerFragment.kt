/*
 * Shows the scanner view held by the VIN scanning view model, which lives on the
 * ContainerActivity, so the same barcode picker is reused each time this fragment's view is
 * rebuilt. Scanning runs only while the fragment is resumed.
 */
package com.aldavex.android.mobile.fragments.vin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.aldavex.android.core.base.BaseDaggerFragment
import com.aldavex.android.mobile.activity.auctionlists.ContainerActivity
import com.aldavex.android.mobile.viewmodels.scanner.VinScanningViewModel

class ScannerFragment : BaseDaggerFragment() {

    private lateinit var scanViewModel: VinScanningViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to the hosting ContainerActivity so the model and its picker outlive this view;
        // any other host fails the cast.
        scanViewModel = ViewModelProviders.of(activity as ContainerActivity, viewModelFactory).get(VinScanningViewModel::class.java)

        val picker = scanViewModel.dataCaptureManager.barcodePicker
        picker?.let {
            // A view may have only one parent, so it is detached before Android attaches it again.
            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(picker)
            }
        }
        return picker
    }

    override fun onPause() {
        super.onPause()
        scanViewModel.stopScanning()
    }

    override fun onResume() {
        scanViewModel.startScanning()
        super.onResume()
    }

    override fun setupInterface(view: View) {

    }

}
