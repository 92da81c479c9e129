/*
 * Fetches auction lists and single auctions through the data repository, sending paths in the
 * supported list to the v2 list call and all others to the older calls. Results return as
 * ApiEvents on mCallback, and handleApiEvent parses them while tracking the next-page offset and
 * the count loaded so far. Each batch then requests status pills by id on the IO thread, and on
 * the UI thread maps the items into row data, subscribes messaging to each auction and pushes the
 * rows to the view. Pending pill requests live in compositeDisposable until onDestroy.
 */
package com.aldavex.android.mobile.activity.auctionlists;

import com.aldavex.android.core.arch.dagger.IBaseView;
import com.aldavex.android.core.arch.presenter.BasePresenter;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.models.gson.GsonResponseV2;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.activity.auctionlists.events.AuctionDetailsEvent;
import com.aldavex.android.mobile.activity.auctionlists.events.AuctionListEvent;
import com.aldavex.android.mobile.activity.auctionlists.events.AuctionStatusEvent;
import com.aldavex.android.mobile.activity.auctionlists.mapper.AuctionDataMapper;
import com.aldavex.android.mobile.activity.auctionlists.model.AuctionListRowData;
import com.aldavex.android.mobile.activity.auctionlists.model.AuctionListsDataRepo;
import com.aldavex.android.mobile.activity.auctionlists.model.gson.AuctionDetailsGson;
import com.aldavex.android.mobile.activity.auctionlists.model.gson.AuctionItem;
import com.aldavex.android.mobile.activity.auctionlists.model.gson.AuctionListResponse;
import com.aldavex.android.mobile.activity.auctionlists.model.gson.AuctionStatus;
import com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2.Auction;
import com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2.Data;
import com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2.Pagination;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.gson.GsonResponseV1;
import com.aldavex.android.mobile.messaging.MessagingManager;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.refactor.AuctionHelper;
import com.aldavex.android.remote.api.MarketplaceApi;
import com.aldavex.android.remote.model.ApiEnvelope;
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.AuctionResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class AuctionListPresenter extends BasePresenter<AuctionListContract.View> implements
        AuctionListContract.Presenter {

    public static final int DEFAULT_PAGINATION_FROM = 0;
    /**
     * Page size, and also the minimum size for a refresh or poll.
     */
    public static final int DEFAULT_PAGINATION_SIZE = 12;
    /**
     * Event property holding whether the view should replace its list; mapRowData treats a missing
     * property as true.
     */
    public static final String KEY_CLEAR_LIST = "clear_list";

    private static final String TAG = AuctionListPresenter.class.getSimpleName();

    /**
     * Exact path strings routed to the v2 list call; any other path uses the older endpoints.
     */
    private static final ArrayList<String> ACV_API_SUPPORTED_LISTS = new ArrayList<>(
            Arrays.asList(
                    "auctions/active/buying",
                    "auctions/ended/buying")
    );

    private final AuctionListsDataRepo mDataRepo;
    private final SessionInfoProvider mSessionManager;
    private final MessagingManager mMessagingManager;
    private final FeatureFlagProvider featureFlagProvider;

    /**
     * Offset of the next page from the last response; null means there is no next page, so a
     * load-more refresh returns without a request.
     */
    private Integer mPaginationFrom = DEFAULT_PAGINATION_FROM;
    /**
     * Running total of rows loaded since the first page. It starts at 0 and is reset when a
     * response has no previous page.
     */
    private Integer mPaginationSize = DEFAULT_PAGINATION_FROM;

    private CompositeDisposable compositeDisposable;

    private MarketplaceApi marketplaceApi;

    private ThreadProvider threadProvider;

    private ErrorReportingProvider errorReportingProvider;

    /**
     * Routes every repository result into handleApiEvent.
     */
    private final AuctionListContract.Callback mCallback = new AuctionListContract.Callback() {
        @Override
        public void onApiEvent(ApiEvent event) {
            handleApiEvent(event);
        }
    };

    @Inject
    public AuctionListPresenter(MessagingManager messagingManager, AuctionListsDataRepo repository, SessionInfoProvider sessionManager, FeatureFlagProvider featureFlagProvider, MarketplaceApi marketplaceApi, ThreadProvider threadProvider, ErrorReportingProvider errorReportingProvider) {
        mDataRepo = repository;
        mSessionManager = sessionManager;
        mMessagingManager = messagingManager;
        this.featureFlagProvider = featureFlagProvider;
        compositeDisposable = new CompositeDisposable();
        this.marketplaceApi = marketplaceApi;
        this.threadProvider = threadProvider;
        this.errorReportingProvider = errorReportingProvider;
    }

    @Override
    public void refreshAuctionList(Constants.TAB_TYPE tab_type, Constants.LIST_TYPE list_type, boolean shouldClearList) {
        String path = AuctionHelper.getAuctionListPath(tab_type, list_type);
        int from = DEFAULT_PAGINATION_FROM;
        int size = DEFAULT_PAGINATION_SIZE;
        // A clearing refresh restarts at offset 0 but asks for everything loaded so far: with 36
        // rows loaded, size is 36; with 5 loaded, the minimum of 12 applies. A load-more request
        // instead starts at the stored next offset with size 12.
        if (shouldClearList) {
            if (mPaginationSize >= DEFAULT_PAGINATION_SIZE) {
                size = mPaginationSize;
            }
        } else {
            if (mPaginationFrom == null) {
                return;
            } else {
                from = mPaginationFrom;
            }
        }
        if (shouldQueryAcvApi(path)) {
            mDataRepo.getAuctionListV2(path, from, size, shouldClearList, false, mCallback);
        } else {
            mDataRepo.getAuctionList(path, from, size, shouldClearList, mCallback);
        }
    }

    @Override
    public void pollList(Constants.TAB_TYPE tab_type, Constants.LIST_TYPE list_type) {
        String path = AuctionHelper.getAuctionListPath(tab_type, list_type);
        int size = DEFAULT_PAGINATION_SIZE;
        if (mPaginationSize >= DEFAULT_PAGINATION_SIZE) {
            size = mPaginationSize;
        }
        if (shouldQueryAcvApi(path)) {
            mDataRepo.getAuctionListV2(path, DEFAULT_PAGINATION_FROM, size, false, true, mCallback);
        } else {
            mDataRepo.pollAuctionList(path, DEFAULT_PAGINATION_FROM, size, mCallback);
        }
    }

    @Override
    public void refreshLiveAuctionDetails(Constants.TAB_TYPE tab_type, String auctionId) {
        String path = AuctionHelper.getPathSegmentForAuction(tab_type, Constants.LIST_TYPE.LIVE, auctionId);
        mDataRepo.getAuctionDetails(path, mCallback);
    }

    @Override
    public void refreshEndedAuctionDetails(Constants.TAB_TYPE tab_type, String auctionId) {
        String path = AuctionHelper.getPathSegmentForAuction(tab_type, Constants.LIST_TYPE.ENDED, auctionId);
        mDataRepo.getAuctionDetails(path, mCallback);
    }

    /**
     * Disposing cancels pill requests still in flight, so their callbacks no longer reach the
     * view.
     */
    protected void onDestroy() {
        compositeDisposable.dispose();
    }

    protected boolean shouldQueryAcvApi(String path) {
        return ACV_API_SUPPORTED_LISTS.contains(path);
    }

    /**
     * Converts v2 auctions into the v1 item shape so the rest of the pipeline handles a single
     * type; null input gives an empty list.
     */
    protected ArrayList<AuctionItem> mapListData(List<Auction> auctions) {
        ArrayList<AuctionItem> mapped = new ArrayList<>();
        if (auctions == null) return mapped;
        AuctionDataMapper auctionDataMapper = new AuctionDataMapper();
        for (Auction auction : auctions) {
            mapped.add(auctionDataMapper.toV1Format(auction));
        }
        return mapped;
    }

    protected synchronized void handleApiEvent(ApiEvent event) {

        final String dealerId = mSessionManager.getDealerId();
        if (dealerId.equalsIgnoreCase("")) {
            // No dealer id in the session: ignore the response.
            return;
        }

        if (event instanceof AuctionListEvent) {
            if (event.isSuccess()) {
                Gson gson = new Gson();
                ArrayList<AuctionItem> mList = new ArrayList<>();
                // The parse format is chosen from the path carried by the event, matching the call
                // that refreshAuctionList or pollList made.
                if (shouldQueryAcvApi(((AuctionListEvent) event).getPath())) {
                    Type type = new TypeToken<GsonResponseV2<Data>>() {
                    }.getType();
                    GsonResponseV2<Data> auctionListResponse = gson.fromJson(event.getMessage(), type);
                    if (auctionListResponse.getData() != null) {
                        Pagination pagination = auctionListResponse.getData().getPagination();
                        if (pagination != null) {
                            // A missing previous page marks the first page, so the running count
                            // restarts. For example, a first page with count 12 leaves the size at
                            // 12; a following page with count 12 raises it to 24.
                            if (pagination.getPrev() == null) {
                                mPaginationSize = 0;
                            }
                            mPaginationFrom = pagination.getNext();
                            mPaginationSize = mPaginationSize + pagination.getCount();
                        }
                        mList = mapListData(auctionListResponse.getData().getAuctions());
                    }
                } else {
                    AuctionListResponse auctionListResponse = gson.fromJson(event.getMessage(), AuctionListResponse.class);
                    if (auctionListResponse.getPrev() == null) {
                        mPaginationSize = 0;
                    }
                    mPaginationFrom = auctionListResponse.getNext();
                    mPaginationSize = mPaginationSize + auctionListResponse.getCount();
                    mList = auctionListResponse.getAuctions();
                }

                // Rows reach the view only later, from the pill request's callback.
                requestStatusPills(event, mList);

            } else {
                // On failure the loading state is cleared; this cast requires the view to
                // implement IBaseView.
                updateView(view -> ((IBaseView) view).setLoading(false));
            }
            // The swipe loader is hidden after both successful and failed list events.
            updateView(view -> view.showSwipeRefreshLoader(false));
        } else if (event instanceof AuctionStatusEvent) {
            if (event.isSuccess()) {
                Type type = new TypeToken<GsonResponseV1<AuctionStatus>>() {
                }.getType();
                GsonResponseV1<AuctionStatus> statusResponse = new Gson().fromJson(event.getMessage(), type);
            }

        } else if (event instanceof AuctionDetailsEvent && event.isSuccess()) {
            AuctionDetailsGson detailsGson = new Gson().fromJson(event.getMessage(), AuctionDetailsGson.class);

            // Only the first auction in a details response is used; an empty list or a null first
            // entry ends handling with no view update.
            if (detailsGson.getAuctions().size() == 0 || detailsGson.getAuctions().get(0) == null)
                return;

            requestStatusPills(event, Collections.singletonList(detailsGson.getAuctions().get(0)));
        }
    }

    /**
     * Row data goes to the view only after the status pill request finishes; if that request
     * fails, the error is reported and the rows are still sent to the view, without pills.
     */
    private void requestStatusPills(ApiEvent event, List<AuctionItem> mList) {
        // Ids are parsed as ints, so an id that is not numeric throws NumberFormatException before
        // any request is made.
        ArrayList<Integer> auctionIds = new ArrayList<>();
        mList.forEach((AuctionItem item) -> {
            auctionIds.add(Integer.parseInt(item.getId()));
        });
        // The request runs on the IO thread, while both the map and the subscribers run on the UI
        // thread, which is where the view updates happen.
        compositeDisposable.add(marketplaceApi.getAuctionsById(auctionIds)
                .subscribeOn(threadProvider.getIo())
                .observeOn(threadProvider.getUi())
                .map((ApiEnvelope<com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.AuctionListResponse> response) -> {
                    // Builds a map from auction id to its pill list; a response with no data
                    // yields an empty map, so the rows keep no pills.
                    if (response.getData() != null) {
                        HashMap<Integer, List<String>> statusPillMap = new HashMap<>();
                        response.getData().getResults().forEach((AuctionResponse auction) -> {
                            statusPillMap.put(auction.getId(), auction.getStatusPills());
                        });
                        return statusPillMap;
                    }
                    return new HashMap<Integer, List<String>>();
                })
                .subscribe((HashMap<Integer, List<String>> statusPillMap) -> {
                            mapRowData(event, mList, statusPillMap);
                        }, (Throwable throwable) -> {
                            errorReportingProvider.reportError(throwable);
                            mapRowData(event, mList, new HashMap<Integer, List<String>>());
                        }
                ));
    }

    /**
     * Turns the items into rows for the current session, attaches pills by numeric id, and routes
     * the result by event type.
     */
    private void mapRowData(ApiEvent event, List<AuctionItem> mList, HashMap<Integer, List<String>> statusPillMap) {
        final String userId = mSessionManager.getUserId();
        String dealerId = mSessionManager.getDealerId();
        ArrayList<AuctionListRowData> mMappedList = new ArrayList<>();
        for (AuctionItem item : mList) {
            String dealershipName = null;
            // For auctions sold by one of the user's dealerships, the row uses the seller's dealer
            // id, and it shows the dealership name only when the user has several dealerships. Any
            // other auction falls back to the session dealer id.
            if (mSessionManager.belongsToDealership(item.getSellerInfo().getDealerId())) {
                dealerId = item.getSellerInfo().getDealerId();
                if (mSessionManager.hasMultipleDealerships()) {
                    dealershipName = mSessionManager.getDealerNameForId(dealerId);
                }
            } else {
                dealerId = mSessionManager.getDealerId();
            }
            AuctionListRowData rowData = new AuctionListRowData(userId, dealerId, item);
            rowData.setDealershipName(dealershipName);
            Integer id = Integer.parseInt(item.getId());
            if (statusPillMap.containsKey(id)) {
                rowData.setStatusPills(statusPillMap.get(id));
            }
            mMappedList.add(rowData);

            // Each mapped auction is subscribed on both the live and the ended channels.
            mMessagingManager.subscribeToLiveAuction(item.getId());
            mMessagingManager.subscribeToEndedAuction(item.getId());
        }

        if (event instanceof AuctionListEvent) {
            updateView(view -> {
                // A polling response goes to the polled update; any other list event goes to
                // updateAuctionList with clearList defaulting to true.
                if (((AuctionListEvent) event).hasPollingResponse()) {
                    view.updatePolledAuctionList(mMappedList);
                } else {
                    final boolean clearList = event.hasProperty(KEY_CLEAR_LIST) ? event.getBooleanProperty(KEY_CLEAR_LIST) : true;
                    view.updateAuctionList(mMappedList, clearList);
                }
            });
        } else if (event instanceof AuctionDetailsEvent) {
            // For a details event, a separate row is built from the single item and added to the
            // view as a new auction.
            AuctionItem auctionDetails = mList.get(0);
            AuctionListRowData rowData = new AuctionListRowData(userId, dealerId, auctionDetails);
            Integer id = Integer.parseInt(auctionDetails.getId());
            if (statusPillMap.containsKey(id)) {
                rowData.setStatusPills(statusPillMap.get(id));
            }
            updateView(view -> view.addNewAuction(rowData));
        }
    }

}
