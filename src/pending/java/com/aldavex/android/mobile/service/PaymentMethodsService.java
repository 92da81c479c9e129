/*
 * Each started intent carries a dealer id. onHandleIntent clears the previous sticky accounts
 * result, then asks the model for that dealer's accounts with a callback. The callback either
 * posts the parsed data as a sticky success event or retries, and after the third failure it posts
 * a sticky failure event. The dealer id, retry latch and callback are instance fields shared by
 * onHandleIntent and the callback. The static helpers use their own private preferences file and
 * are synchronized on the class.
 */
package com.aldavex.android.mobile.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.aldavex.android.core.models.gson.GsonResponseV2;
import com.aldavex.android.mobile.activity.assemblypayments.AssemblyPaymentsContract;
import com.aldavex.android.mobile.activity.assemblypayments.model.AssemblyPaymentsModel;
import com.aldavex.android.mobile.activity.assemblypayments.model.events.AccountsListQueryEvent;
import com.aldavex.android.mobile.activity.assemblypayments.model.gson.Account;
import com.aldavex.android.mobile.activity.assemblypayments.model.gson.AccountsData;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.android.AndroidInjection;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/*
	This is a service that runs in a background thread to retrieve the list of ACH payment accounts for a dealer from the server.
	Results are published via sticky events. Static helpers store and read the accounts via shared preferences.
 */
public class PaymentMethodsService extends IntentService {

	@Inject EventBus mEventBus;
	@Inject AssemblyPaymentsModel mModel;

	/**
	 * The latch is only read as a count of attempts left; nothing awaits it.
	 */
	private CountDownLatch mRetryCounter;
	private AssemblyPaymentsContract.Callback mCallback;

	private static final String KEY_SAVED_ACCOUNTS = "saved_accounts";
	private static final String PREFS_FILE_NAME = "ach_account_prefs";

	private String mDealerId = null;

	public PaymentMethodsService() {
		super("PaymentMethodsService");
	}

	@Override
	public void onCreate() {
		AndroidInjection.inject(this);
		super.onCreate();
	}

	/**
	 * The dealer id travels under the "dealer_id" extra, which onHandleIntent reads back.
	 */
	public static void startService(String dealerId, Context context) {
		Intent intent = new Intent(context, PaymentMethodsService.class);
		intent.putExtra("dealer_id", dealerId);
		context.startService(intent);
	}

	@Override protected void onHandleIntent(Intent intent) {
		mDealerId = intent.getStringExtra("dealer_id");
		// Removing the old sticky event first means subscribers never see the result of an earlier
		// run, even when this run returns early.
		mEventBus.removeStickyEvent(AccountsListQueryEvent.class);
		// With no dealer id nothing is posted, so no sticky accounts event exists afterwards.
		if (mDealerId == null) { return; }
		else {
			// Try to get accounts up to 3 times
			mRetryCounter = new CountDownLatch(3);
			mCallback = new AssemblyPaymentsContract.Callback() {
				@Override
				public void onApiEvent(ApiEvent apiEvent) {
					handleApiEvent(apiEvent);
				}
			};

			mModel.getAccountsForId(mDealerId, mCallback);
		}
	}

	private void handleApiEvent(ApiEvent apiEvent) {
		if (apiEvent.isSuccess()) {
			// The TypeToken keeps the generic type GsonResponseV2<AccountsData>, so Gson can parse
			// the nested data and not just the outer wrapper.
			Type listType = new TypeToken<GsonResponseV2<AccountsData>>() {}.getType();
			Gson gson = new Gson();
			GsonResponseV2<AccountsData> response = gson.fromJson(apiEvent.getMessage(), listType);
			AccountsData data = response.getData();

			// Only the data part is turned back into JSON, which is the same form
			// getACHPaymentProviders parses.
			AccountsListQueryEvent event = new AccountsListQueryEvent(0L, gson.toJson(data).toString(), true);
			mEventBus.postSticky(event);
		} else {
			// Trace: the latch starts at 3. The first failure drops it to 2 and retries, the
			// second to 1 and retries, and the third to 0 and posts failure. That makes three
			// requests at most.
			mRetryCounter.countDown();
			if (mRetryCounter.getCount() > 0) {
				mModel.getAccountsForId(mDealerId, mCallback);
			} else {
				AccountsListQueryEvent event = new AccountsListQueryEvent(0L, null, false);
				mEventBus.postSticky(event);
			}
		}
	}

	// Shared preference storage of ACH payment account information

	private static synchronized SharedPreferences getSharedPreferences(Context context) {
		return context.getApplicationContext().getSharedPreferences(PREFS_FILE_NAME, MODE_PRIVATE);
	}

	/**
	 * The JSON should be in AccountsData form, because getACHPaymentProviders parses it as that
	 * class.
	 */
	public static synchronized void saveACHPaymentProviders(Context context, String json) {
		getSharedPreferences(context)
				.edit()
				.putString(KEY_SAVED_ACCOUNTS, json)
				.apply();
	}

	public static synchronized ArrayList<Account> getACHPaymentProviders(Context context) {
		String json = getSharedPreferences(context)
				.getString(KEY_SAVED_ACCOUNTS, null);
		// Null means nothing was saved, which is not the same as an empty account list.
		if (json == null) return null;

		Gson gson = new Gson();
		AccountsData accountsData = gson.fromJson(json, AccountsData.class);
		return accountsData.getAccounts();
	}

	/**
	 * Only the ach_account_prefs file is cleared; the default preferences stay as they are.
	 */
	public static synchronized void clearSavedPreferences(Context context) {
		getSharedPreferences(context).edit()
				.clear()
				.apply();
	}
}
