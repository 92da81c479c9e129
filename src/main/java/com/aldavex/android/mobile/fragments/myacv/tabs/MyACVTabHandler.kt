/*
 * Hosts the list pager for one type and decides in onViewCreated whether to show buying and
 * selling tabs or a single page. Type and list come from the fragment arguments, with won and
 * buying as defaults. Two tabs appear only for the active and negotiation types when the session
 * has selling dealerships, and each page selection then sends a tab-viewed analytics event.
 * Otherwise the pager holds just the argument list and the tab header is hidden. The binding lives
 * from onCreateView until onDestroyView clears it.
 */
package com.aldavex.android.mobile.fragments.myacv.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.dagger.BaseDaggerFragment
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.FragmentMyacvTabsBinding
import javax.inject.Inject

class MyACVTabHandler : BaseDaggerFragment() {
    private var _binding: FragmentMyacvTabsBinding? = null

    /**
     * Throws when read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    var list = "buying"
    var type = "won"

    private lateinit var collectionAdapter: MyACVTabAdapter

    @Inject
    lateinit var sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase

    @Inject
    lateinit var session: SessionInfoProvider
    private lateinit var listMap : Map<String,String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getString("type", "won")
            list = it.getString("list", "buying")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentMyacvTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // For example, type active with selling dealerships gives the buying and selling tabs.
        // Type won always takes the single-page path, whatever the session holds.
        val hasDoubleTabAtStart =
            listOf(
                "active",
                "negotiation"
            ).contains(type) &&
                    session.hasSellingDealerships()
        if (hasDoubleTabAtStart) {
            listMap = mapOf(
                "buying" to resources.getString(R.string.myacv_buying_list_header),
                "selling" to resources.getString(R.string.myacv_selling_list_header)
            )
            // mapOf keeps insertion order, so buying is page 0 and selling is page 1.
            val listToUse = listMap.keys.toList()
            collectionAdapter = MyACVTabAdapter(childFragmentManager, listToUse, type, listMap)
            binding.pager.adapter = collectionAdapter
            binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // The position indexes listToUse, so selecting page 1 reports selling together
                    // with the current type.
                    val currentListType = listToUse[position]
                    sendAnalyticsEventsUseCase.trackEvent(
                        AnalyticsEvent.MyACVTabViewed(
                            type,
                            currentListType,
                            false
                        )
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        } else {
            val listToUse = listOf(list)
            collectionAdapter = MyACVTabAdapter(childFragmentManager, listToUse, type)
            binding.pager.adapter = collectionAdapter
            // A single page gets no tab header.
            binding.tabHeader.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // Clearing the binding lets the old view hierarchy be freed while the fragment instance
        // itself stays alive.
        _binding = null
        super.onDestroyView()
    }
}
