/*
 * Hosts the VIN scanning fragment in a title-less activity laid out through view binding. onCreate
 * drops the title bar, inflates and sets the layout, then attaches the fragment to the fragment
 * container.
 */
package com.aldavex.android.mobile.myacv.marketReport

import android.os.Bundle
import android.view.View
import android.view.Window
import com.aldavex.android.core.arch.dagger.BaseActivity
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ActivityVinScanBinding
import com.aldavex.android.mobile.fragments.vin.VinScanningFragment

class VinScanActivity : BaseActivity() {

    lateinit var binding: ActivityVinScanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this call comes ahead of
        // inflating and setting the layout.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivityVinScanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The fragment is added only on first creation; on recreation the restored instance is kept.
        if (savedInstanceState == null) {
            val fragment = VinScanningFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit()
        }
    }

    /**
     * Returns no progress bar view for this screen.
     */
    override fun getProgressBar(): View? {
        return null
    }
}
