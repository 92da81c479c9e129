/*
 * Hosts a tabbed ViewPager of auction list pages for one tab type, buying or selling. It builds
 * LIVE, RUNLIST (buying only) and ENDED pages as ListFragments in that order. Each page selection
 * posts a PageChangeEvent on the shared EventBus and sends a NavigateToList event to the
 * ListContainerViewModel. While resumed, the fragment also listens for PageChangeEvent and moves
 * the pager to the matching index. Dependencies must be injected in onAttach before onCreate reads
 * the arguments, and before onCreateView builds the view model and the pages.
 */
package com.aldavex.android.mobile.activity.auctionlists;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.arch.dagger.BaseDaggerFragment;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.auctionlists.events.PageChangeEvent;
import com.aldavex.android.mobile.adapter.PageAdapter;
import com.aldavex.android.mobile.viewmodels.auctionlist.ListContainerUIEvent;
import com.aldavex.android.mobile.viewmodels.auctionlist.ListContainerViewModel;
import com.google.android.material.tabs.TabLayout;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;
import java.util.Vector;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContainerFragment extends BaseDaggerFragment {
    /**
     * Parsed in onCreate; it decides whether the RUNLIST page exists and which label and list
     * types the page listener reports.
     */
    Constants.TAB_TYPE mTabType;
    TabLayout mTabLayout;
    ViewPager mViewPager;

    private ListContainerViewModel viewModel;

    @Inject
    Analytics mAnalytics;

    @Inject
    EventBus mEventBus;

    /**
     * Stores the enum constant's string form under "tab_type", which onCreate turns back with
     * valueOf, so both must use the same key.
     */
    public static ContainerFragment newInstance(Constants.TAB_TYPE tabType){
        Bundle arguments = new Bundle();
        arguments.putString("tab_type", tabType.toString());

        ContainerFragment containerFragment = new ContainerFragment();
        containerFragment.setArguments(arguments);

        return containerFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance: without the "tab_type" argument or with an
        // unknown name this line throws.
        mTabType = Constants.TAB_TYPE.valueOf(getArguments().getString("tab_type"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_buying, container, false);

        mTabLayout = viewRoot.findViewById(R.id.layout_tab);
        mViewPager = viewRoot.findViewById(R.id.viewpager);

        TypeUtils.parseViewTree((ViewGroup) viewRoot);

        // viewModelFactory comes from BaseDaggerFragment and is set by the members injector during
        // onAttach.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ListContainerViewModel.class);

        // The listener is attached before the adapter exists; its posted first call runs later,
        // after setupFragments has set the adapter.
        setupTab();
        setupFragments();

        return viewRoot;
    }

    private void setupTab(){
        mTabLayout.setupWithViewPager(mViewPager);

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                String listParent = Constants.TAB_TYPE.BUYING == mTabType  ?
                        "Buying" : "Selling";

                // Index mapping must match setupFragments: buying has 0 LIVE, 1 RUNLIST, 2 ENDED,
                // while selling has 0 LIVE, 1 ENDED. Each case passes exactly one true flag to
                // NavigateToList, and the flag's place identifies the list.
                switch (position){
                    case 0: {
                        mEventBus.post(new PageChangeEvent(mTabType, Constants.LIST_TYPE.LIVE));
                        // For position 0, the true flag is the second one, (false, true, false).
                        viewModel.onUIEvent(new ListContainerUIEvent.NavigateToList(listParent,false, true, false));
                        break;
                    }
                    case 1: {
                        if(Constants.TAB_TYPE.BUYING == mTabType){
                            mEventBus.post(new PageChangeEvent(mTabType, Constants.LIST_TYPE.RUNLIST));
                            viewModel.onUIEvent(new ListContainerUIEvent.NavigateToList(listParent,true, false, false));
                        }else{
                            mEventBus.post(new PageChangeEvent(mTabType, Constants.LIST_TYPE.ENDED));
                            viewModel.onUIEvent(new ListContainerUIEvent.NavigateToList(listParent,false, false, true));
                        }
                        break;
                    }
                    case 2: {
                        mEventBus.post(new PageChangeEvent(mTabType, Constants.LIST_TYPE.ENDED));
                        viewModel.onUIEvent(new ListContainerUIEvent.NavigateToList(listParent,false, false, true));
                        break;
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };

        mViewPager.addOnPageChangeListener(pageChangeListener);

        // fire off the tab event logic again in case the page opens on the 1st view (otherwise this never fires)
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.onPageSelected(mViewPager.getCurrentItem());
            }
        });

    }

    private void setupFragments(){
        // Page order here defines the indexes used by onPageSelected and onMessageEvent. Selling
        // gets two pages, buying gets three.
        List<Fragment> fragments = new Vector<>();

        fragments.add(ListFragment.newInstance(mTabType, Constants.LIST_TYPE.LIVE));
        if(Constants.TAB_TYPE.BUYING == mTabType){
            fragments.add(ListFragment.newInstance(mTabType, Constants.LIST_TYPE.RUNLIST));
        }
        fragments.add(ListFragment.newInstance(mTabType, Constants.LIST_TYPE.ENDED));

        // Uses the child fragment manager, so the pages are owned by this fragment rather than the
        // activity.
        PageAdapter viewPagerAdapter = new PageAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * Delivered on the main thread because it changes the pager, and only between onResume and
     * onPause while registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {

        // Any list type other than LIVE or RUNLIST, such as ENDED, maps to index 2.
        if(Constants.LIST_TYPE.LIVE == event.getListType()){
            mViewPager.setCurrentItem(0);
        }else if(Constants.LIST_TYPE.RUNLIST == event.getListType()){
            mViewPager.setCurrentItem(1);
        }else{
            mViewPager.setCurrentItem(2);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so mEventBus and viewModelFactory are set before
        // onCreate, onCreateView and onResume use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with unregister in onPause, so the bus holds this fragment only
        // while it is resumed.
        mEventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mEventBus.unregister(this);
    }
}
