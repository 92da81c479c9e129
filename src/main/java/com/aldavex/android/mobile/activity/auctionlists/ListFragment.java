/*
 * Shows one auction list for a buying or selling tab in a RecyclerView, fed by the injected
 * AuctionListPresenter through the AuctionListContract.View callbacks. The tab and list type are
 * stored as arguments by newInstance and read back in onCreate; onCreateView builds the adapter,
 * swipe-to-refresh and endless-scroll listener. onResume attaches the presenter, requests a full
 * refresh, starts a background HandlerThread and registers on the EventBus, and onPause undoes all
 * of these. Bus events for timers, bids, auction start and end messages and search changes either
 * change adapter rows directly or schedule delayed presenter lookups on the background handler.
 * Every adapter change is posted to the RecyclerView's message queue through postUpdatesToList.
 */
package com.aldavex.android.mobile.activity.auctionlists;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.analytics.CustomProperties;
import com.aldavex.android.core.arch.dagger.BaseFragment;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.auctionlists.events.EndedUpdateEvent;
import com.aldavex.android.mobile.activity.auctionlists.events.NavigationButtonPressEvent;
import com.aldavex.android.mobile.activity.auctionlists.events.PageChangeEvent;
import com.aldavex.android.mobile.activity.auctionlists.events.RefreshAuctionListEvent;
import com.aldavex.android.mobile.activity.auctionlists.events.RefreshListOnSearchQueryChange;
import com.aldavex.android.mobile.activity.auctionlists.interfaces.AuctionListClickListener;
import com.aldavex.android.mobile.activity.auctionlists.model.AuctionListRowData;
import com.aldavex.android.mobile.activity.filters.model.events.FilterVisibilityEvent;
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity;
import com.aldavex.android.mobile.core.framework.EndlessRecyclerViewListener;
import com.aldavex.android.mobile.core.framework.ListItemDecoration;
import com.aldavex.android.mobile.messaging.event.MessageEvent;
import com.aldavex.android.mobile.messaging.gson.auctionend.AuctionEndGson;
import com.aldavex.android.mobile.messaging.gson.auctionstart.AuctionStartGson;
import com.aldavex.android.mobile.messaging.gson.auctionupdate.ResponseGson;
import com.aldavex.android.mobile.refactor.TimerEvent;
import com.facebook.shimmer.ShimmerFrameLayout;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class ListFragment extends BaseFragment implements AuctionListContract.View {
    /**
     * Created in initView with an empty list; rows arrive only later through the presenter
     * callbacks and bus events.
     */
    private AuctionListAdapter mAdapter;
    RecyclerView mListView;
    SwipeRefreshLayout mSwipeLayout;
    View mEmptyListPlaceholder;
    LinearLayout mProgressIndicator;

    /**
     * List and tab type restored in onCreate; almost every event handler filters on them, so one
     * fragment instance only reacts to events for its own tab and list.
     */
    private Constants.LIST_TYPE mListType;
    private Constants.TAB_TYPE mTabType;
    /**
     * Reset on every full refresh so that endless paging starts counting pages again from the top
     * of the new data.
     */
    private EndlessRecyclerViewListener mScrollListener;
    /**
     * Bound to a new HandlerThread on each onResume and quit on onPause; it is unset until the
     * first onResume.
     */
    private Handler mBackgroundTaskHandler;

    @Inject
    AuctionListPresenter mPresenter;
    @Inject
    SessionInfoProvider mSessionManager;
    @Inject
    Analytics mAnalytics;
    @Inject
    EventBus mEventBus;

    public ListFragment() {
    }

    /**
     * The enums are stored as strings; onCreate parses them with valueOf, so these strings must
     * match the constant names.
     */
    public static ListFragment newInstance(Constants.TAB_TYPE type, Constants.LIST_TYPE listType) {

        Bundle args = new Bundle();
        args.putString("tab_type", type.toString());
        args.putString("list_type", listType.toString());
        args.putString("title", listType.title());

        ListFragment fragment = new ListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // valueOf throws if an argument is missing or unrecognised, so the fragment has to be
        // created through newInstance.
        mTabType = Constants.TAB_TYPE.valueOf(args.getString("tab_type"));
        mListType = Constants.LIST_TYPE.valueOf(args.getString("list_type"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auction_list, container, false);
        mListView = view.findViewById(R.id.recyclerview_live);
        mSwipeLayout = view.findViewById(R.id.swipe_layout);
        mEmptyListPlaceholder = view.findViewById(R.id.empty_placeholder);
        mProgressIndicator = view.findViewById(R.id.skeleton_view_holder_list);
        TypeUtils.parseViewTree((ViewGroup) view);
        initView();
        // The skeleton stays visible until the first updateAuctionList result posts
        // setLoading(false).
        setLoading(true);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdapter.removeListener();
    }

    private void initView() {
        int horizontalMargin = (int) getResources().getDimension(R.dimen.card_margin_right);
        int verticalMargin = (int) getResources().getDimension(R.dimen.card_margin_top_2);

        // A row click opens the vehicle detail screen for that row's auction id.
        AuctionListClickListener clickListener = (auctionId -> {
            Timber.d("clicked: %s", auctionId);
            CarViewActivity.launch(getContext(), auctionId);
        });

        mAdapter = new AuctionListAdapter(new ArrayList<>(), clickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mListView.setLayoutManager(layoutManager);

        mListView.setAdapter(mAdapter);

        mListView.addItemDecoration(new ListItemDecoration(requireContext(), horizontalMargin, verticalMargin, horizontalMargin, 0));

        mSwipeLayout.setOnRefreshListener(() -> {
            // Analytics records whether this is the live list (case-insensitive match on the type)
            // and which tab was refreshed.
            mAnalytics.track(new CustomProperties("Refresh Auction List")
                    .add("active", mListType.type().equalsIgnoreCase("live"))
                    .add("tab", mTabType.type()));

            setLoading(true);

            // true asks for a replacing refresh, which comes back through updateAuctionList with
            // isRefresh set; paging is reset so the next onLoadMore counts from the start.
            mPresenter.refreshAuctionList(mTabType, mListType, true);
            mScrollListener.resetState();

        });

        mSwipeLayout.setColorSchemeResources(R.color.colorAccent);

        // Scrolling near the end asks for a non-refresh load; the presenter's result is appended
        // through addItems in updateAuctionList.
        mScrollListener = new EndlessRecyclerViewListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mPresenter.refreshAuctionList(mTabType, mListType, false);
            }
        };

        mListView.addOnScrollListener(mScrollListener);

        setupPlaceholder();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The presenter gets the view before the refresh request so the result has somewhere to
        // go.
        mPresenter.onViewVisible(this);
        mPresenter.refreshAuctionList(mTabType, mListType, true);

        // The background handler must exist before registering on the bus, because onMessageEvent
        // posts delayed lookups to it.
        setupBackgroundHandler();

        mEventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        mPresenter.onViewHidden();

        // Unregistering before quitting the looper stops new bus events from posting to a handler
        // whose thread is ending.
        mEventBus.unregister(this);

        // quitSafely still delivers messages already due but drops delayed ones, so lookups
        // scheduled in the last second are discarded.
        removeBackgroundHandler();

    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * Posting to the RecyclerView runs the change on its UI thread, which matters because callers
     * include ASYNC bus subscribers and presenter callbacks.
     */
    private synchronized void postUpdatesToList(Runnable target) {
        mListView.post(target);
    }

    @Override
    public void updateAuctionList(ArrayList<AuctionListRowData> newItems, boolean isRefresh) {
        postUpdatesToList(() -> {
            if (isRefresh) {
                mAdapter.setItems(newItems);
                mScrollListener.resetState();

            } else {
                mAdapter.addItems(newItems);
            }
            showPlaceholdersRationale();
            setLoading(false);
        });
    }

    @Override
    public void updatePolledAuctionList (ArrayList<AuctionListRowData> newItems) {
        postUpdatesToList(() -> {
            mAdapter.updateItems(newItems);

            showPlaceholdersRationale();
        });
    }

    @Override
    public void addNewAuction (AuctionListRowData newItem) {
        // A row is kept only when its seller flag matches the tab: seller rows on SELLING, buyer
        // rows on BUYING. For example a non-seller row arriving on the SELLING tab is ignored.
        if ((newItem.isSeller() && Constants.TAB_TYPE.SELLING == mTabType)
                || (!newItem.isSeller() && Constants.TAB_TYPE.BUYING == mTabType)) {
            Timber.d("Adding new row item: %s", newItem.getAuctionId());

            // An inactive row on the ENDED list is also broadcast as an EndedUpdateEvent, which
            // the EndedUpdateEvent branch of onMessageEvent on a LIVE list uses to update its copy
            // of that row if present.
            if (!newItem.isActive() && Constants.LIST_TYPE.ENDED == mListType) {
                mEventBus.post(new EndedUpdateEvent<AuctionListRowData>(0L, newItem));
            }

            postUpdatesToList(() -> {
                mAdapter.addOrUpdateItem(newItem);
                showPlaceholdersRationale();
            });
        }
    }

    @Override
    public void showSwipeRefreshLoader(boolean show) {
        // The isRefreshing checks avoid redundant state changes; hiding the loader also re-checks
        // whether the empty placeholder should show.
        if (show) {
            if (!mSwipeLayout.isRefreshing()) {
                mSwipeLayout.setRefreshing(true);
            }
        } else {
            if (mSwipeLayout.isRefreshing()) {
                mSwipeLayout.setRefreshing(false);
            }

            showPlaceholdersRationale();

        }
    }

    private void setupBackgroundHandler() {
        HandlerThread handlerThread = new HandlerThread("background_thread");
        handlerThread.start();
        mBackgroundTaskHandler = new Handler(handlerThread.getLooper());
    }

    private void removeBackgroundHandler() {
        mBackgroundTaskHandler.removeCallbacks(null);
        mBackgroundTaskHandler.getLooper().quitSafely();
    }

    @Override
    public void setLoading(boolean loading) {
        // Skeleton cards are inflated once, only while the container is empty: six shimmer cards
        // with the card margins. Later calls only start or stop their shimmer.
        if (loading && mProgressIndicator.getChildCount() == 0) {
            int marginLeft = (int) getResources().getDimension(R.dimen.card_margin_left);
            int marginRight = (int) getResources().getDimension(R.dimen.card_margin_right);
            int marginTop = (int) getResources().getDimension(R.dimen.card_margin_top_2);

            for (int i = 0; i < 6; i++) {
                View view = getLayoutInflater().inflate(R.layout.card_small_shimmer2, null);

                LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                messageParams.leftMargin = marginLeft;
                messageParams.rightMargin = marginRight;
                messageParams.topMargin = marginTop;

                mProgressIndicator.addView(view, messageParams);
            }

        }

        startShimmer(loading);
        super.setLoading(loading);
    }

    private void startShimmer(boolean start) {
        int count = mProgressIndicator.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                // Each skeleton card's layout must contain a shimmer_container view.
                ShimmerFrameLayout container = mProgressIndicator.getChildAt(i).findViewById(R.id.shimmer_container);
                shimmerView(container, start);
            }
        }
    }

    private void shimmerView(ShimmerFrameLayout container, boolean start) {
        if (start) {
            container.startShimmer();
        } else {
            container.stopShimmer();
        }
    }

    /**
     * Placeholder wiring depends on tab and list. On BUYING the underlined third text opens the
     * filters and the button switches between the Live and Ended pages; on SELLING the button
     * opens the new-auction screen, the third text is hidden and the second text depends on the
     * list type. Other tab types keep the layout defaults.
     */
    private void setupPlaceholder() {
        TextView text2 = mEmptyListPlaceholder.findViewById(R.id.ph_text_2);
        Button button = mEmptyListPlaceholder.findViewById(R.id.ph_button);
        TextView text3;
        if (Constants.TAB_TYPE.BUYING == mTabType) {
            text3 = mEmptyListPlaceholder.findViewById(R.id.ph_text_3);
            text3.setPaintFlags(text3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            text3.setOnClickListener((view) -> {
                mEventBus.post(new FilterVisibilityEvent(0L, null));
            });

            if (Constants.LIST_TYPE.LIVE == mListType) {
                button.setOnClickListener((view) -> {
                    //Switch to Ended
                    mEventBus.post(new PageChangeEvent(mTabType, Constants.LIST_TYPE.ENDED));
                });
            } else {
                text2.setText(R.string.ended_auction_placeholder);
                button.setText(R.string.ended_auction_button_text);
                mEmptyListPlaceholder.findViewById(R.id.ph_button).setOnClickListener((view) -> {
                    //Switch to Live
                    mEventBus.post(new PageChangeEvent(mTabType, Constants.LIST_TYPE.LIVE));
                });
            }

        } else if (Constants.TAB_TYPE.SELLING == mTabType) {
            button.setText(R.string.create_new_auction);
            button.setEnabled(true);

            button.setOnClickListener((view) -> {
                Timber.d("button clicked");
                mEventBus.post(new NavigationButtonPressEvent(Constants.FRAGMENT.NEW));
            });

            text3 = mEmptyListPlaceholder.findViewById(R.id.ph_text_3);
            text3.setVisibility(View.GONE);

            if (Constants.LIST_TYPE.LIVE == mListType) {
                text2.setText(R.string.selling_live_placeholder);
            } else {
                text2.setText(R.string.selling_ended_placeholder);
            }
        }


    }


    /**
     * The empty placeholder shows only when the adapter holds no rows.
     */
    private void showPlaceholdersRationale() {
        if (mAdapter.getItemCount() == 0) {
            mEmptyListPlaceholder.setVisibility(View.VISIBLE);
        } else {
            mEmptyListPlaceholder.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on an EventBus background thread; only the timer named polling_timer triggers a poll
     * for this tab and list.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onTimerEvent(TimerEvent event) {
        if (event.getName().equals("polling_timer")) {
            mPresenter.pollList(mTabType, mListType);
        }
    }

    /**
     * Runs on the background handler thread and asks the presenter for details of the auction id
     * captured when the event arrived.
     */
    private class GetLiveAuctionDetailsRunnable implements Runnable {
        String auctionId;

        public GetLiveAuctionDetailsRunnable(String auctionId) {
            this.auctionId = auctionId;
        }

        @Override
        public void run() {
            mPresenter.refreshLiveAuctionDetails(mTabType, auctionId);
        }
    }

    private class GetEndedAuctionDetailsRunnable implements Runnable {
        String auctionId;

        public GetEndedAuctionDetailsRunnable(String auctionId) {
            this.auctionId = auctionId;
        }

        @Override
        public void run() {
            mPresenter.refreshEndedAuctionDetails(mTabType, auctionId);
        }
    }

    /**
     * Runs on an EventBus background thread. The checks below are independent ifs, so one event
     * can match more than one branch.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onMessageEvent(MessageEvent event) {
        // Bid updates are applied in place, and only on LIVE lists.
        if ((event.getMessage() instanceof ResponseGson) && event.getAction().equals("com.aldavex.bid")) {
            if (mListType == Constants.LIST_TYPE.LIVE) {
                postUpdatesToList(() -> {
                    mAdapter.updateItem((ResponseGson) event.getMessage());
                });
            }
        }

        if ((event.getMessage() instanceof ResponseGson) && event.getAction().equals("com.aldavex.ended_update")) {
            if (mListType == Constants.LIST_TYPE.ENDED) {
                // Ended-list lookups are delayed by 1000 ms on the background handler rather than
                // run immediately.
                mBackgroundTaskHandler.postDelayed(new GetEndedAuctionDetailsRunnable(event.getAuctionId()), 1000);
            }
        }

        if ((event.getMessage() instanceof AuctionStartGson) && mListType == Constants.LIST_TYPE.LIVE) {
            AuctionStartGson startGson = (AuctionStartGson) event.getMessage();
            // Dealership membership decides which tab cares: BUYING handles auctions from other
            // dealers, SELLING handles the user's own. For example, if the seller dealer is the
            // user's, only the SELLING tab schedules a lookup.
            boolean belongsToDealer = mSessionManager.belongsToDealership(startGson.getAuction().getSellerDealerId().toString());

            if (Constants.LIST_TYPE.LIVE == mListType) {
                if (!belongsToDealer && Constants.TAB_TYPE.BUYING == mTabType) {

                    mBackgroundTaskHandler.postDelayed(new GetLiveAuctionDetailsRunnable(event.getAuctionId()), 1000);


                } else if (belongsToDealer && Constants.TAB_TYPE.SELLING == mTabType) {

                    mBackgroundTaskHandler.postDelayed(new GetLiveAuctionDetailsRunnable(event.getAuctionId()), 1000);


                }
            }

        }


        // An ending auction on a LIVE list schedules an ended-details lookup, split between the
        // tabs by the same dealership rule as auction starts.
        if (event.getMessage() instanceof AuctionEndGson || (event.getAction() != null && event.getAction().equals("com.aldavex.end"))) {
            //when auction ends
            AuctionEndGson endGson = (AuctionEndGson) event.getMessage();
            boolean belongsToDealer = mSessionManager.belongsToDealership(endGson.getData().getAuction().getSellerDealerId().toString());


            if (Constants.LIST_TYPE.LIVE == mListType) {
                //if view is Live
                if (!belongsToDealer && Constants.TAB_TYPE.BUYING == mTabType) {

                    mBackgroundTaskHandler.postDelayed(new GetEndedAuctionDetailsRunnable(event.getAuctionId()), 1000);


                } else if (belongsToDealer && Constants.TAB_TYPE.SELLING == mTabType) {

                    mBackgroundTaskHandler.postDelayed(new GetEndedAuctionDetailsRunnable(event.getAuctionId()), 1000);
                }
            }
        }

        // Handles the EndedUpdateEvent broadcast by an ENDED list's addNewAuction; rows that are
        // not in this list are left alone.
        if ((event instanceof EndedUpdateEvent) && Constants.LIST_TYPE.LIVE == mListType) {
            postUpdatesToList(() -> {
                mAdapter.updateItemIfPresent((AuctionListRowData) event.getMessage());
            });
        }

        if (event instanceof RefreshAuctionListEvent) {
            Timber.d("Refreshing auction");

            // setLoading changes views, so it is posted to the main looper, while the refresh
            // request is made directly from this background thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                setLoading(true);
            });


            mPresenter.refreshAuctionList(mTabType, mListType, true);
        }

    }

    @Override
    public void onDestroyView() {
        // The adapter is cleared only once the RecyclerView actually detaches from its window, not
        // when this method runs.
        mListView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                mListView.setAdapter(null);
            }
        });

        // The presenter is told to tear down before the base class destroys the view.
        mPresenter.onDestroy();
        super.onDestroyView();
    }

    private void refreshList() {
        // RUNLIST lists refresh without showing the skeleton cards.
        if (Constants.LIST_TYPE.RUNLIST != mListType) {
            setLoading(true);
        }
        mPresenter.refreshAuctionList(mTabType, mListType, true);
    }

    /**
     * Delivered on the main thread, so refreshList can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(RefreshListOnSearchQueryChange refreshList){
        refreshList();
    }

    /**
     * The skeleton card container serves as this fragment's progress view.
     */
    @Override
    public View getProgressBar() {
        return mProgressIndicator;
    }
}
