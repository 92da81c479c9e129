/*
 * Loads one auction and keeps the screen in step with it. onCreate reads the id and flags from the
 * intent, picks the dealer id to act as, wires the click listeners, observes the view models and
 * then requests the first load. After that, all rendering comes from the observers. mAuction, set
 * on each successful load, is the shared reference that click handlers and helpers read, and most
 * of them do nothing while it is still null. User actions go back to CarViewViewModel as UI
 * events, and returning from the proxy, negotiation or issue screens triggers a reload. The child
 * fragments are added once, on the first full load.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.arch.dagger.BaseActivity;
import com.aldavex.android.core.arch.mvvm.livedata.Message;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.design.DealerCreditComponent;
import com.aldavex.android.core.design.SellerDetailsComponent;
import com.aldavex.android.core.design.SellerNotesComponent;
import com.aldavex.android.core.design.VINComponent;
import com.aldavex.android.core.design.badges.BadgeContainer;
import com.aldavex.android.core.design.crv2.CrV2FormParser;
import com.aldavex.android.core.design.lights.VehicleDetailLights;
import com.aldavex.android.core.design.redirect.FeatureRedirectComponent;
import com.aldavex.android.core.design.titlebar.VehicleDetailTitleBar;
import com.aldavex.android.core.design.vehicledetail.VehicleDetailAuctionInfo;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activities.newauctioncreation.NewAuctionCreationActivity;
import com.aldavex.android.mobile.activities.payments.PaymentsActivity;
import com.aldavex.android.mobile.activity.cr15.ConditionReportActivityV2;
import com.aldavex.android.mobile.activity.reportissue.ReportIssueListActivity;
import com.aldavex.android.mobile.acvWebView.AcvWebViewExtensionsKt;
import com.aldavex.android.mobile.auction.Auction;
import com.aldavex.android.mobile.auction.amp.view.AuctionAudioFragment;
import com.aldavex.android.mobile.auction.bid.persistentproxy.PersistentProxyActivity;
import com.aldavex.android.mobile.auction.bid.persistentproxy.model.ProxyConfigBuilder;
import com.aldavex.android.mobile.auction.merchandising.view.AuctionMerchandisingFragment;
import com.aldavex.android.mobile.auction.proxybid.AuctionLaneTypes;
import com.aldavex.android.mobile.auction.proxybid.views.ProxyBidFragment;
import com.aldavex.android.mobile.auction.vehicleDetail.CarViewContract;
import com.aldavex.android.mobile.auction.vehicleDetail.LightItem;
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.AuctionActions;
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.AuctionState;
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.AuctionTimerState;
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.BidMessage;
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.BidNegotiationViewState;
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.CarViewDynamicViewState;
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.CarViewNavigationState;
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.CarViewNavigationUIEvent;
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.CarViewPresenter;
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.CarViewUIEvent;
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.CarViewViewEvent;
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.CarViewViewModel;
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.CarViewViewState;
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.MakeOfferState;
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.PrivateMarketPlaceState;
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.SellerDetailsViewState;
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.VehicleDetailsSummaryViewModel;
import com.aldavex.android.mobile.auction.vehicleGallery.view.GalleryFragment;
import com.aldavex.android.mobile.auction.vehicleGallery.view.SwipeImageAdapter;
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.GroupedGalleryActivity;
import com.aldavex.android.mobile.auction.virtualLift.view.VirtualLiftFragment;
import com.aldavex.android.mobile.auction.virtualLift.view.VirtualLiftLayoutVisibility;
import com.aldavex.android.mobile.components.MandatedTransportComponent;
import com.aldavex.android.mobile.components.VDPBidComponent;
import com.aldavex.android.mobile.databinding.LayoutMakeOfferV2Binding;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.fragments.checkout.CarViewCheckoutOptionsFragment;
import com.aldavex.android.mobile.fragments.marketreport.MarketReportFragment;
import com.aldavex.android.mobile.negotiation.view.NegotiationActivity;
import com.aldavex.android.mobile.util.Api;
import com.aldavex.android.mobile.util.network.NetworkWrapper;
import com.aldavex.android.mobile.viewmodels.DealerCreditViewModel;
import com.aldavex.android.mobile.viewmodels.DealerCreditViewState;
import com.aldavex.android.mobile.viewmodels.checkout.CheckoutViewModel;
import com.google.android.material.snackbar.Snackbar;

import io.realm.RealmConfiguration;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import org.json.JSONArray;

/**
 * Vehicle detail page: shows one auction (photos, lights, notes, condition report, seller and
 * checkout details) and starts bidding, proxy bids, offers, buy-now, negotiation, issue reports
 * and relaunch. Its state comes from {@link CarViewViewModel}; issue reporting from
 * {@link CarViewPresenter}.
 */
public class CarViewActivity extends BaseActivity implements CarViewContract.View {

    /**
     * These are aliases of Auction's own keys, so intents built with either set of constants read
     * the same extras.
     */
    public static final String KEY_ID = Auction.KEY_ID;
    public static final String KEY_SELLER_DEALER_ID = Auction.KEY_SELLER_DEALER_ID;
    public static final String KEY_AUCTION_TYPE = Auction.KEY_AUCTION_TYPE;
    public static final String KEY_LAUNCHED_FROM_MYACV = Auction.KEY_LAUNCHED_FROM_MYACV;
    public static final String KEY_FINALIZED = Auction.KEY_FINALIZED;
    public static final String KEY_OPEN_REPORT_ISSUE = "open_report_issue";
    /**
     * createIntent never sets this extra. When another caller supplies it, onCreate reports the
     * launch as coming from a notification of that message type.
     */
    public static final String KEY_ACV_MESSAGE_TYPE = "acv_message_type";

    /**
     * The request codes are distinct so that onActivityResult can tell which screen returned. Only
     * the proxy code is public.
     */
    public static final int REQUEST_PROXY_BID_V2 = 27;
    private static final int REQUEST_VIEW_CONDITION_REPORT = 25;
    private static final int REQUEST_NEGOTIATION = 24;
    /**
     * Opened with ACTION_VIEW when the lights are tapped, in whichever app handles web links.
     */
    private static final String ARBITRATION_POLICY_URL = "https://auction-site.example/arbitration";

    @Inject
    CarViewPresenter mPresenter;
    @Inject
    Api mApi;
    @Inject
    Analytics mAnalytics;
    @Inject
    SessionInfoProvider mSession;
    @Inject
    FeatureFlagProvider featureFlagProvider;
    @Inject
    @Named("legacy")
    RealmConfiguration mRealmConfiguration;
    @Inject
    ErrorReportingProvider errorReporter;
    @Inject
    PlatformResources platformResources;
    @Inject
    NetworkWrapper negotiationRequests;

    FrameLayout mAudioContainer;
    FrameLayout mVirtualLiftFragment;
    FrameLayout fragmentContainer;
    FeatureRedirectComponent marketReportButton;
    VehicleDetailLights lightContainer;
    VehicleDetailTitleBar titleBar;
    SellerNotesComponent sellerNotesComponent;
    SellerDetailsComponent sellerDetailsComponent;
    VINComponent vinComponent;
    BadgeContainer badgeContainer;
    LinearLayout announcementsList;
    VehicleDetailAuctionInfo auctionInfo;
    DealerCreditComponent dealerCreditComponent;
    MandatedTransportComponent mandatedTransportComponent;
    VDPBidComponent vdpBidComponent;

    /**
     * All four come from one ViewModelProvider on this activity, so each one, along with its
     * state, survives configuration changes.
     */
    private CarViewViewModel viewModel;
    private CheckoutViewModel checkoutViewModel;
    private VehicleDetailsSummaryViewModel vehicleDetailsSummaryViewModel;
    private DealerCreditViewModel dealerCreditViewModel;

    /**
     * The latest auction from a successful load, replaced on every load, polls included. It is
     * null until the first load arrives, which is why most click handlers return early on null.
     */
    private Auction mAuction;
    // The auction whose offer was sent from the dialog, until the server's answer comes.
    private Auction mOfferAuction;
    private String mAuctionId;
    private String mDealerId;
    private boolean mLaunchedFromMyACV;
    /**
     * Set from the intent or by the reports row, and cleared once the issue list is launched, so
     * each request opens the list at most once.
     */
    private boolean mOpenReportIssue;
    /**
     * Or-ed with the auction's own finalized flag when checkout is set up, so either source can
     * mark the auction finalized.
     */
    private boolean mFinalized;
    /**
     * Guards addChildFragments so that only the first full load adds the children. The flag is not
     * saved, so a recreated activity adds them again, and replace then swaps out the ones the
     * fragment manager restored.
     */
    private boolean mChildrenAdded;
    private ViewPager imagePager;
    private View progress;

    /**
     * The Integer overloads convert with toString, so a null id throws before any intent is built.
     */
    public static void launch(Context context, Integer id) {
        launch(context, id.toString());
    }

    public static void launch(Context context, String id) {
        context.startActivity(createIntent(context, id, false, false, false));
    }

    public static void launchFromMyACV(Context context, Integer id) {
        launchFromMyACV(context, id.toString());
    }

    public static void launchFromMyACV(Context context, String id) {
        context.startActivity(createIntent(context, id, true, false, false));
    }

    /**
     * Opens the page from a MyACV list; openReportIssue opens the issue list once the auction's
     * actions are loaded, finalized tells that the won auction was already finalized.
     */
    public static void launchFromMyACV(Context context, String id, boolean openReportIssue, boolean finalized) {
        context.startActivity(createIntent(context, id, true, openReportIssue, finalized));
    }

    private static Intent createIntent(Context context, String id, boolean fromMyACV, boolean openReportIssue,
                                       boolean finalized) {
        Intent intent = new Intent(context, CarViewActivity.class);
        intent.putExtra(KEY_ID, String.valueOf(id));
        // All four extras are always written, so an intent built here never falls back to
        // onCreate's defaults.
        intent.putExtra(KEY_LAUNCHED_FROM_MYACV, fromMyACV);
        intent.putExtra(KEY_OPEN_REPORT_ISSUE, openReportIssue);
        intent.putExtra(KEY_FINALIZED, finalized);
        // NEW_TASK lets callers pass a context that is not an activity, such as the application
        // context, without startActivity throwing.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * CarViewContract.View's access to the loading overlay; it stays null until onCreate has
     * looked it up.
     */
    @Override
    public View getProgressBar() {
        return progress;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carview3);
        ButterKnife.bind(this);
        progress = findViewById(R.id.rl_network_progress);
        imagePager = findViewById(R.id.image_viewpager);

        Intent intent = getIntent();
        mAuctionId = intent.getStringExtra(KEY_ID);
        // Without an id there is nothing to load, so the activity closes before the presenter or
        // any view model is set up.
        if (mAuctionId == null || mAuctionId.isEmpty()) {
            finish();
            return;
        }
        mLaunchedFromMyACV = intent.getBooleanExtra(KEY_LAUNCHED_FROM_MYACV, false);
        mOpenReportIssue = intent.getBooleanExtra(KEY_OPEN_REPORT_ISSUE, false);
        mFinalized = intent.getBooleanExtra(KEY_FINALIZED, false);
        // The session's dealer is used by default. A seller dealer id from the intent replaces it
        // only when the session belongs to that dealership, so a launch that names one of the
        // user's own dealerships acts as that dealership, and any other id is ignored.
        mDealerId = mSession.getDealerId();
        String sellerDealerId = intent.getStringExtra(KEY_SELLER_DEALER_ID);
        if (sellerDealerId != null && mSession.belongsToDealership(sellerDealerId)) {
            mDealerId = sellerDealerId;
        }

        // viewModelFactory is not declared in this class, so it comes from BaseActivity. One
        // provider built with it serves all four view models.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        viewModel = provider.get(CarViewViewModel.class);
        checkoutViewModel = provider.get(CheckoutViewModel.class);
        vehicleDetailsSummaryViewModel = provider.get(VehicleDetailsSummaryViewModel.class);
        dealerCreditViewModel = provider.get(DealerCreditViewModel.class);
        // Attached here and detached in onDestroy, so from this point the presenter can call back
        // into this view.
        mPresenter.onViewVisible(this);

        String messageType = intent.getStringExtra(KEY_ACV_MESSAGE_TYPE);
        if (messageType != null) {
            // Reported before the first load is requested.
            viewModel.onUIEvent(new CarViewUIEvent.LaunchedFromNotification(mAuctionId, messageType));
        }

        setUpListeners();
        observeViewModels();
        // The first load. Reloads from the timer and from activity results send RequestAuction
        // with different flags.
        viewModel.onUIEvent(new CarViewUIEvent.RequestAuction(mAuctionId, true, false, true));
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onViewHidden();
        }
        super.onDestroy();
    }

    /**
     * Every listener either sends an event to the view model or opens a screen directly. Handlers
     * that need the auction do nothing until the first load has set mAuction.
     */
    private void setUpListeners() {
        titleBar.setOnClickListener(v -> onBackPressed());
        titleBar.setOnAddToWatchListClicked(v -> viewModel.onUIEvent(CarViewUIEvent.AddToWatchListClicked.INSTANCE));
        lightContainer.setOnClickListener(v -> {
            if (mAuction == null) return;
            viewModel.onUIEvent(new CarViewUIEvent.AuctionLightsClicked(mAuction));
            // The click is reported first, and then the arbitration policy opens in whatever app
            // handles web links.
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(ARBITRATION_POLICY_URL)));
        });
        vinComponent.setOnClickListener(v -> {
            if (mAuction == null) return;
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("vin_number", mAuction.getVin()));
            Toast.makeText(this, R.string.vin_copied, Toast.LENGTH_LONG).show();
            viewModel.onUIEvent(new CarViewUIEvent.VinClicked(mAuction));
        });
        marketReportButton.setButtonClick(v -> {
            if (mAuction == null) return;
            // A null odometer is sent as 0 and a null trim as "", so the event never carries null
            // for either.
            viewModel.onUIEvent(new CarViewNavigationUIEvent.MarketReportClicked(mAuction.getVin(),
                    mAuction.getOdometer() == null ? 0 : mAuction.getOdometer(), mAuction.getAuctionIdAsInt(),
                    mAuction.getTrim() == null ? "" : mAuction.getTrim()));
        });
        findViewById(R.id.rl_condition_report).setOnClickListener(v -> openConditionReport());
        findViewById(R.id.rl_reports).setOnClickListener(v -> {
            // Sets the same flag that a report-issue launch sets. If the presenter already has the
            // issue details, the list opens at once; otherwise the next handleAuctionIssues call
            // opens it.
            mOpenReportIssue = true;
            handleAuctionIssues();
        });
        vdpBidComponent.findViewById(R.id.mb_bid_button).setOnClickListener(v -> confirmBid());
        vdpBidComponent.findViewById(R.id.mb_proxy_bid).setOnClickListener(v -> {
            if (mAuction != null) viewModel.onUIEvent(new CarViewUIEvent.ProxyBidClicked(mAuction));
        });
        vdpBidComponent.setBuyNowButtonClick(v -> {
            // Buy-now sends the reserve price, which is also the price
            // handlePrivateMarketPlaceState shows on the button.
            if (mAuction != null) viewModel.onUIEvent(new CarViewUIEvent.BuyNowClicked(mAuction.getReservePrice()));
        });
        vdpBidComponent.findViewById(R.id.mb_ended_actions).setOnClickListener(v -> onActionButtonClicked());
        findViewById(R.id.mb_remove_reserve).setOnClickListener(v -> viewModel.onUIEvent(CarViewUIEvent.RemoveReserveClicked.INSTANCE));
    }

    /**
     * Every observer is bound to this activity's lifecycle, so updates arrive only while the
     * activity is at least started and stop once it is destroyed.
     */
    private void observeViewModels() {
        viewModel.getViewState().observe(this, this::handleViewState);
        viewModel.getAuctionState().observe(this, this::handleAuctionState);
        viewModel.getDynamicViewState().observe(this, this::handleDynamicViewState);
        viewModel.getTimerState().observe(this, this::handleTimerState);
        viewModel.getBidNegotiationViewState().observe(this, this::handleBidNegotiationViewState);
        viewModel.getBidMessage().observe(this, this::handleBidMessage);
        viewModel.getMakeOfferState().observe(this, this::handleMakeOfferState);
        viewModel.getPrivateMarketPlaceState().observe(this, this::handlePrivateMarketPlaceState);
        viewModel.getSellerDetailsViewState().observe(this, this::handleSellerDetails);
        viewModel.getNavigationState().observe(this, this::handleNavigationState);
        viewModel.getCarViewViewEvent().observe(this, this::handleViewEvent);
        viewModel.getMessage().observe(this, message -> {
            // Only error messages reach the user here; other Message kinds are ignored.
            if (message instanceof Message.Error) showSnackBar(((Message.Error) message).getMessage());
        });
        viewModel.getLoadingState().observe(this, loading -> progress.setVisibility(loading ? View.VISIBLE : View.GONE));
        // Checkout state passes its distance on to the summary view model, so this activity is
        // what links the two child screens.
        checkoutViewModel.getViewState().observe(this, state -> vehicleDetailsSummaryViewModel.onUIEvent(
                new com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.VehicleDetailsUIEvent.UpdateDistance(state.getDistance())));
        dealerCreditViewModel.getViewState().observe(this, this::handleDealerCredit);
    }

    private void handleViewState(CarViewViewState state) {
        // Nothing renders until the state says content can be shown, so an earlier partial state
        // leaves the views as they were.
        if (state == null || !state.getCanShowContent()) return;
        titleBar.setTitle(state.getTitle());
        // An empty seller name is passed as null rather than as blank text.
        titleBar.setSubtitle(state.getSellerDealerName().isEmpty() ? null : state.getSellerDealerName());
        titleBar.setWatchListVisible(state.isMobileWatchlistEnabled());
        // Only inactive lights are touched, so active ones keep whatever state the container
        // already has.
        for (LightItem item : state.getLights()) {
            if (!item.getActive()) lightContainer.disableLight(item.getLight());
        }
        // The seller notes follow the lights' visibility flag, not a flag of their own.
        show(sellerNotesComponent, state.getLightsVisible());
        sellerNotesComponent.showSellerNotes(state.getNotes());
        badgeContainer.showBadges(state.getBadgeArray());
        show(mandatedTransportComponent, state.getShouldShowMandatedTransport());
        show(findViewById(R.id.rl_carfax), !state.getCarfaxNotices().isEmpty());
        // The announcement rows are rebuilt on every state once the auction and its condition
        // report are known. removeAllViews stops rows from piling up across updates.
        if (mAuction != null && mAuction.getAuctionConditionReport() != null) {
            announcementsList.removeAllViews();
            for (View row : CrV2FormParser.getAnnouncements(getLayoutInflater(), mAuction.getAuctionConditionReport(),
                    new ArrayList<>(state.getCarfaxNotices()))) {
                announcementsList.addView(row);
            }
        }
        if (state.getShouldShowNearReserve()) viewModel.onUIEvent(new CarViewUIEvent.NearReserveShown());
        if (state.getShouldShowReserveMet()) viewModel.onUIEvent(new CarViewUIEvent.ReserveMetShown());
        // The adapter is replaced only when the image count changes, so a state with the same
        // number of images keeps the current page. For example, 12 images followed by 12 keeps the
        // page, while 12 followed by 14 resets the pager with a new adapter.
        if (imagePager.getAdapter() == null || imagePager.getAdapter().getCount() != state.getImagesArray().size()) {
            imagePager.setAdapter(new SwipeImageAdapter(state.getImagesArray(), () -> {
                // The gallery opening is reported only once an auction is known, because the event
                // carries its status.
                if (mAuction != null) {
                    viewModel.onUIEvent(new CarViewNavigationUIEvent.PhotoGalleryOpened(mAuctionId, mAuction.getStatus()));
                }
                return Unit.INSTANCE;
            }, (position, url) -> {
                // Pager positions start at 0, so the image number sent is one more; for example,
                // the third page reports 3. The other two counts are sent as null.
                viewModel.onUIEvent(new CarViewUIEvent.CountsUpdate(null, null, position + 1));
                return Unit.INSTANCE;
            }, null, R.layout.layout_carview_image));
        }
        // The tag lookup keeps the merchandising fragment from being added twice, including after
        // recreation, when the fragment manager has already restored it.
        if (state.isAuctionMerchandisingEnabled() && getSupportFragmentManager()
                .findFragmentByTag(AuctionMerchandisingFragment.TAG) == null) {
            // Committed with state loss allowed, so the commit does not throw if a state arrives
            // after the instance state has been saved.
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer,
                    AuctionMerchandisingFragment.Companion.createInstance(Integer.parseInt(mAuctionId)),
                    AuctionMerchandisingFragment.TAG).commitAllowingStateLoss();
        }
    }

    /**
     * An error state shows a toast and may close the screen. A success state updates mAuction, and
     * on a full, non-polling load it also repeats the setup: counts, seller info, bid buttons,
     * negotiation data, child fragments, summary, checkout and issue reporting.
     */
    private void handleAuctionState(AuctionState state) {
        if (state instanceof AuctionState.Error) {
            AuctionState.Error error = (AuctionState.Error) state;
            if (error.getMessage() != null) Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
            if (error.getFinish()) finish();
            return;
        }
        // Any state that is not an Error is cast to Success.
        AuctionState.Success success = (AuctionState.Success) state;
        mAuction = success.getAuction();
        // The presenter receives every new auction, polled ones too, before anything else in this
        // method reads it.
        mPresenter.setAuction(mAuction);
        // The proxy line shows only when the proxy amount is above 0.
        vdpBidComponent.setProxyBidValue(mAuction.getProxyBidAmount() > 0,
                getString(R.string.proxy_formatted, Auction.formatCurrency(mAuction.getProxyBidAmount())),
                getResources().getColor(R.color.carviewPriceColor));
        // A polling refresh updates only the bid count and stops here, so the setup below runs
        // only on full loads.
        if (success.getPolling()) {
            viewModel.onUIEvent(new CarViewUIEvent.CountsUpdate(null, mAuction.getBidCount(), null));
            return;
        }
        int views;
        try {
            // The view count arrives as text. null, "" or "1,024" all fail to parse and are shown
            // as 0.
            views = Integer.parseInt(mAuction.getViewCount());
        } catch (NumberFormatException e) {
            views = 0;
        }
        viewModel.onUIEvent(new CarViewUIEvent.CountsUpdate(views, mAuction.getBidCount(), null));
        viewModel.onUIEvent(new CarViewUIEvent.LoadSellerInfo(Integer.parseInt(mAuction.getSellerDealerId())));
        vinComponent.setVin(mAuction.getVin());
        // Both buttons need the user's dealership not to be the seller, and the auction to be
        // either open to everyone or to grant this user the right. Bidding also needs the auction
        // to be active, while proxy bids are allowed when it is active or in the run list. For
        // example, an active private auction whose canBid is null shows no bid button.
        boolean seller = mSession.belongsToDealership(mAuction.getSellerDealerId());
        boolean live = mAuction.isActive() || mAuction.isInRunList();
        boolean open = !Boolean.TRUE.equals(mAuction.getIsPrivateAuction());
        vdpBidComponent.showBidButtons(mAuction.isActive() && !seller && (open || Boolean.TRUE.equals(mAuction.getCanBid())),
                live && !seller && (open || Boolean.TRUE.equals(mAuction.getCanProxyBid())));
        show(findViewById(R.id.mb_remove_reserve), mAuction.canRemoveReserve());
        // Once the auction is neither active nor in the run list, negotiation history and pending
        // offers are fetched. The negotiation and offer observers then render them.
        if (!live) {
            viewModel.onUIEvent(new CarViewUIEvent.GetNegotiationHistory(mAuction));
            viewModel.onUIEvent(new CarViewUIEvent.PendingOffersRequested());
        }
        // Called on every full load, but its flag makes it act only once. It reads mAuction, so it
        // has to run after the assignment above.
        addChildFragments();
        JSONArray displayInfo = mAuction.getJSONArray(Auction.KEY_DISPLAY_INFO);
        // The summary is set up only when there is display info; a missing or empty array leaves
        // it as it was.
        if (displayInfo != null && displayInfo.length() > 0) {
            vehicleDetailsSummaryViewModel.initViewModel(displayInfo);
        }
        if (!seller) {
            // Checkout gets the auction's high bidder when the auction is finalized or when the
            // high bidder is one of the user's dealerships; otherwise it gets mDealerId. For
            // example, an unfinalized auction led by another dealer passes mDealerId.
            String highBidder = mAuction.isFinalized() && mAuction.getHighBidderDealerId() != null
                    ? mAuction.getHighBidderDealerId()
                    : (mAuction.getHighBidderDealerId() != null && mSession.belongsToDealership(mAuction.getHighBidderDealerId())
                    ? mAuction.getHighBidderDealerId() : mDealerId);
            checkoutViewModel.initViewModel(mAuction.getAuctionIdAsInt(), mAuction.getSelectedArb(),
                    Boolean.TRUE.equals(mAuction.auctionInArbitration()), highBidder,
                    mAuction.isACVTransportationSelected(), mAuction.isFinalized() || mFinalized);
        }
        // Runs after setAuction above, so the presenter sets up reporting for this load's auction.
        mPresenter.setupIssueReporting();
        // Asked for mDealerId, the dealer chosen in onCreate, which is not necessarily the
        // session's default.
        viewModel.getAuctionActionsCount(mDealerId);
    }

    private void addChildFragments() {
        if (mChildrenAdded) return;
        mChildrenAdded = true;
        // Uses replace rather than add, so a fragment already in one of these containers, such as
        // one restored after recreation, is swapped out instead of stacked. The visibility
        // callbacks let the lift and audio children show or hide containers that belong to this
        // activity.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.rl_vehicle_details_fragment_container, new VehicleDetailsSummaryFragment())
                .replace(R.id.checkout_fragment, new CarViewCheckoutOptionsFragment())
                .replace(R.id.virtual_lift_fragment, childArguments(VirtualLiftFragment.newInstance(new VirtualLiftLayoutVisibility() {
                    @Override
                    public void virtualLiftVisibility(int visibility) {
                        mVirtualLiftFragment.setVisibility(visibility);
                    }

                    @Override
                    public void frameLayoutVisibility(int visibility) {
                        fragmentContainer.setVisibility(visibility);
                    }
                })))
                .replace(R.id.audio_container, childArguments(AuctionAudioFragment.newInstance(visibility ->
                        mAudioContainer.setVisibility(visibility))))
                .commitAllowingStateLoss();
    }

    /**
     * Builds the arguments shared by the lift and audio fragments. It reads mAuction, so it can
     * only run after a successful load.
     */
    private Fragment childArguments(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("vin", mAuction.getVin());
        bundle.putString("auction_id", mAuctionId);
        bundle.putString("auction_status", mAuction.getStatus());
        bundle.putInt("floor_price", mAuction.getReservePrice());
        fragment.setArguments(bundle);
        return fragment;
    }

    private void handleDynamicViewState(CarViewDynamicViewState state) {
        auctionInfo.render(state.getBidCount(), state.getViewCount(), state.getImageCount(), state.getReserveLabel());
        // Bids and views are shown or hidden together, from one flag.
        auctionInfo.setBidsAndViewVisibility(!state.getHideBidsAndView(), !state.getHideBidsAndView());
        titleBar.setAddedToWatchList(state.isOnWatchList());
    }

    private void handleTimerState(AuctionTimerState state) {
        // While the auction runs, or before any negotiation state exists, the bid panel shows the
        // high bid and the time left. Otherwise, if the stored auction still says active even
        // though the timer says it has ended, the auction is reloaded so the screen picks up the
        // end. Once a reload marks it inactive, further ticks change nothing here.
        BidNegotiationViewState negotiation = viewModel.getBidNegotiationViewState().getValue();
        if (state.isAuctionActive() || negotiation == null) {
            // With no auction loaded yet, the bid value is empty text.
            vdpBidComponent.setData(new com.aldavex.android.mobile.components.BidData(
                    getString(R.string.highest_bid), mAuction == null ? "" : Auction.formatCurrency(mAuction.getBidAmount()),
                    getString(R.string.time_remaining_title), state.getTimeRemaining(), "", false, false));
        } else if (mAuction != null && mAuction.isActive()) {
            viewModel.onUIEvent(new CarViewUIEvent.RequestAuction(mAuctionId, false, false, false));
        }
    }

    private void handleBidNegotiationViewState(BidNegotiationViewState state) {
        // Negotiation data drives the bid panel only for an ended auction; while the auction is
        // active, the timer owns the panel.
        if (mAuction == null || mAuction.isActive()) return;
        // The two button flags are combined from the state: negotiate or respond-to-offer for the
        // first, negate or negotiate for the second.
        vdpBidComponent.setData(new com.aldavex.android.mobile.components.BidData(
                state.getNegotiateDisplayTitle1(), state.getNegotiateDisplayValue1(),
                state.getNegotiateDisplayTitle2(), state.getNegotiateDisplayValue2(),
                state.getNegateString(), state.getHasNegotiateButton() || state.getCanRespondToOffer(),
                state.getHasNegateButton() || state.getHasNegotiateButton()));
    }

    /**
     * Message kinds other than these three are ignored.
     */
    private void handleBidMessage(BidMessage message) {
        if (message instanceof BidMessage.HighBidder) {
            showSnackBar(getString(R.string.high_bidder));
        } else if (message instanceof BidMessage.OutbidByProxy) {
            showSnackBar(getString(R.string.outbid_proxy_alert));
        } else if (message instanceof BidMessage.BidFail) {
            showSnackBar(((BidMessage.BidFail) message).getMessage());
        }
    }

    private void handleMakeOfferState(MakeOfferState state) {
        // With a pending offer, the panel shows the offer amount in the pending style; otherwise
        // it keeps its current bid text.
        vdpBidComponent.setBidColorAndIcon(state.getHasPendingOffer() ? state.getOfferAmount() : vdpBidComponent.getBidText(),
                false, false, state.getHasPendingOffer(), getResources().getColor(R.color.carviewPriceColor));
        if (!state.getHasPendingOffer() && state.getMessage() != null) showSnackBar(state.getMessage());
        // OfferMade is reported only for an offer sent from this screen's dialog, which sets
        // mOfferAuction just before sending. A pending offer that is already there when the page
        // loads leaves mOfferAuction null and reports nothing.
        if (state.getHasPendingOffer() && mOfferAuction != null) {
            viewModel.onUIEvent(new CarViewUIEvent.OfferMade(mOfferAuction, state.getOfferAmount()));
        }
        // Cleared on every state, so one send is reported at most once, and a state without a
        // pending offer also drops it.
        mOfferAuction = null;
    }

    private void handlePrivateMarketPlaceState(PrivateMarketPlaceState state) {
        // The buy-now price shown is the reserve, the same amount that BuyNowClicked sends.
        if (mAuction != null) vdpBidComponent.setBuyNowPrice(Auction.formatCurrency(mAuction.getReservePrice()));
        vdpBidComponent.showBuyNowButton(state.getCanBuyNow());
        // This state is how the view model can close the screen.
        if (state.getShouldPop()) {
            finish();
        }
    }

    private void handleSellerDetails(SellerDetailsViewState state) {
        show(sellerDetailsComponent, !state.getSellerDetails().isEmpty());
        sellerDetailsComponent.setData(state.getSellerDetails());
    }

    private void handleDealerCredit(DealerCreditViewState state) {
        show(dealerCreditComponent, state.getShowDealerCredit());
        // The tooltip click is reported with the vehicle detail page as its source.
        dealerCreditComponent.setData(state.getBannerMessageHTMLText(), state.getTooltipMessage(), () ->
                dealerCreditViewModel.onUIEvent(new com.aldavex.android.mobile.viewmodels.DealerCreditUIEvent
                        .CreditBannerTooltipClicked(DealerCreditViewModel.SOURCE_PAGE_VDP)));
    }

    private void handleViewEvent(CarViewViewEvent event) {
        if (event instanceof CarViewViewEvent.ShowSnackBar) {
            showSnackBar(((CarViewViewEvent.ShowSnackBar) event).getMessage());
        } else if (event instanceof CarViewViewEvent.ShowErrorMessage) {
            showError(((CarViewViewEvent.ShowErrorMessage) event).getMessage());
        }
    }

    /**
     * Legacy navigation describes which overlays should be up, so it can both add and remove them.
     * The other states are one-shot jumps to other screens, and the jump to new auction creation
     * also closes this page.
     */
    private void handleNavigationState(CarViewNavigationState state) {
        if (state instanceof CarViewNavigationState.LegacyNavigation) {
            CarViewNavigationState.LegacyNavigation nav = (CarViewNavigationState.LegacyNavigation) state;
            // A new fragment is built for every state, but showOverlay uses it only when that
            // overlay is missing.
            showOverlay(MarketReportFragment.class.getName(), nav.getMarketReportShown(), new MarketReportFragment());
            showOverlay(GalleryFragment.FRAGMENT_TAG, nav.getPhotoGalleryShown(), galleryFragment());
        } else if (state instanceof CarViewNavigationState.NavigateToGroupedGallery) {
            GroupedGalleryActivity.Companion.launch(this);
        } else if (state instanceof CarViewNavigationState.OpenMarketReportWebView) {
            AcvWebViewExtensionsKt.startAcvWebViewActivity(this,
                    ((CarViewNavigationState.OpenMarketReportWebView) state).getMarketReportUrl(),
                    getString(R.string.market_report), false);
        } else if (state instanceof CarViewNavigationState.OpenMakeOfferDialog) {
            showMakeOfferDialog((CarViewNavigationState.OpenMakeOfferDialog) state);
        } else if (state instanceof CarViewNavigationState.NavigateToProxyBid) {
            openProxyBid(((CarViewNavigationState.NavigateToProxyBid) state).getShouldLaunchFragment());
        } else if (state instanceof CarViewNavigationState.GoToNewAuctionCreation) {
            CarViewNavigationState.GoToNewAuctionCreation nav = (CarViewNavigationState.GoToNewAuctionCreation) state;
            NewAuctionCreationActivity.Companion.newInstance(this, nav.getSavedAuctionId(), nav.getVin());
            finish();
        }
    }

    private Fragment galleryFragment() {
        GalleryFragment fragment = new GalleryFragment();
        Bundle bundle = new Bundle();
        // With no auction loaded yet, the gallery gets an empty bundle.
        if (mAuction != null) {
            // String.valueOf writes the images array as JSON text, or "null" when the auction has
            // no images.
            bundle.putString("images", String.valueOf(mAuction.getJSONArray(Auction.KEY_IMAGES)));
            bundle.putString("auction_id", mAuctionId);
            bundle.putString("status", mAuction.getStatus());
            bundle.putInt("floor_price", mAuction.getReservePrice());
            bundle.putString("year", mAuction.getVehicleYear());
            bundle.putString("make", mAuction.getVehicleMake());
            bundle.putString("model", mAuction.getVehicleModel());
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows or removes a full-screen child fragment in fragmentContainer, keyed by tag.
     */
    private void showOverlay(String tag, boolean visible, Fragment fragment) {
        Fragment current = getSupportFragmentManager().findFragmentByTag(tag);
        // Adding only when the overlay is missing and removing only when it is present means a
        // repeated state changes nothing.
        if (visible && current == null) {
            fragmentContainer.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, fragment, tag)
                    .commitAllowingStateLoss();
        } else if (!visible && current != null) {
            getSupportFragmentManager().beginTransaction().remove(current).commitAllowingStateLoss();
        }
    }

    private void openProxyBid(boolean useFragment) {
        if (mAuction == null) return;
        // The fragment path goes on the back stack, so back closes it first. The activity path
        // passes REQUEST_PROXY_BID_V2, and onActivityResult answers that code with a reload.
        if (useFragment) {
            viewModel.onUIEvent(CarViewUIEvent.ProxyBidLaunched.INSTANCE);
            fragmentContainer.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer,
                    ProxyBidFragment.createInstance(mAuction.getAuctionIdAsInt(), mAuction.getTitle(),
                            mAuction.isInRunList() ? AuctionLaneTypes.RUN_LIST : AuctionLaneTypes.LIVE_AUCTION,
                            mAuction.getBidAmount(), mAuction.getProxyBidAmount(), mAuction.getProxyBidInterval(),
                            mAuction.getStartDateFormatted(), mAuction.hasPersistentProxy(), mAuction.canEditPersistentProxy()),
                    ProxyBidFragment.TAG).addToBackStack(ProxyBidFragment.TAG).commitAllowingStateLoss();
        } else {
            // Active here means running or in the run list, the same test that decides whether the
            // proxy button shows.
            PersistentProxyActivity.launch(this, new ProxyConfigBuilder()
                    .setAuctionId(mAuctionId)
                    .setCurrentBidAmount(mAuction.getBidAmount())
                    .setCurrentProxy(mAuction.getProxyBidAmount())
                    .setDealerId(mDealerId)
                    .setProxyBidInterval(mAuction.getProxyBidInterval())
                    .setActive(mAuction.isActive() || mAuction.isInRunList())
                    .setPersistent(mAuction.hasPersistentProxy())
                    .setAuctionStatus(mAuction.getStatus())
                    .setFloorPrice(mAuction.getReservePrice())
                    .setVin(mAuction.getVin())
                    .isInRunList(mAuction.isInRunList())
                    .createProxyConfig(), REQUEST_PROXY_BID_V2);
        }
    }

    private void confirmBid() {
        if (mAuction == null) return;
        // Captured so that the cancel event names the auction the user saw, even if a poll
        // replaces mAuction while the dialog is open.
        Auction auction = mAuction;
        viewModel.onUIEvent(new CarViewUIEvent.BidClicked(auction));
        // The dialog shows the next bid amount, and the Bid event sent on yes carries no amount of
        // its own.
        new AlertDialog.Builder(this)
                .setTitle(R.string.confirm)
                .setMessage(Auction.formatCurrency(auction.getNextBidAmount()))
                .setPositiveButton(R.string.yes, (d, w) -> viewModel.onUIEvent(new CarViewUIEvent.Bid()))
                .setNegativeButton(R.string.cancel, (d, w) -> viewModel.onUIEvent(new CarViewUIEvent.BidCancelled(auction)))
                .show();
    }

    private void showMakeOfferDialog(CarViewNavigationState.OpenMakeOfferDialog state) {
        // Captured so that every event from this dialog names the same auction, whatever later
        // polls do to mAuction.
        Auction auction = mAuction;
        LayoutMakeOfferV2Binding binding = LayoutMakeOfferV2Binding.inflate(getLayoutInflater());
        // The estimate badge shows only when three things hold: the estimate is enabled for
        // offers, it is not hidden on the detail page, and estimate data exists.
        boolean showEstimate = state.getShowAcvEstimateInMakeOffer() && !state.getHideAcvEstimateVdp()
                && state.getEstimateDetails() != null;
        show(binding.ccMarketReportBadge, showEstimate);
        if (showEstimate) {
            binding.ccMarketReportBadge.setTitle(state.getEstimateDetails().getTitle());
            binding.ccMarketReportBadge.setPriceRanges(state.getEstimateDetails().getMinPrice(),
                    state.getEstimateDetails().getMaxPrice());
            binding.ccMarketReportBadge.addViewMarketReportListener(v -> viewModel.onUIEvent(
                    new CarViewNavigationUIEvent.MarketReportClickedFromMakeOffer(auction.getVin(),
                            auction.getOdometer() == null ? 0 : auction.getOdometer(), auction.getAuctionIdAsInt(),
                            auction.getTrim() == null ? "" : auction.getTrim())));
        }
        AlertDialog dialog = new AlertDialog.Builder(this).setView(binding.getRoot()).create();
        viewModel.onUIEvent(new CarViewUIEvent.MakeOfferModelViewed(auction));
        binding.buttonCancel.setOnClickListener(v -> {
            viewModel.onUIEvent(new CarViewUIEvent.MakeOfferCancelled(auction, parseAmount(binding.etOfferInput.getText().toString())));
            dialog.dismiss();
        });
        binding.buttonSend.setOnClickListener(v -> {
            int amount = parseAmount(binding.etOfferInput.getText().toString());
            // An empty or zero amount keeps the dialog open and puts an error on the field; for
            // example, "$0" parses to 0 and is refused.
            if (amount <= 0) {
                binding.etOfferInput.setError(getString(R.string.error_unknown));
                return;
            }
            dialog.dismiss();
            viewModel.onUIEvent(new CarViewUIEvent.MakeOfferConfirmClicked(auction));
            // Set between the two events and before MakeOffer, so the make-offer observer finds
            // this auction when a pending offer comes back for the send.
            mOfferAuction = auction;
            viewModel.onUIEvent(new CarViewUIEvent.MakeOffer(amount, auction));
        });
        dialog.show();
    }

    /**
     * Keeps only the digits, so "$12,500" gives 12500. Text with no digits, or with digits beyond
     * int range such as "99999999999", gives 0.
     */
    private static int parseAmount(String text) {
        String digits = text.replaceAll("[^0-9]", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The ended-auction action button does what the negotiation state names.
     */
    private void onActionButtonClicked() {
        BidNegotiationViewState state = viewModel.getBidNegotiationViewState().getValue();
        // Nothing happens until both the auction and a negotiation state exist, and any action
        // other than the four below is ignored.
        if (mAuction == null || state == null) return;
        AuctionActions action = state.getAuctionActions();
        if (action == AuctionActions.continue_negotiating) {
            // mSession.getDealerId is called with the seller's dealer id. The negotiation screen
            // opens for a result under REQUEST_NEGOTIATION, so returning from it reloads the
            // auction.
            startActivityForResult(NegotiationActivity.Companion.createLaunchIntent(this, mSession.getDealerId(mAuction.getSellerDealerId()),
                    mAuction.getTitle(), mAuctionId), REQUEST_NEGOTIATION);
        } else if (action == AuctionActions.make_offer) {
            viewModel.onUIEvent(new CarViewUIEvent.MakeOfferOpenClicked(mAuction));
        } else if (action == AuctionActions.relaunch) {
            viewModel.onUIEvent(new CarViewUIEvent.RelaunchAuction());
        } else if (action == AuctionActions.ready_transit) {
            // Payments is started without a request code, so returning from it does not reload the
            // page.
            Intent intent = new Intent(this, PaymentsActivity.class);
            intent.putExtra(PaymentsActivity.TITLE, mAuction.getTitle());
            intent.putExtra(PaymentsActivity.AUCTION_ID, mAuctionId);
            intent.putExtra(PaymentsActivity.AUCTION_STATUS, mAuction.getStatus());
            intent.putExtra(PaymentsActivity.AUCTION_VIN, mAuction.getVin());
            intent.putExtra(PaymentsActivity.SELLER_ID, mAuction.getSellerDealerId());
            intent.putExtra(PaymentsActivity.HIGH_BIDDER_DEALER_ID, mAuction.getHighBidderDealerId());
            intent.putExtra(PaymentsActivity.SALE_PRICE, mAuction.getBidAmount());
            intent.putExtra(PaymentsActivity.FLOOR_PRICE, mAuction.getReservePrice());
            startActivity(intent);
        }
    }

    private void openConditionReport() {
        if (mAuction == null) return;
        viewModel.onUIEvent(new CarViewUIEvent.FullConditionReportClicked(mAuction));
        Intent intent = new Intent(this, ConditionReportActivityV2.class);
        intent.putExtra(Auction.KEY_CONDITION_REPORT, mAuction.getAuctionConditionReport());
        // onActivityResult does not reload for this request code, so returning from the report
        // leaves the page as it was.
        startActivityForResult(intent, REQUEST_VIEW_CONDITION_REPORT);
    }

    /**
     * Called by the presenter once the auction's issue actions are loaded; a MyACV "report an
     * issue" launch goes straight on to the issue list.
     */
    @Override
    public void handleAuctionIssues() {
        // The flag is cleared before the launch, so a second call for the same request does
        // nothing. Without details yet, the flag stays set and the next call opens the list. A
        // missing condition report is passed as "".
        if (mOpenReportIssue && mPresenter.getReportIssueDetails() != null) {
            mOpenReportIssue = false;
            ReportIssueListActivity.launchForResult(mPresenter.getReportIssueDetails(),
                    mAuction.getAuctionConditionReport() == null ? "" : mAuction.getAuctionConditionReport(), this, ReportIssueListActivity.REQUEST_REPORT_ISSUE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An arbitration result from the issue list is reported first, and the same request code
        // then also reloads the auction below.
        if (requestCode == ReportIssueListActivity.REQUEST_REPORT_ISSUE
                && resultCode == ReportIssueListActivity.ARBITRATION_RESULT) {
            viewModel.onUIEvent(new CarViewUIEvent.ArbClaimSubmitted());
        }
        // Returning from the proxy, negotiation or issue screens reloads the auction whatever the
        // result code, so a cancelled proxy screen still reloads.
        if (requestCode == REQUEST_PROXY_BID_V2 || requestCode == REQUEST_NEGOTIATION || requestCode == ReportIssueListActivity.REQUEST_REPORT_ISSUE) {
            viewModel.onUIEvent(new CarViewUIEvent.RequestAuction(mAuctionId, false, false, true));
        }
        if (requestCode == GroupedGalleryActivity.REQUEST_CODE_GROUPED_GALLERY) {
            viewModel.onUIEvent(new CarViewNavigationUIEvent.PhotoGalleryClosed(mAuctionId));
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes things in order: first the top back-stack entry, such as the proxy bid
        // fragment, then an overlay in fragmentContainer other than merchandising, and only then
        // the activity. The merchandising fragment shares the container but is skipped, so on its
        // own it never stops back from leaving the page.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }
        // findFragmentById returns the fragment added most recently to the container, so each
        // press removes one overlay, newest first.
        Fragment overlay = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (overlay != null && !(overlay instanceof AuctionMerchandisingFragment)) {
            viewModel.onUIEvent(new CarViewNavigationUIEvent.CloseAllFragments());
            getSupportFragmentManager().beginTransaction().remove(overlay).commitAllowingStateLoss();
            return;
        }
        super.onBackPressed();
    }

    private void showSnackBar(String message) {
        Snackbar.make(findViewById(R.id.cl_snackbar_anchor), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Hidden views use GONE, so they take no space in the layout.
     */
    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
