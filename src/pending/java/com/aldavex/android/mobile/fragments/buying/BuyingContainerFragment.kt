/*
 * Hosts the buying screen's three auction lists in a view pager with tabs, and reports each tab
 * selection to its view model as a UI event. setUpView builds the tab list once, using a feature
 * flag to pick one of two ended-list fragments. It gives the list to a FragmentPagerAdapter whose
 * page titles label the tabs. The live and ended fragments receive this fragment, which implements
 * BuyingTabNavigation by finding a tab by its list type and moving the pager there.
 */
package com.aldavex.android.mobile.fragments.buying

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.FragmentBuyingContainerBinding
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.fragments.base.BaseViewModelFragment
import com.aldavex.android.mobile.fragments.myacv.BaseSearchContainer
import com.aldavex.android.mobile.fragments.myacv.endedlist.EndedAuctionPagingFragment
import com.aldavex.android.mobile.viewmodels.auctionlist.ListContainerUIEvent
import com.aldavex.android.mobile.viewmodels.auctionlist.ListContainerViewModel
import com.aldavex.android.mobile.viewmodels.auctionlist.ListContainerViewState
import javax.inject.Inject

class BuyingContainerFragment :
    BaseViewModelFragment<ListContainerViewState, ListContainerUIEvent,
            ListContainerViewModel, FragmentBuyingContainerBinding>(), ViewPager.OnPageChangeListener,
    BuyingTabNavigation {

    companion object {
        /**
         * Passed with "buying" to BaseSearchContainer.createInstance for the run list tab.
         */
        val RUNLIST = "runlist"
    }

    @Inject
    lateinit var featureFlagProvider: FeatureFlagProvider

    /**
     * Built in setUpView and shared with the adapter; the order of tabs here is the page order.
     */
    private lateinit var fragmentList: List<FragmentTab>
    private lateinit var listPagerAdapter: ListFragmentAdapter

    override fun layoutRes(): Int = R.layout.fragment_buying_container

    override fun getVmClass(): Class<ListContainerViewModel> {
        return ListContainerViewModel::class.java
    }

    /**
     * Left empty: this container draws nothing from its view state.
     */
    override fun updateView(viewState: ListContainerViewState) {
    }

    override fun setUpView(view: FragmentBuyingContainerBinding) {
        with(view) {
            // setupWithViewPager takes tab labels from the adapter's getPageTitle, so the titles
            // below become the tab texts.
            layoutTab.setupWithViewPager(view.viewpager)
            viewpager.addOnPageChangeListener(this@BuyingContainerFragment)

            // Positions follow this order: Live is 0, Run List is 1 and Ended is 2.
            fragmentList = mutableListOf(
                FragmentTab(
                    ListContainerViewState.AuctionListView.Live("Live"),
                    LiveBuyingAuctionsFragment.createInstance(this@BuyingContainerFragment),
                ),
                FragmentTab(
                    ListContainerViewState.AuctionListView.RunList("Run List"),
                    BaseSearchContainer.createInstance("buying", RUNLIST)
                ),
                FragmentTab(
                    ListContainerViewState.AuctionListView.Ended("Ended"),
                    if (featureFlagProvider.isFeatureEnabled(FeatureFlags.ENDED_LIST_PAGING_NEW_ARCHITECTURE)) {
                        // The flag is read once here, so a change takes effect only when the view
                        // is set up again.
                        EndedAuctionPagingFragment.createInstance(this@BuyingContainerFragment)
                    } else {
                        EndedListFragment.createInstance(this@BuyingContainerFragment)
                    }
                ),
            )

            listPagerAdapter = ListFragmentAdapter(childFragmentManager, fragmentList)
            viewpager.adapter = listPagerAdapter
            listPagerAdapter.notifyDataSetChanged()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Checks the position against the tab list before indexing it. For example, selecting page
        // 1 sends OnAuctionListSelected with RunList("Run List").
        if (position < listPagerAdapter.fragmentList.size) {
            val fragmentTab = listPagerAdapter.fragmentList[position]
            viewModel.onUIEvent(ListContainerUIEvent.OnAuctionListSelected(fragmentTab.auctionListView))
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun navigateToLiveList() {
        // indexOfFirst returns -1 when no tab matches; with the tabs built in setUpView it finds
        // 0.
        val liveTabPosition = fragmentList.indexOfFirst {
            it.auctionListView is ListContainerViewState.AuctionListView.Live
        }
        navigate(liveTabPosition)
    }

    override fun navigateToEndedList() {
        // With the tabs built in setUpView this finds 2.
        val endedTabPosition = fragmentList.indexOfFirst {
            it.auctionListView is ListContainerViewState.AuctionListView.Ended
        }
        navigate(endedTabPosition)
    }

    private fun navigate(position: Int) {
        // When the page changes, ViewPager calls onPageSelected, so navigating also reports the
        // new tab to the view model.
        view.viewpager.currentItem = position
    }

    /**
     * Pairs a tab's list type, which carries its title, with the fragment shown for it.
     */
    data class FragmentTab(
        val auctionListView: ListContainerViewState.AuctionListView,
        val fragment: Fragment,
    )

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach resumed; the other
     * pages stop at started.
     */
    class ListFragmentAdapter constructor(
        fragmentManager: FragmentManager,
        val fragmentList: List<FragmentTab>
    ) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        @Inject
        lateinit var featureFlagProvider: FeatureFlagProvider

        /**
         * A position below the list size returns the prebuilt fragment. Any other position gets a
         * new ended-list fragment with no navigation target, its kind chosen by the flag.
         */
        override fun getItem(position: Int): Fragment {
            return if (position < fragmentList.size) {
                fragmentList[position].fragment
            } else {
                if (featureFlagProvider.isFeatureEnabled(FeatureFlags.ENDED_LIST_PAGING_NEW_ARCHITECTURE)) {
                    EndedAuctionPagingFragment.createInstance(null)
                } else {
                    EndedListFragment.createInstance(null)
                }
            }
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Titles come from the list types: "Live", "Run List" and "Ended".
            return fragmentList[position].auctionListView.title
        }
    }
}
