/*
 * Builds the bottom bar's menu at run time from the first view state the
 * ContainerActivityViewModel emits, then keeps one fragment per tab in R.id.fl_view_container,
 * found again by the tab's enum name used as its tag, and hides all but the current one. A tap on
 * the bar and each selectTab call end in showTab and a FragmentTabClicked event to the view model,
 * which answers with new states that render applies. A deep link from the launch or a later intent
 * waits in mPendingDeeplink until the bar exists, and createTab reads it when it builds MY_ACV.
 * EventBus events reach this activity only between onStart and onStop.
 */
package com.aldavex.android.mobile.activity.auctionlists;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.aldavex.android.core.di.DaggerViewModelFactory;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.auctionlists.events.NavigationButtonPressEvent;
import com.aldavex.android.mobile.activity.interstitial.OnboardingActivity;
import com.aldavex.android.mobile.activity.interstitial.model.event.DisplayAppMessageEvent;
import com.aldavex.android.mobile.activity.interstitial.service.OnboardingService;
import com.aldavex.android.mobile.activity.finalizeauctions.FinalizeAuctionsActivity;
import com.aldavex.android.mobile.databinding.ActivityContainerBinding;
import com.aldavex.android.mobile.deeplinks.DeeplinksKt;
import com.aldavex.android.mobile.fragments.UserNotificationsFragment;
import com.aldavex.android.mobile.fragments.newauctioncreation.NewAuctionCreationFragment;
import com.aldavex.android.mobile.interfaces.BottomNavigationListener;
import com.aldavex.android.mobile.marketplace.auctionList.view.AuctionSearchListFragment;
import com.aldavex.android.mobile.menu.view.MenuOptionActivity;
import com.aldavex.android.mobile.menu.view.home.MenuHomeFragment;
import com.aldavex.android.mobile.menu.view.home.MenuOptionTypes;
import com.aldavex.android.mobile.messaging.PlayServicesExtensionsKt;
import com.aldavex.android.mobile.myacv.home.view.MyACVHomeFragment;
import com.aldavex.android.mobile.util.Api;
import com.aldavex.android.mobile.viewmodels.auctionlist.ContainerActivityUIEvent;
import com.aldavex.android.mobile.viewmodels.auctionlist.ContainerActivityViewModel;
import com.aldavex.android.mobile.viewmodels.auctionlist.ContainerActivityViewState;
import com.aldavex.android.mobile.viewmodels.auctionlist.FragmentNames;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;
import timber.log.Timber;

/**
 * The tab shell that Splash and Login open: a bottom navigation over the BUYING, SELLING,
 * NEW_AUCTION, NOTIFICATIONS, MY_ACV and MENU fragments. With the mobile navigation update flag the
 * bar shows MENU (which offers "new auction") in place of NEW_AUCTION; a bottom navigation holds
 * five tabs at most.
 * A link in the launching intent is handed on to the MY_ACV tab (offers deep link). Back from any
 * tab but BUYING returns to BUYING; back on BUYING leaves. It also registers the device for push
 * messages, shows the app messages (onboarding) that the server has for the user, opens the
 * action-needed prompt when the user has ended auctions waiting to be finalized, and shows the tab
 * that a list's button asks for (NavigationButtonPressEvent).
 */
public class ContainerActivity extends DaggerAppCompatActivity implements BottomNavigationListener {
    /**
     * Argument key shared with the MY_ACV fragment: createTab puts the link here when it builds
     * that fragment, and openDeeplink does the same when it finds the fragment already built.
     */
    static final String KEY_DEEPLINK = "key_deeplink";

    /**
     * Order of the tabs on the bar. buildTabs skips one of NEW_AUCTION or MENU, so five of these
     * six are shown, and tabForItemId searches only this array.
     */
    private static final FragmentNames[] TABS = {
            FragmentNames.BUYING, FragmentNames.SELLING, FragmentNames.NEW_AUCTION,
            FragmentNames.NOTIFICATIONS, FragmentNames.MY_ACV, FragmentNames.MENU
    };

    @BindView(R.id.dim_background)
    View mBackgroundDecorator;
    @BindView(R.id.filter_container)
    LinearLayout mFilterContainer;
    @BindView(R.id.framelayout_placeholder_filter)
    FrameLayout mFilterPlaceholderLayout;
    @BindView(R.id.framelayout_placeholder_sort)
    FrameLayout mSortPlaceholderLayout;
    @BindView(R.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.floating_button_container)
    PercentRelativeLayout mFloatingButtonContainer;

    @Inject
    DaggerViewModelFactory viewModelFactory;
    @Inject
    EventBus mEventBus;
    @Inject
    Api mApi;

    private ContainerActivityViewModel mViewModel;
    /**
     * Last state passed to render; null until the view model emits its first one.
     */
    private ContainerActivityViewState mViewState;
    /** A deep link waiting for the tab bar to be built. */
    private String mPendingDeeplink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        ActivityContainerBinding binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);

        // Read before the tabs exist; render opens it once the bar is built, since neither the
        // MY_ACV fragment nor its menu item exists yet.
        mPendingDeeplink = deeplinkOf(getIntent());

        // The listener reads mViewModel, which is assigned below; it can only fire once render has
        // added items to the bar, and render runs only after the view model emits a state.
        bottomNavigationView.setOnItemSelectedListener(item -> {
            FragmentNames name = tabForItemId(item.getItemId());
            // Returning false for an id outside TABS keeps the bar from marking that item as
            // selected.
            if (name == null) {
                return false;
            }
            showTab(name);
            mViewModel.onUIEvent(new ContainerActivityUIEvent.FragmentTabClicked(name));
            return true;
        });

        mViewModel = new ViewModelProvider(this, viewModelFactory).get(ContainerActivityViewModel.class);
        // LiveData delivers states only while the activity is at least started, so the first
        // render, and with it the tab bar, comes after onCreate returns.
        mViewModel.getViewState().observe(this, this::render);

        // Runs once per launch: after a recreation with saved state, the push registration, the
        // app-message fetch and the finalize check are not repeated, while the FragmentManager
        // restores the tab fragments under their tags.
        if (savedInstanceState == null) {
            mViewModel.onUIEvent(new ContainerActivityUIEvent.RegisterWithPushServices(
                    PlayServicesExtensionsKt.isPlayServicesAvailable(this)));
            OnboardingService.launch(this);
            // The result is handed to the main thread, and the modal is skipped if the activity is
            // already finishing when it arrives; false opens nothing.
            mApi.hasFinalizableAuctions(hasFinalizableAuctions -> runOnUiThread(() -> {
                if (hasFinalizableAuctions && !isFinishing()) {
                    FinalizeAuctionsActivity.start(this);
                }
            }));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent return this newest intent rather than the launching one.
        setIntent(intent);
        String deeplink = deeplinkOf(intent);
        // A non-empty menu means render has already built the tabs, so the link opens now;
        // otherwise it replaces any earlier pending link for render to open. A null link keeps the
        // pending one.
        if (deeplink != null && bottomNavigationView.getMenu().size() > 0) {
            openDeeplink(deeplink);
        } else if (deeplink != null) {
            mPendingDeeplink = deeplink;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering replays a sticky DisplayAppMessageEvent posted while the activity was
        // stopped, so a message fetched then is shown on return.
        mEventBus.register(this);
    }

    @Override
    protected void onStop() {
        mEventBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Before the first state mViewState is null, so back goes to the view model rather than
        // leaving; only the BUYING tab lets the system finish the activity.
        if (mViewState != null && mViewState.getCurrentVisibleFragment() == FragmentNames.BUYING) {
            super.onBackPressed();
        } else {
            mViewModel.onUIEvent(ContainerActivityUIEvent.OnBackPressed.INSTANCE);
        }
    }

    private void render(ContainerActivityViewState state) {
        mViewState = state;
        // The empty menu marks the first render, so the tabs are built once, from that state's
        // flag; later changes of the flag do not rebuild them.
        if (bottomNavigationView.getMenu().size() == 0) {
            buildTabs(state.getEnableMobileNavUpdate());
            // Only an offers link overrides the starting tab. Any other pending link is dropped
            // below, and the state's current tab is shown, with NONE meaning BUYING.
            if (mPendingDeeplink != null && DeeplinksKt.isDeeplinkToOffer(this, mPendingDeeplink)) {
                openDeeplink(mPendingDeeplink);
            } else {
                FragmentNames current = state.getCurrentVisibleFragment();
                selectTab(current == FragmentNames.NONE ? FragmentNames.BUYING : current);
            }
            // Cleared so that a later createTab for MY_ACV does not read a link that was already
            // handled.
            mPendingDeeplink = null;
        } else if (state.getCloseFragment()) {
            selectTab(FragmentNames.BUYING);
        }
    }

    private void buildTabs(boolean mobileNavigationUpdate) {
        Menu menu = bottomNavigationView.getMenu();
        int order = 0;
        for (FragmentNames name : TABS) {
            // Example: with the flag on, NEW_AUCTION is skipped and the orders are BUYING 0,
            // SELLING 1, NOTIFICATIONS 2, MY_ACV 3, MENU 4. With it off, MENU is skipped and
            // NEW_AUCTION takes order 2.
            if (name == (mobileNavigationUpdate ? FragmentNames.NEW_AUCTION : FragmentNames.MENU)) {
                continue;
            }
            menu.add(Menu.NONE, itemIdFor(name), order++, titleFor(name));
        }
    }

    /** Selects the tab; the bar does not report a tap on the tab it already shows, so that one is shown here. */
    private void selectTab(FragmentNames name) {
        // Both paths end in showTab plus FragmentTabClicked, because setSelectedItemId runs the
        // item listener set in onCreate when the selection changes.
        if (bottomNavigationView.getSelectedItemId() == itemIdFor(name)) {
            showTab(name);
            mViewModel.onUIEvent(new ContainerActivityUIEvent.FragmentTabClicked(name));
        } else {
            bottomNavigationView.setSelectedItemId(itemIdFor(name));
        }
    }

    /**
     * An offers link opens the MY_ACV tab with the link as its "key_deeplink" argument, which that
     * tab turns into the offers list when it resumes. Other links leave the tabs as they are.
     */
    private void openDeeplink(String deeplink) {
        if (!DeeplinksKt.isDeeplinkToOffer(this, deeplink)) {
            return;
        }
        // Sent before the tab switch, so the view model gets this event ahead of the
        // FragmentTabClicked for MY_ACV.
        mViewModel.onUIEvent(ContainerActivityUIEvent.OffersDeepLinkClicked.INSTANCE);
        Fragment myAcv = getSupportFragmentManager().findFragmentByTag(FragmentNames.MY_ACV.name());
        // A MY_ACV fragment made by createTab has an arguments Bundle even without a link, so a
        // fragment that already exists gets the new link in place.
        if (myAcv != null && myAcv.getArguments() != null) {
            myAcv.getArguments().putString(KEY_DEEPLINK, deeplink);
        }
        // Set only for the selectTab call, so that createTab copies it into a newly built MY_ACV.
        // selectTab reaches createTab before returning, so the value is read before it is cleared.
        mPendingDeeplink = deeplink;
        selectTab(FragmentNames.MY_ACV);
        mPendingDeeplink = null;
    }

    /** Shows the tab's fragment, creating it the first time, and hides the others. */
    private void showTab(FragmentNames name) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            // Only fragments in the tab container are hidden; the fragment tagged with this tab's
            // enum name is left alone.
            if (fragment.getId() == R.id.fl_view_container && !name.name().equals(fragment.getTag())) {
                transaction.hide(fragment);
            }
        }
        Fragment fragment = fragmentManager.findFragmentByTag(name.name());
        if (fragment == null) {
            // The tag is the enum name, for example "MY_ACV", which is how later calls and
            // openDeeplink find the fragment.
            transaction.add(R.id.fl_view_container, createTab(name), name.name());
        } else {
            transaction.show(fragment);
        }
        // commitNow applies the change before returning, so a findFragmentByTag that runs
        // afterwards, as in openDeeplink, sees the added fragment.
        transaction.commitNow();
    }

    @NonNull
    private Fragment createTab(FragmentNames name) {
        switch (name) {
            case SELLING:
                return ContainerFragment.newInstance(Constants.TAB_TYPE.SELLING);
            case NEW_AUCTION:
                return new NewAuctionCreationFragment();
            case NOTIFICATIONS:
                return new UserNotificationsFragment();
            case MY_ACV:
                MyACVHomeFragment myAcv = new MyACVHomeFragment();
                Bundle args = new Bundle();
                // Copies whatever link is pending when the fragment is created. The Bundle is set
                // even when empty, so openDeeplink can add a link later.
                if (mPendingDeeplink != null) {
                    args.putString(KEY_DEEPLINK, mPendingDeeplink);
                }
                myAcv.setArguments(args);
                return myAcv;
            case MENU:
                return new MenuHomeFragment();
            case BUYING:
            // BUYING and any name without its own case, such as NONE, get the search list marked
            // as launched from the tabs.
            default:
                AuctionSearchListFragment buying = new AuctionSearchListFragment();
                buying.setLaunchedFromTabs(true);
                return buying;
        }
    }

    private static int titleFor(FragmentNames name) {
        switch (name) {
            case SELLING:
                return R.string.selling;
            case NEW_AUCTION:
                return R.string.new_auction;
            case NOTIFICATIONS:
                return R.string.notifications;
            case MY_ACV:
                return R.string.my_acv;
            case MENU:
                return R.string.menu;
            case BUYING:
            default:
                return R.string.buying;
        }
    }

    /** Menu item ids are the tabs' positions in FragmentNames, counted from 1. */
    static int itemIdFor(FragmentNames name) {
        // Adding 1 keeps every id above 0; tabForItemId maps an id back by running this for each
        // entry of TABS.
        return name.ordinal() + 1;
    }

    static FragmentNames tabForItemId(int itemId) {
        for (FragmentNames name : TABS) {
            if (itemIdFor(name) == itemId) {
                return name;
            }
        }
        return null;
    }

    private static String deeplinkOf(Intent intent) {
        // A null intent or one without data gives null, which every caller treats as no link.
        Uri data = intent == null ? null : intent.getData();
        return data == null ? null : data.toString();
    }

    /**
     * App messages fetched by OnboardingService arrive as a sticky event; each is shown once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDisplayAppMessage(DisplayAppMessageEvent event) {
        // Removed before launching, so the next register in onStart does not deliver the same
        // message again.
        mEventBus.removeStickyEvent(event);
        Timber.d("showing app message");
        OnboardingActivity.launch(this, event.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavigationButtonPress(NavigationButtonPressEvent event) {
        handleClick(event.getFragmentName());
    }

    /** With the navigation update the bar has no New auction tab: NEW opens the Menu's new auction screen. */
    @Override
    public void handleClick(Constants.FRAGMENT selectedFragment) {
        if (selectedFragment == Constants.FRAGMENT.NEW && mViewState.getEnableMobileNavUpdate()) {
            MenuOptionActivity.launch(MenuOptionTypes.NEW_AUCTION, this);
        } else {
            // NEW maps to NEW_AUCTION by hand. Every other value is looked up in FragmentNames by
            // its name, and valueOf throws IllegalArgumentException for a name that FragmentNames
            // lacks.
            selectTab(selectedFragment == Constants.FRAGMENT.NEW ? FragmentNames.NEW_AUCTION : FragmentNames.valueOf(selectedFragment.name()));
        }
    }
}
