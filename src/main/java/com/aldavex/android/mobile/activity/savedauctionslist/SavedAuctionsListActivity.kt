/*
 * Hosts the saved auctions list by inflating a titled base layout and adding a tab handler
 * fragment set up with fixed list and type arguments. onCreate must set the content view before
 * setupInterface runs, since that method uses the layout's list container and title bar.
 */
package com.aldavex.android.mobile.activity.savedauctionslist

import android.os.Bundle
import android.view.View
import android.view.Window
import com.aldavex.android.core.arch.dagger.BaseActivity
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ActivityMyacvBaseBinding
import com.aldavex.android.mobile.fragments.myacv.tabs.MyACVTabHandler

class SavedAuctionsListActivity : BaseActivity() {

    private lateinit var list: String
    private lateinit var type: String
    lateinit var binding: ActivityMyacvBaseBinding

    /**
     * Fixed values that setupInterface passes to the fragment as its "list" and "type" arguments.
     */
    init {
        list = "buying"
        type = "saved"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, as window features can't be requested once content is
        // added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivityMyacvBaseBinding.inflate(layoutInflater)
        val view: View = binding.getRoot()
        setContentView(view)
        setupInterface()
    }

    override fun getProgressBar(): View? {
        return null
    }

    fun setupInterface() {
        val bundle = Bundle()
        bundle.putString("list", list)
        bundle.putString("type", type)
        val tabHandler = MyACVTabHandler()
        tabHandler.arguments = bundle
        // Added only when the container is empty, so a recreated activity keeps the fragment
        // the manager restored.
        if (supportFragmentManager.findFragmentById(R.id.listContainer) == null) {
            supportFragmentManager.beginTransaction().add(R.id.listContainer, tabHandler).commit()
        }
        binding.titleBar.setTitle(resources.getString(R.string.myacv_saved))
        // The title bar's back control runs the activity's normal back handling.
        binding.titleBar.setBackClick { onBackPressed() }
    }
}
