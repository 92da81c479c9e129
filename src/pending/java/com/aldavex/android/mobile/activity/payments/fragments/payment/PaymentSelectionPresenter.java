/*
 * Presenter for the payment-selection screen that turns two kinds of incoming data into
 * PaymentProvider lists for the view. getPaymentProviders asks the data repo for providers with a
 * callback, and a successful RefreshPaymentProvidersEvent reply is parsed from JSON and handed to
 * the view. Separately, while the view is visible the presenter is registered on the event bus and
 * receives sticky account-list events, turning each account into an ACH provider. All view changes
 * go through updateView from the base presenter.
 */
package com.aldavex.android.mobile.activity.payments.fragments.payment;

import com.aldavex.android.mobile.activity.assemblypayments.model.events.AccountsListQueryEvent;
import com.aldavex.android.mobile.activity.assemblypayments.model.gson.Account;
import com.aldavex.android.mobile.activity.assemblypayments.model.gson.AccountsData;
import com.aldavex.android.mobile.base.BasePresenter;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.models.payments.datarepo.DataRepo;
import com.aldavex.android.mobile.models.payments.events.RefreshPaymentProvidersEvent;
import com.aldavex.android.mobile.models.payments.model.PaymentProvider;
import com.aldavex.android.mobile.refactor.ViewTransaction;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class PaymentSelectionPresenter extends BasePresenter<PaymentContract.View> implements PaymentContract.Presenter {

    private static final String TAG = PaymentSelectionPresenter.class.getSimpleName();

    private DataRepo mDataRepo;
    private PaymentContract.Callback mCallback;
    /**
     * Stays null until handleACHProvidersQueryEvent first runs, and clearStickyEvents does not
     * reset it.
     */
    private AccountsListQueryEvent mQueryEvent = null;

    @Inject
    public PaymentSelectionPresenter(DataRepo dataRepo) {
        mDataRepo = dataRepo;
        // The callback only forwards to handleApiEvent, so every repo reply for this presenter
        // goes through that method's null and type checks.
        mCallback = new PaymentContract.Callback() {
            @Override
            public void onApiEvent(final ApiEvent event) {
                handleApiEvent(event);
            }
        };
    }

    @Override
    public void onViewVisible(PaymentContract.View view) {
        super.onViewVisible(view);
        // Registering after super.onViewVisible means the view is already set when sticky account
        // events, which EventBus hands over as soon as the subscriber registers, are handled.
        mEventBus.register(this);
    }

    @Override
    public void onViewHidden() {
        // Unregistering first stops further events from being handled while the base class hides
        // the view.
        mEventBus.unregister(this);
        super.onViewHidden();
    }


    @Override
    public void getPaymentProviders(String branchGuid) {
        mDataRepo.getPayProviders(branchGuid, mCallback);
    }

    /**
     * Synchronized on the presenter, so two replies are handled one at a time.
     */
    private synchronized void handleApiEvent(final ApiEvent event) {

        if (event == null) {
            return;
        }
        // Failed replies and other event types are dropped without telling the view.
        if (event instanceof RefreshPaymentProvidersEvent && event.isSuccess()) {
            updateView(new ViewTransaction<PaymentContract.View>() {
                @Override
                public void updateView(PaymentContract.View view) {
                    // The anonymous TypeToken subclass keeps the generic element type, which Gson
                    // needs to build PaymentProvider objects rather than generic maps.
                    Type listType = new TypeToken<ArrayList<PaymentProvider>>(){}.getType();
                    final ArrayList<PaymentProvider> paymentProviders = new Gson().fromJson(event.getMessage(), listType);
                    view.updatePaymentProviders(paymentProviders);
                }
            });
        }

    }

    /**
     * mQueryEvent holds the last accounts event delivered to this presenter, so this removes it
     * from the bus.
     */
    @Override
    public void clearStickyEvents() {
        if (mQueryEvent != null) {
            mEventBus.removeStickyEvent(mQueryEvent);
        }
    }

    /**
     * ASYNC runs this on a background thread rather than the main thread. Sticky means the last
     * posted AccountsListQueryEvent is delivered again on each register, for example each time the
     * view becomes visible.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC, sticky = true)
    public void handleACHProvidersQueryEvent(AccountsListQueryEvent accountsListQueryEvent) {
        // Stored before the success check, so clearStickyEvents also removes a failed event.
        mQueryEvent = accountsListQueryEvent;

        if (accountsListQueryEvent.isSuccess()) {
            String json = new String(accountsListQueryEvent.getMessage());
            AccountsData data = new Gson().fromJson(json, AccountsData.class);

            ArrayList<Account> accounts = data.getAccounts();
            final ArrayList<PaymentProvider> paymentProviders = new ArrayList<>();
            // Each account becomes one ACH provider. For example, bank name "Bank" with account
            // number "0012" gives the display name "Bank (0012)", and the account id is stored as
            // the bank guid.
            for (Account account : accounts) {
                PaymentProvider provider = new PaymentProvider();
                provider.setDisplayName(account.getBankName() + " (" + account.getAccountNumber() + ")");
                provider.setBankGuid(account.getAccountId());
                provider.setIsPaymentViaACH(true);
                paymentProviders.add(provider);
            }

            // The finished list is captured and sent to the view in one addACHProviders call.
            updateView(new ViewTransaction<PaymentContract.View>() {
                @Override
                public void updateView(PaymentContract.View view) {
                    view.addACHProviders(paymentProviders);
                }
            });
            Timber.d(json);

        }
    }
}
