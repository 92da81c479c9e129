/*
 * Hosts two tabs over a single view pager. The view model's title feeds the title bar, the back
 * control finishes the activity, and TabLayoutMediator labels tab i with tabs[i]. Setup ends by
 * sending OnViewSetUp, once the observer and the tabs are in place.
 */
package com.aldavex.android.mobile.myacv.offers.offersNegotiations.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.core.di.DaggerViewModelFactory
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ActivityOffersAndNegotiationsBinding
import com.aldavex.android.mobile.myacv.offers.offersNegotiations.viewModel.NegotiationAndOffersUIEvent
import com.aldavex.android.mobile.myacv.offers.offersNegotiations.viewModel.NegotiationAndOffersViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Offer and negotiation details of one MyACV offer: an info tab and a history tab. The offer is
 * handed over by the offers list through OffersNegotiationsDataStore, so launch takes no extras.
 */
class NegotiationAndOffersActivity : DaggerAppCompatActivity() {

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an activity.
            context.startActivity(Intent(context, NegotiationAndOffersActivity::class.java))
        }
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var binding: ActivityOffersAndNegotiationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOffersAndNegotiationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model is scoped to this activity, and DaggerAppCompatActivity injects
        // viewModelFactory during super.onCreate, so the factory is ready here.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(NegotiationAndOffersViewModel::class.java)
        viewModel.viewState.observe(this) { binding.ccTitleBar.setTitle(it.title) }
        binding.ccTitleBar.setBackClick { finish() }

        // Labels must stay in the same order as the fragment list below: index 0 is the info tab
        // and index 1 is the history tab.
        val tabs = listOf(R.string.myacv_offers, R.string.negotiation)
        binding.vpViewPager.adapter = TabLayoutAdapter(supportFragmentManager, lifecycle,
            listOf(NegotiationInfoFragment.newInstance(), NegotiationHistoryFragment.newInstance()))
        TabLayoutMediator(binding.tlTabLayout, binding.vpViewPager) { tab, position ->
            tab.setText(tabs[position])
        }.attach()

        viewModel.onUIEvent(NegotiationAndOffersUIEvent.OnViewSetUp)
    }
}
