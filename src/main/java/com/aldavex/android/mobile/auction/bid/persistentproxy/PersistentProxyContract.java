/*
 * Declares the contract between the proxy bid screen and its presenter. View can only close, and
 * View2 adds redrawing the proxy-type choices and showing errors. Presenter keeps a ProxyConfig,
 * checks entered amounts, and starts bid, update, cancel and lookup requests whose results come
 * back as ApiEvent through Callback.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy;

import com.aldavex.android.mobile.auction.bid.persistentproxy.model.ProxyConfig;
import com.aldavex.android.mobile.auction.bid.persistentproxy.model.gson.ProxyType;
import com.aldavex.android.mobile.messaging.event.ApiEvent;

import java.util.ArrayList;

public interface PersistentProxyContract {

    interface View {
        void quit();
    }

    interface View2 extends View {
        void refreshUi(ArrayList<ProxyType> proxyTypes);

        void showError(String message);
    }

    interface Presenter {
        void setup(ProxyConfig config);

        ProxyConfig getProxyConfig();

        Constants.ErrorType validProxy(int proxy);

        void queryProxyTypes();

        void doProxyBid(boolean isPersistent);

        void cancelProxyBid();

        void updateProxyBid();

        void queryDefaultUserSettings();
    }

    interface Callback {
        void onApiEvent(ApiEvent event);
    }
}
