/*
 * Requests pages of saved auctions through DataRepo and receives each result on a callback, which
 * parses the JSON message and advances the paging state shared with refreshSavedAuctionList. Items
 * are enriched with dealer names and local timestamps. On the first page, auctions saved through
 * DataRepo and then through SavedAuctionProvider are put in front. The list reaches the view on
 * the main thread, and a failed event produces an empty list. Calls are meant to go refresh, then
 * callback, repeated per page, with a swipe refresh resetting the offsets.
 */
package com.aldavex.android.mobile.activity.savedauctionslist;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.models.gson.GsonResponseV2;
import com.aldavex.android.mobile.activity.savedauctionslist.model.DataRepo;
import com.aldavex.android.mobile.activity.savedauctionslist.model.event.SavedAuctionsListQueryEvent;
import com.aldavex.android.mobile.activity.savedauctionslist.model.gson.Data;
import com.aldavex.android.mobile.activity.savedauctionslist.model.gson.SavedAuctionItem;
import com.aldavex.android.mobile.base.BasePresenter;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.refactor.ViewTransaction;
import com.aldavex.android.repo.model.savedauction.savedauctionlist.SavedAuctionObject;
import com.aldavex.android.repo.providers.savedauction.SavedAuctionProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Pages through saved auctions from DataRepo and merges locally saved auctions in front of the
 * first page before handing the list to the view.
 */
public class SavedAuctionListPresenter extends BasePresenter implements SavedAuctionsListContract.Presenter {
    private static final String TAG = "SavedAuctionListPresenter";
    /**
     * Page size sent with every request.
     */
    private static final int DEFAULT_LIST_QUERY_SIZE = 30;

    private DataRepo mDataRepo;
    private SavedAuctionProvider mAuctionProvider;
    private SessionInfoProvider mSession;
    private SavedAuctionsListContract.Callback mCallback;
    /**
     * Offset for the next request, taken from the pagination "next" value or, at the end, set to
     * the running total.
     */
    private int mFrom = 0;
    /**
     * Running total of server items received, summed from each page's pagination count.
     */
    private int mListLength = 0;
    /**
     * Once set, non-swipe refreshes send no request and produce no callback until a swipe refresh
     * resets it.
     */
    private boolean mEndOfListReached = false;
    private boolean mhasMultipleDealerships;
    private String mDealerId;
    private static final Gson GSON_INSTANCE = new GsonBuilder().serializeNulls().create();

    /**
     * Holds the provider subscriptions; clearDisposable disposes pending ones so their view
     * updates never run.
     */
    private CompositeDisposable disposable = new CompositeDisposable();


    @Inject
    public SavedAuctionListPresenter(DataRepo dataRepo, SavedAuctionProvider provider, SessionInfoProvider session) {
        mDataRepo = dataRepo;
        mAuctionProvider = provider;
        mSession = session;

        // DataRepo delivers its results through this callback once a request completes.
        mCallback = new SavedAuctionsListContract.Callback() {
            @Override
            public void onApiEvent(ApiEvent event) {
                handleApiEvent(event);
            }
        };
    }

    @Override
    public void clearDisposable() {
        disposable.clear();
    }

    @Override
    public void refreshSavedAuctionList(boolean isSwipeRefresh, boolean refreshSummary) {
        // A swipe refresh restarts from offset 0 and lets a list that had reached its end load
        // again.
        if (isSwipeRefresh) {
            mFrom = 0;
            mListLength = 0;
            mEndOfListReached = false;
        }
        if (!mEndOfListReached) {
            mDataRepo.refreshSavedAuctionList(mFrom, DEFAULT_LIST_QUERY_SIZE, refreshSummary, mCallback);
        }
    }

    @Override
    public void setDealerId(String dealerId) {
        mDealerId = dealerId;
    }

    /**
     * Synchronized so two events cannot update mFrom, mListLength and mEndOfListReached at the
     * same time.
     */
    protected synchronized void handleApiEvent(ApiEvent apiEvent) {
        // Events of other types are ignored without any view update.
        if (!(apiEvent instanceof SavedAuctionsListQueryEvent)) {
            return;
        }

        if (apiEvent.isSuccess()) {
            final boolean shouldShowDealerNameInsteadOfMileage = mDataRepo.shouldShowDealerNameInsteadOfMileage();
            Type type = new TypeToken<GsonResponseV2<Data>>() {
            }.getType();
            // A response with no data returns here without updating the view.
            final Data finalData = ((GsonResponseV2<Data>) GSON_INSTANCE.fromJson(apiEvent.getMessage(), type)).getData();
            if (finalData == null) {
                return;
            }
            final ArrayList<SavedAuctionItem> finalList = finalData.getSavedAuctions();
            // Example: a first page with count 30 and next 30 gives total 30 and offset 30; a
            // second page with count 12 and no next gives total 42, offset 42 and marks the end.
            mListLength += finalData.getPagination().getCount().intValue();

            //Set up pagination
            if (finalData.getPagination().getNext() != null) {
                mFrom = finalData.getPagination().getNext();
            } else {
                mFrom = mListLength;
                mEndOfListReached = true;
            }

            // A locally stored timestamp overrides the server's one, narrowed to int, and marks
            // the item "Saved"; the dealer name is filled only when DataRepo asks for it instead
            // of mileage.
            for (SavedAuctionItem item : finalList) {
                if (shouldShowDealerNameInsteadOfMileage) {
                    String dealerId = String.valueOf(item.getDealerId());
                    String dealerName = mDataRepo.getDealerNameForId(dealerId);
                    item.setDealerName(dealerName);
                }
                Long timeStamp = mDataRepo.getLocalTimeStamp(item.getVin(), String.valueOf(item.getDealerId()));
                if (timeStamp != null) {
                    item.setUpdatedTimestamp(timeStamp.intValue());
                    item.setStatus("Saved");
                }
            }
            // The first page is recognised by the absence of a "prev" link.
            final boolean isFirstPage = finalData.getPagination().getPrev() == null;
            if (isFirstPage) {
                List<SavedAuctionItem> localSavedAuctions = mDataRepo.getLocallySavedAuctions();
                // Each insert goes to index 0, so local items end up in reverse order ahead of
                // server items; local [A, B] with server [S] gives [B, A, S].
                for (SavedAuctionItem item : localSavedAuctions) {
                    finalList.add(0, item);
                }
            }

            // Provider items are loaded off the main thread and, on the first page, inserted ahead
            // of everything else; the view is updated on the main thread either way.
            disposable.add(mAuctionProvider.getLocalAuctions()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            savedAuctionObjects -> {
                                // Provider items are inserted after the DataRepo ones, so they
                                // land in front of them, again reversed, and later pages get no
                                // local items.
                                if (isFirstPage) {
                                    for (SavedAuctionObject savedAuction : savedAuctionObjects) {
                                        finalList.add(0, convertToSavedAuctionItem(savedAuction));
                                    }
                                }

                                updateView(new ViewTransaction<SavedAuctionsListContract.View>() {
                                    @Override
                                    public void updateView(SavedAuctionsListContract.View target) {
                                        target.updateSavedAuctionsList(finalList, finalData.getPagination().getPrev() == null);
                                    }
                                });
                            },
                            error -> {
                                // On error the list is still shown, just without the provider's
                                // items.
                                Timber.e(error, "Error occurred while getting locally saved auctions");
                                updateView(new ViewTransaction<SavedAuctionsListContract.View>() {
                                    @Override
                                    public void updateView(SavedAuctionsListContract.View target) {
                                        target.updateSavedAuctionsList(finalList, finalData.getPagination().getPrev() == null);
                                    }
                                });
                            })
            );
        } else {
            // A failed event sends an empty list with the first-page flag false.
            updateView(new ViewTransaction<SavedAuctionsListContract.View>() {
                @Override
                public void updateView(SavedAuctionsListContract.View target) {
                    target.updateSavedAuctionsList(new ArrayList<>(), false);
                }
            });
        }
    }

    /**
     * Builds a list item from a provider record, always marked "Saved", converting its timestamp
     * through Long to int; the record's dealer name is kept unless the session has several
     * dealerships and the dealer id belongs to it, in which case the session's name for that id
     * replaces it.
     */
    private SavedAuctionItem convertToSavedAuctionItem(SavedAuctionObject savedAuction) {
        boolean hasMultipleDealerships = mSession.hasMultipleDealerships();
        Integer dealerId = savedAuction.getDealerId();

        SavedAuctionItem item = new SavedAuctionItem();
        item.setId(savedAuction.getId());
        item.setVin(savedAuction.getVin());
        item.setDealerId(savedAuction.getDealerId());
        item.setDealerName(savedAuction.getDealerName());
        item.setVehicleName(savedAuction.getVehicleName());
        item.setUpdatedTimestamp(Long.valueOf(savedAuction.getUpdatedTimestamp()).intValue());
        item.setStatus("Saved");

        // The null check keeps dealerId.toString from being called on a missing id.
        if (hasMultipleDealerships && dealerId != null && mSession.belongsToDealership(dealerId.toString())) {
            item.setDealerName(mSession.getDealerNameForId(dealerId.toString()));
        }

        return item;
    }
}
