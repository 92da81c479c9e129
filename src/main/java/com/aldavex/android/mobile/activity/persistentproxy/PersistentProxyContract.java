/*
 * Declares the interfaces that a proxy bid screen and its presenter share. The presenter holds a
 * ProxyConfig, checks an amount and sends bid requests, and replies come back through Callback.
 * The view can close itself or, as View2, show proxy types and errors.
 */
package com.aldavex.android.mobile.activity.persistentproxy;

import com.aldavex.android.mobile.activity.persistentproxy.model.ProxyConfig;
import com.aldavex.android.mobile.auction.bid.persistentproxy.model.gson.ProxyType;
import com.aldavex.android.mobile.messaging.event.ApiEvent;

import java.util.ArrayList;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface PersistentProxyContract {

	interface Callback {

		void onApiEvent(ApiEvent apiEvent);
	}

	interface Presenter {

		void setup(ProxyConfig config);

		Constants.ErrorType validProxy(int amount);

		ProxyConfig getProxyConfig();

		void queryProxyTypes();

		void doProxyBid(boolean isPersistant);

		void cancelProxyBid();

		void updateProxyBid();

		void queryDefaultUserSettings();
	}

	interface View {

		void quit();
	}

	/**
	 * PersistentProxyPresenter casts its view to View2 for list and error updates, so any view
	 * attached to that presenter must implement this interface.
	 */
	interface View2 extends View {

		void refreshUi(ArrayList<ProxyType> proxyTypes);

		void showError(String error);
	}
}
