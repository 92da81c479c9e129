/*
 * Hosts the tab handler fragment for one list of the user's items, picked by a "type" and "list"
 * pair read from the launching intent's extras. onCreate inflates the binding and reads the
 * extras, then calls setupInterface. setupInterface passes both values to the fragment as
 * arguments and sets the title bar text from a map of type keys to string resources.
 */
package com.aldavex.android.mobile.activities.myacv

import android.os.Bundle
import android.view.View
import android.view.Window
import com.aldavex.android.core.arch.dagger.BaseActivity
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ActivityMyacvBaseBinding
import com.aldavex.android.mobile.fragments.myacv.tabs.MyACVTabHandler

class MyACVActivity: BaseActivity(){

    lateinit var binding: ActivityMyacvBaseBinding

    override fun getProgressBar(): View? {
        return null
    }

    /**
     * These defaults, "buying" and "won", apply when the intent has no extras or lacks a key.
     * handleIntentData replaces them before setupInterface reads them.
     */
    private var list = "buying"
    private var type = "won"
    private lateinit var typeMap: Map<String, String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android requires window features to be requested
        // before content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivityMyacvBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.let {
            handleIntentData(it)
        }

        setupInterface()
    }

    private fun handleIntentData(bundle: Bundle){
        type = bundle.getString("type","won") as String
        list = bundle.getString("list", "buying")as String
    }

    /**
     * This runs in onCreate even when the activity is recreated, so the tab fragment is only added
     * when the fragment manager has not restored one.
     */
    fun setupInterface(){
        typeMap = mapOf(
            "won" to resources.getString(R.string.myacv_won),
            "active" to resources.getString(R.string.myacv_active),
            "negotiation" to resources.getString(R.string.myacv_negotiation),
            "persistent_proxy" to resources.getString(R.string.myacv_pending_proxy),
            "saved" to resources.getString(R.string.myacv_saved),
            "sold" to resources.getString(R.string.myacv_sold),
            "offers" to resources.getString(R.string.myacv_offers)
        )

        val bundle = Bundle().apply {
            putString("type",type)
            putString("list", list)
        }
        val myACVTabHandler = MyACVTabHandler().apply {
            arguments = bundle
        }
        if (supportFragmentManager.findFragmentById(R.id.listContainer) == null) {
            supportFragmentManager.beginTransaction().add(R.id.listContainer, myACVTabHandler).commit()
        }
        // A type missing from typeMap, such as "foo", gives an empty title instead of failing.
        binding.titleBar.setTitle(typeMap.get(type) ?: "")
        binding.titleBar.setBackClick { onBackPressed() }

    }

}
