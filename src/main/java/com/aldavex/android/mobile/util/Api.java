/*
 * Builds and sends HTTP requests to two backends and returns the responses through
 * NetworkResponseListener callbacks. Each request method builds an okhttp HttpUrl from one of two
 * base paths read from App. It adds query parameters taken from the session provider and, for list
 * queries, from the stored dealership filter and saved search preferences. It then calls the
 * injected NetworkWrapper with GET, PUT, POST or DELETE. Request bodies are JSON objects built
 * with JSONUtils.Builder, and two static checks decide whether a response counts as valid, one by
 * a status field and one by the absence of an error key.
 */
package com.aldavex.android.mobile.util;

import android.content.Context;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.di.annotation.ApplicationContext;
import com.aldavex.android.core.models.gson.GsonResponseV2;
import com.aldavex.android.core.util.JSONUtils;
import com.aldavex.android.mobile.activity.finalizeauctions.FinalizeAuctionsContract;
import com.aldavex.android.mobile.activity.finalizeauctions.model.gson.FinalizeAuctionsData;
import com.aldavex.android.mobile.activity.search.Constants;
import com.aldavex.android.mobile.activity.search.SearchPreferences;
import com.aldavex.android.mobile.auction.Bid;
import com.aldavex.android.mobile.auction.SessionManager;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.util.network.NetworkWrapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import okhttp3.HttpUrl;

import org.json.JSONObject;

public class Api {
    @ApplicationContext
    Context mAppContext;

    SessionInfoProvider mSessionManager;
    private NetworkWrapper network;

    @Inject
    public Api(SessionInfoProvider sessionManager, @ApplicationContext Context context, NetworkWrapper network) {
        this.mSessionManager = sessionManager;
        this.mAppContext = context;
        this.network = network;
    }

    /**
     * Starts a JSON body that carries the current user's id; placeBid and the persistent proxy
     * calls build on it.
     */
    private JSONUtils.Builder getJSONBuilder() {
        return new JSONUtils.Builder().add("user_id", mSessionManager.getUserId());
    }

    private HttpUrl.Builder getHttpUrlBuilder(String apiPath) {
        // Base path for the older API, already carrying user_id. The joined base path and apiPath
        // must form a parsable URL, because HttpUrl.parse returns null otherwise.
        return HttpUrl.parse(App.getApiPath() + apiPath).newBuilder().addQueryParameter("user_id", mSessionManager.getUserId());
    }

    private HttpUrl.Builder getHttpUrlBuilderForAcvApi(String apiPath) {
        // Base path for the newer API; it adds no user_id, so each caller that needs one adds it
        // itself.
        return HttpUrl.parse(App.getAcvApiPath() + apiPath).newBuilder();
    }

    /**
     * Returns true only for a non-null response whose status string equals "ok". A missing status
     * gives a null that Objects.equals rejects, and any exception while reading it also gives
     * false rather than propagating.
     */
    public static boolean validApiResponse(JSONObject response) {
        try {
            if (response != null && Objects.equals(JSONUtils.getStringFromJSON(response, "status"), "ok")) {
                return true;
            }
            else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Any non-null object without an error key passes, whatever else it holds, so even an empty
     * object counts as valid.
     */
    public static boolean validApi2Response(JSONObject response) {
        try {
            if (response != null && !response.has("error")) {
                return true;
            }
            else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public void getFinalizableAuctions(NetworkResponseListener listener) {
        HttpUrl url = getHttpUrlBuilderForAcvApi("auctions/to_finalize").addQueryParameter("user_id", mSessionManager.getUserId()).build();
        network.doGet(url, listener);
    }

    /**
     * Reduces the finalizable-auction request to a yes/no for the modal. The result is true only
     * when the response is valid and its data list has at least one entry; an invalid response,
     * null or empty data, or a network failure all give false.
     */
    public void hasFinalizableAuctions(FinalizeAuctionsContract.IShowModalCallback callback) {
        getFinalizableAuctions(new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if (validApi2Response(response)) {
                    // The anonymous TypeToken subclass keeps the nested generic type, so Gson
                    // builds an ArrayList of FinalizeAuctionsData instead of generic maps.
                    Type type = new TypeToken<GsonResponseV2<ArrayList<FinalizeAuctionsData>>>() {
                    }.getType();

                    // A body that does not match this type makes fromJson throw, and showModal is
                    // then not reached on this path.
                    GsonResponseV2<ArrayList<FinalizeAuctionsData>> finalizeAuctionsResponse = new Gson().fromJson(response.toString(), type);
                    ArrayList<FinalizeAuctionsData> finalizeAuctionsData = finalizeAuctionsResponse.getData();

                    if (finalizeAuctionsData != null && finalizeAuctionsData.size() > 0) {
                        callback.showModal(true);
                    }
                    else {
                        callback.showModal(false);
                    }
                } else {
                    callback.showModal(false);
                }
            }

            @Override
            public void onFailure(Exception error) {
                callback.showModal(false);
            }
        });
    }

    public void sendGCMTokenToServer(String token, NetworkResponseListener listener) {
        // The path ends in the current user id. The body is not built with getJSONBuilder, so it
        // holds only the token and the device type "gcm".
        HttpUrl url = getHttpUrlBuilder(String.format("users/%s", mSessionManager.getUserId())).build();

        JSONUtils.Builder builder = new JSONUtils.Builder()
                .add("device_token", token)
                .add("device_type", "gcm");

        network.doPut(url, builder.buildObject(), listener);
    }


    public void getAuctionListForPath(String path, int offset, int numListings, NetworkResponseListener listener) {

        // Buying lists always use the default dealer id, even for users with several dealerships;
        // this flag sends them to the else branch below.
        boolean buying_auction = "auctions/active/buying".equals(path) || "auctions/ended/buying".equals(path);
        HttpUrl.Builder builder = getHttpUrlBuilder(path).addQueryParameter("user_id", mSessionManager.getUserId()).addQueryParameter("from", String.valueOf(offset)).addQueryParameter("size", String.valueOf(numListings));

        // The filter is either the literal "any" (case ignored) or a dealership name that
        // getDealerShipObjectForName resolves. Methods are called on it directly, so it must be
        // non-null.
        String filterKey = SessionManager.getDealershipFilter(mAppContext);

        if (mSessionManager.hasMultipleDealerships() && !buying_auction) {     //if the user has multiple dealerships and they are not looking at buying auctions we check the dealerShipFilter
            if (filterKey.equalsIgnoreCase("any")) {
                builder.addQueryParameter("all_dealers", String.valueOf(mSessionManager.hasMultipleDealerships()));     //for multiple dealerships if we select any then pass all_dealers as true
            } else {
                builder.addQueryParameter("dealer_id", (mSessionManager.getDealerShipObjectForName(filterKey)).getId());    //if not any then pass dealer_id as the current dealership selected
            }
        } else {
            //if we don't have multiple dealerships we get the default dealerId
            //or if we are looking at buying auctions we get the default dealerId
            builder.addQueryParameter("dealer_id", mSessionManager.getDealerId());
        }

        HttpUrl url = builder.build();
        network.doGet(url, listener);
    }

    public void getAuctionDetailsForPath(String path, NetworkResponseListener listener) {
        HttpUrl url = getHttpUrlBuilder(path).addQueryParameter("user_id", mSessionManager.getUserId()).build();
        network.doGet(url, listener);
    }

    public void getAppMessages(NetworkResponseListener listener) {
        HttpUrl url = getHttpUrlBuilderForAcvApi("messages/app_launch").addQueryParameter("user_id", mSessionManager.getUserId()).addQueryParameter("mark_seen", "true").build();
        network.doGet(url, listener);
    }

    public void getProxyTypes(NetworkResponseListener listener) {
        HttpUrl url = getHttpUrlBuilderForAcvApi("constants/proxy_bid_types").addQueryParameter("user_id", mSessionManager.getUserId()).build();
        network.doGet(url, listener);
    }

    public void placeBid(String auctionId, String dealerId, int amount, Bid.BidType type, NetworkResponseListener listener) {
        HttpUrl url = getHttpUrlBuilder(String.format("auctions/%s/bid", auctionId)).build();

        JSONUtils.Builder builder = getJSONBuilder();
        // A null dealerId leaves the field out of the body entirely.
        if (dealerId != null) {
            builder.add("dealer_id", dealerId);
        }

        // proxy is true for both PROXY_BID and PERSISTENT_PROXY, while persistent is true only for
        // PERSISTENT_PROXY; any other type, or null, sends both as false. For example, a PROXY_BID
        // of 500 sends amount 500, proxy true and persistent false.
        builder.add("auction_id", auctionId).add("amount", amount).add("proxy", ((Bid.BidType.PERSISTENT_PROXY == type) || (Bid.BidType.PROXY_BID == type))).add("persistent", Bid.BidType.PERSISTENT_PROXY == type);

        network.doPost(url, builder.buildObject(), listener);
    }

    public void updatePersistentProxyBid(String auctionId, int bidAmount, NetworkResponseListener listener) {
        // Update and delete use the same endpoint path and differ only in HTTP method and in
        // whether an amount is sent.
        HttpUrl url = getHttpUrlBuilderForAcvApi(String.format("auction/%s/persistent_proxy_bid", auctionId)).build();

        JSONUtils.Builder builder = getJSONBuilder().add("amount", bidAmount);
        network.doPut(url, builder.buildObject(), listener);
    }

    public void deletePersistentProxyBid(String auctionId, NetworkResponseListener listener) {
        HttpUrl url = getHttpUrlBuilderForAcvApi(String.format("auction/%s/persistent_proxy_bid", auctionId)).build();

        JSONUtils.Builder builder = getJSONBuilder();
        // DELETE carries a JSON body that holds only user_id.
        network.doDelete(url, builder.buildObject(), listener);
    }

    public void getUserSettings(NetworkResponseListener listener) {
        HttpUrl url = getHttpUrlBuilderForAcvApi("user/setting_value").addQueryParameter("user_id", mSessionManager.getUserId()).build();
        network.doGet(url, listener);
    }

    /**
     * All auction list are redirected to use my ACV service
     *
     * @param offset      offset into overall list
     * @param numListings number of items requested
     * @param type        list path
     * @param listener    response listener interface
     */
    public void queryMyAcvList(final int offset, final int numListings, final String type, NetworkResponseListener listener) {
        String filterKey = SessionManager.getDealershipFilter(mAppContext);

        HttpUrl.Builder builder = getHttpUrlBuilderForAcvApi(type).addQueryParameter("user_id", mSessionManager.getUserId());
        // A numListings of zero leaves out both from and size, so offset is ignored; for example,
        // offset 20 with size 0 sends no paging parameters at all.
        if (numListings != 0)
            builder.addQueryParameter("from", String.valueOf(offset)).addQueryParameter("size", String.valueOf(numListings));

        // Unlike getAuctionListForPath, this filter applies however many dealerships the user has
        // and for buying lists too; "any" sends no dealer parameter.
        if (!filterKey.equalsIgnoreCase("any")) {
            builder.addQueryParameter("dealer_ids", (mSessionManager.getDealerShipObjectForName(filterKey)).getId());
        }

        String query;
        Constants.SEARCH_LIST_TYPE searchType;

        // Maps the request path to the saved search category whose query is attached. Paths not
        // listed, such as other myacv paths, fall back to SOLD; for example,
        // "myacv/auctions/buying/persistent_proxy" uses the ACTIVE query.
        switch (type) {
            case "myacv/auctions/selling/sold":
                searchType = Constants.SEARCH_LIST_TYPE.SOLD;
                break;
            case "myacv/auctions/buying/won":
                searchType = Constants.SEARCH_LIST_TYPE.WON;
                break;
            case "myacv/auctions/buying/active":
            case "myacv/auctions/selling/active":
            case "myacv/auctions/buying/persistent_proxy":
                searchType = Constants.SEARCH_LIST_TYPE.ACTIVE;
                break;
            case "auctions/active/buying":
                searchType = Constants.SEARCH_LIST_TYPE.ACTIVE_BUYING;
                break;
            case "auctions/ended/buying":
                searchType = Constants.SEARCH_LIST_TYPE.ENDED_BUYING;
                break;
            case "auctions/run_list":
                searchType = Constants.SEARCH_LIST_TYPE.RUNLIST;
                break;
            default:
                searchType = Constants.SEARCH_LIST_TYPE.SOLD;
                break;
        }

        query = SearchPreferences.getQueryString(mAppContext, searchType);
        // Only a non-empty saved query is sent; the returned value must be non-null for this call.
        if (!query.equalsIgnoreCase("")) {
            builder.addQueryParameter("query", query);
        }
        HttpUrl url = builder.build();
        network.doGet(url, listener);
    }

    /**
     * Passes straight through to queryMyAcvList, so listType is resolved as a path on the newer
     * API base.
     */
    public void queryAuctionListV2(final int offset, final int numListings, String listType, NetworkResponseListener listener) {
        queryMyAcvList(offset, numListings, listType, listener);
    }

}
