/*
 * Shows the post-auction finalization screen for a won vehicle: a header with images, auction id,
 * VIN and car name, status pills or badges, and a pager of tabs for titles, transport and
 * arbitration. onCreate reads the view model's current state once to fill the pills, choose the
 * tabs and request the auction, while the observer later refreshes only the header. fragmentList
 * is shared by the pager adapter, the tab-title mediator, the arrow listener and the arbitration
 * preselection, so it must be complete before the adapter is built.
 */
package com.aldavex.android.mobile.postAuctionFinalization.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.aldavex.android.core.common.listdecorators.HorizontalSpaceItemDecoration
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.di.DaggerViewModelFactory
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.adapter.SwipeImageAdapter
import com.aldavex.android.mobile.databinding.ActivityPostAuctionFinalizationBinding
import com.aldavex.android.mobile.myacv.home.view.BadgeItem
import com.aldavex.android.mobile.myacv.home.view.BadgesAdapter
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.view.ArbitrationManagementFragment
import com.aldavex.android.mobile.postAuctionFinalization.home.viewModel.PostAuctionFinalizationUIEvent
import com.aldavex.android.mobile.postAuctionFinalization.home.viewModel.PostAuctionFinalizationViewModel
import com.aldavex.android.mobile.postAuctionFinalization.home.viewModel.PostAuctionFinalizationViewState
import com.aldavex.android.mobile.postAuctionFinalization.titles.view.TitleManagementFragment
import com.aldavex.android.mobile.postAuctionFinalization.transportation.view.TransportAndCarrierFragment
import com.aldavex.android.remote.model.image.Image
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * The screen is started with no extras, so everything it shows comes from the activity-scoped view
 * model's state.
 */
class PostAuctionFinalizationActivity : DaggerAppCompatActivity() {

    /**
     * Filled by Dagger injection during super.onCreate, so it can be used from the view model
     * lookup onward.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var viewModel: PostAuctionFinalizationViewModel

    lateinit var binding: ActivityPostAuctionFinalizationBinding

    /**
     * List order fixes tab positions: titles is always at 0, followed by transport and then
     * arbitration when their flags are set.
     */
    private lateinit var fragmentList: MutableList<Fragment>
    private lateinit var tlAdapter: TabLayoutAdapter
    private lateinit var swipeImageAdapter: SwipeImageAdapter

    // Hides the arrow that would lead past the first or last tab.
    private val mTabListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            when (tab?.position) {
                0 -> {
                    binding.ivLeftArrow.visibility = View.GONE
                    binding.ivRightArrow.visibility = View.VISIBLE
                }
                // With three tabs, lastIndex is 2, so position 1 falls to the else branch and
                // shows both arrows; the listener is only attached when there are more than two
                // tabs, so 0 and lastIndex never coincide here.
                fragmentList.lastIndex -> {
                    binding.ivLeftArrow.visibility = View.VISIBLE
                    binding.ivRightArrow.visibility = View.GONE
                }
                else -> {
                    binding.ivLeftArrow.visibility = View.VISIBLE
                    binding.ivRightArrow.visibility = View.VISIBLE
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features have to be requested before setContentView, which comes next.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivityPostAuctionFinalizationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ccTitleBar.setBackClick { onBackPressed() }

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(PostAuctionFinalizationViewModel::class.java)

        val badgesAdapter = BadgesAdapter(this)

        // The check keeps a second spacing decoration from being stacked onto the badge list.
        if (binding.rvBadges.itemDecorationCount < 1) {
            val itemDecoration = HorizontalSpaceItemDecoration(
                resources.getDimension(R.dimen.padding_small).toInt()
            )
            binding.rvBadges.addItemDecoration(itemDecoration)
        }
        binding.rvBadges.adapter = badgesAdapter


        // This is a one-time snapshot: if the state is null or has no won-click data, no pills or
        // badges are filled and no auction request is sent.
        viewModel.viewState.value?.let { viewState ->
            viewState.wonClickedState?.let { wonClickedState ->
                if (viewModel.viewState.value!!.isBadgesUI) {
                    // INVISIBLE rather than GONE keeps the space the pills take up in the layout
                    // while badges are shown instead.
                    binding.spTitleStatus.visibility = View.INVISIBLE
                    binding.spTransportStatus.visibility = View.INVISIBLE
                    badgesAdapter.updateItems(wonClickedState.badges.map {badge ->
                        BadgeItem(badge.title, badge.variant)
                    })
                } else {
                    binding.spTitleStatus.show(
                        !wonClickedState.isPrivateLaneAuctionNoTitle
                    )
                    // The title pill is styled only when it is meant to be visible, that is, when
                    // the lane is not a private auction without a title.
                    if (!wonClickedState.isPrivateLaneAuctionNoTitle) {
                        binding.spTitleStatus.background =
                            ContextCompat.getDrawable(
                                this,
                                wonClickedState.titleUI.backgroundDrawable
                            )
                        binding.spTitleStatus.createStatusPillWithText(
                            wonClickedState.titleStatus,
                            wonClickedState.titleUI.textColor
                        )
                    }
                    binding.spTransportStatus.show(
                        wonClickedState.transportStatus != null
                    )
                    // The transport pill gets its drawable and text only when a transport status
                    // exists, which matches the visibility set just above.
                    wonClickedState.transportStatus?.let {
                        binding.spTransportStatus.background =
                            ContextCompat.getDrawable(
                                this,
                                wonClickedState.transportUI.backgroundDrawable
                            )
                        binding.spTransportStatus.createStatusPillWithText(
                            it,
                            wonClickedState.transportUI.textColor
                        )
                    }
                }

                // The auction is requested in both badge and pill modes, using the id from the
                // won-click state.
                viewModel.onUIEvent(
                    PostAuctionFinalizationUIEvent.RequestAuction(
                        wonClickedState.auctionId
                    )
                )
            }
        }
        // Starts with an empty image list; the state observer supplies images later.
        swipeImageAdapter = SwipeImageAdapter(
            this,
            R.layout.layout_carview_image,
            arrayListOf<Image>(),
            null,
            null,
            null
        )

        binding.imageViewpager.adapter = swipeImageAdapter

        fragmentList = mutableListOf()

        fragmentList.add(TitleManagementFragment.newInstance())


        viewModel.viewState.value?.let {
            if (it.showTransportTab) {
                // The none checks keep each tab type at most once; on this freshly created list
                // they always pass.
                if (fragmentList.none { it is TransportAndCarrierFragment }) {
                    fragmentList.add(TransportAndCarrierFragment.newInstance())
                }
            }
            if (it.showArbitrationTab) {
                if (fragmentList.none { it is ArbitrationManagementFragment }) {
                    fragmentList.add(ArbitrationManagementFragment.newInstance())
                }
            }
            // The tab strip is shown only when at least one extra tab has joined the titles tab.
            binding.tlFinalizationTab.show(it.showTransportTab || it.showArbitrationTab)
        }

        // The adapter holds this same list instance and hands out its stored fragments, so the
        // pager shows the instances created above.
        tlAdapter = TabLayoutAdapter(
            this.supportFragmentManager,
            this.lifecycle,
            fragmentList
        )

        binding.vpFinalizationTab.adapter = tlAdapter

        TabLayoutMediator(
            binding.tlFinalizationTab, binding.vpFinalizationTab
        ) { tab, position ->
            when (position) {
                // Tab titles are tied to positions, with transport at 1 and arbitration at 2; if
                // transport is hidden, the arbitration fragment at position 1 gets its own title.
                0 -> {
                    tab.text = getText(R.string.tab_name_titles)
                }
                1 -> {
                    tab.text = getText(
                        if (fragmentList[position] is ArbitrationManagementFragment) R.string.arbitration_management
                        else R.string.tab_name_transport
                    )
                }
                2 -> {
                    tab.text = getText(R.string.arbitration_management)
                }
            }
        }.attach()

        // Arrows and their listener are set up only for three tabs; the right arrow is shown at
        // the start because selection begins at position 0.
        if (fragmentList.size > 2) {
            binding.ivRightArrow.visibility = View.VISIBLE
            binding.tlFinalizationTab.addOnTabSelectedListener(mTabListener)
        }
        viewModel.viewState.value?.let { viewState ->
            viewState.wonClickedState?.let { wonClickedState ->
                if (wonClickedState.fromArbFlow) {
                    // If no arbitration tab exists, indexOfFirst returns -1, getTabAt(-1) returns
                    // null, and no tab is selected.
                    val indx = fragmentList.indexOfFirst { it is ArbitrationManagementFragment }
                    binding.tlFinalizationTab.getTabAt(indx)?.select()
                }
            }
        }

        binding.ivLeftArrow.setOnClickListener {
            // On the first tab, position minus 1 is -1, so getTabAt returns null and the click
            // does nothing; the right arrow behaves the same way past the last tab.
            binding.tlFinalizationTab.getTabAt(binding.tlFinalizationTab.selectedTabPosition - 1)?.select()
        }

        binding.ivRightArrow.setOnClickListener {
            binding.tlFinalizationTab.getTabAt(binding.tlFinalizationTab.selectedTabPosition + 1)?.select()
        }

        // The activity is the lifecycle owner, so the current value is delivered once the activity
        // starts; updates refresh only the header and title bar, not the tabs or pills.
        viewModel.viewState.observe(this) { viewState: PostAuctionFinalizationViewState ->
            swipeImageAdapter.setImages(viewState.imageList)
            binding.tvAuctionId.text = viewState.auctionIdDisplay
            binding.tvVin.text = viewState.vin
            binding.tvCarName.text = viewState.carName
            binding.ccTitleBar.setTitle(viewState.carName)
        }
    }


    /**
     * Pages are served from the caller's list by index, so the tab count and order follow
     * fragmentList exactly.
     */
    class TabLayoutAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        private val fragmentList: List<Fragment>
    ) :
        FragmentStateAdapter(
            fragmentManager, lifecycle
        ) {

        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    companion object {
        /**
         * Uses the given context to start the screen with a bare intent that carries no extras.
         */
        fun launch(context: Context) {
            val intent = Intent(context, PostAuctionFinalizationActivity::class.java)
            context.startActivity(intent)
        }
    }
}
