/*
 * Fetches the signed-in user's auction lists from fixed API paths and reports each result to a
 * MyAcvContract.Callback as a MyAcvListQueryEvent. Each query hands a path and paging values to
 * Api.queryMyAcvList, together with an anonymous listener. That listener turns the reply into an
 * event: a success event carries the JSON text, and a failure event carries a null payload. The
 * Api is field-injected after construction, so it must be set before any query runs. The three
 * active/proxy queries echo a caller-chosen request code, while the won/sold queries are paged and
 * always use id 0.
 */
package com.aldavex.android.mobile.activity.myacv.model;

import com.aldavex.android.mobile.activity.myacv.model.myacvlist.events.MyAcvListQueryEvent;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.util.Api;

import javax.inject.Inject;

import org.json.JSONObject;

public class MyAcvDataRepo {

    /**
     * Null until injected (the members injector assigns it after the constructor runs), and all
     * five query methods dereference it.
     */
    @Inject
    Api mApi;

    @Inject
    public MyAcvDataRepo() {
    }

    /**
     * Sends 0 for both page offset and page size. requestCode comes back as the event's request
     * id, so one callback can tell these three list queries apart.
     */
    public void queryActiveBuyingList(final int requestCode, final MyAcvContract.Callback callback) {
        mApi.queryMyAcvList(0, 0, "myacv/auctions/buying/active", new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                // Only a reply accepted by Api.validApi2Response counts as success. It is then
                // forwarded as its string form, so receivers must parse the JSON again.
                if (Api.validApi2Response(response)) {
                    callback.onApiEvent(new MyAcvListQueryEvent(requestCode, response.toString(), true));
                } else {
                    // A reply the validator rejects produces the same null/false event as a
                    // network failure, so the callback cannot distinguish the two.
                    callback.onApiEvent(new MyAcvListQueryEvent(requestCode, null, false));
                }
            }

            @Override
            public void onFailure(Exception e) {
                callback.onApiEvent(new MyAcvListQueryEvent(requestCode, null, false));
            }
        });
    }

    /**
     * Same flow as the active buying query, aimed at the selling/active path.
     */
    public void queryActiveSellingList(final int requestCode, final MyAcvContract.Callback callback) {
        mApi.queryMyAcvList(0, 0, "myacv/auctions/selling/active", new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if (Api.validApi2Response(response)) {
                    callback.onApiEvent(new MyAcvListQueryEvent(requestCode, response.toString(), true));
                } else {
                    callback.onApiEvent(new MyAcvListQueryEvent(requestCode, null, false));
                }
            }

            @Override
            public void onFailure(Exception e) {
                callback.onApiEvent(new MyAcvListQueryEvent(requestCode, null, false));
            }
        });
    }

    /**
     * Same flow again, for the buying/persistent_proxy path.
     */
    public void queryPendingProxyList(final int requestCode, final MyAcvContract.Callback callback) {
        mApi.queryMyAcvList(0, 0, "myacv/auctions/buying/persistent_proxy", new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if (Api.validApi2Response(response)) {
                    callback.onApiEvent(new MyAcvListQueryEvent(requestCode, response.toString(), true));
                } else {
                    callback.onApiEvent(new MyAcvListQueryEvent(requestCode, null, false));
                }
            }

            @Override
            public void onFailure(Exception e) {
                callback.onApiEvent(new MyAcvListQueryEvent(requestCode, null, false));
            }
        });
    }



    /**
     * Paged variant: pageOffset and pageSize pass straight to the Api, but the event id is fixed
     * at 0. A caller sending won and sold queries to one callback therefore cannot separate the
     * replies by id.
     */
    public void queryWonList(final int pageOffset, final int pageSize, final MyAcvContract.Callback callback) {
        mApi.queryMyAcvList(pageOffset, pageSize, "myacv/auctions/buying/won", new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if (Api.validApi2Response(response)) {
                    callback.onApiEvent(new MyAcvListQueryEvent(0, response.toString(), true));
                } else {
                    callback.onApiEvent(new MyAcvListQueryEvent(0, null, false));
                }
            }

            @Override
            public void onFailure(Exception e) {
                callback.onApiEvent(new MyAcvListQueryEvent(0, null, false));
            }
        });
    }

    /**
     * Mirrors queryWonList for the selling/sold path, also always reporting request id 0.
     */
    public void querySoldList(final int pageOffset, final int pageSize, final MyAcvContract.Callback callback) {
        mApi.queryMyAcvList(pageOffset, pageSize, "myacv/auctions/selling/sold", new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if (Api.validApi2Response(response)) {
                    callback.onApiEvent(new MyAcvListQueryEvent(0, response.toString(), true));
                } else {
                    callback.onApiEvent(new MyAcvListQueryEvent(0, null, false));
                }
            }

            @Override
            public void onFailure(Exception e) {
                callback.onApiEvent(new MyAcvListQueryEvent(0, null, false));
            }
        });
    }


    /**
     * Builds the same success or failure event as the inline listeners, from an already received
     * response object and a caller-supplied request code.
     */
    private void sendApiEvent(final int requestCode, final JSONObject response, final MyAcvContract.Callback callback) {
        if (!Api.validApi2Response(response) || response == null) {
            callback.onApiEvent(new MyAcvListQueryEvent(requestCode, null, false));
        } else {
            callback.onApiEvent(new MyAcvListQueryEvent(requestCode, response.toString(), true));
        }
    }

}
