/*
 * Requests checkout options for an auction and dealer through DataRepo and turns the JSON reply
 * into typed objects for the view. getCheckoutOptions passes mCallback, which forwards each
 * ApiEvent to handleApiEvent. Only RefreshCheckoutOptionsEvent is acted on: its message is parsed
 * into plans, a transport quote, payment providers and two fee integers. Results reach the
 * fragment through BasePresenter.updateView, with isLoaded false when the event failed.
 */
package com.aldavex.android.mobile.activity.payments.fragments.dealership;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.mobile.activity.payments.fragments.dealership.model.DataRepo;
import com.aldavex.android.mobile.activity.payments.fragments.dealership.model.events.RefreshCheckoutOptionsEvent;
import com.aldavex.android.mobile.base.BasePresenter;
import com.aldavex.android.mobile.gson.transport.TransportQuote;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.models.arbitrations.model.ExtendedArbDetail;
import com.aldavex.android.mobile.models.payments.model.PaymentProvider;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

public class DealershipPresenter extends BasePresenter<DealershipContract.View> implements DealershipContract.Presenter {

  private static final String TAG = "DealershipPresenter";

  @Inject DataRepo mDataRepo;
  @Inject Analytics mAnalytics;

  /**
   * One callback serves the presenter's whole life, and its lambda routes into the synchronized
   * handler so overlapping replies are handled one at a time.
   */
  private DealershipContract.Callback mCallback = (ApiEvent event) -> handleApiEvent(event);

  @Inject
  public DealershipPresenter() {}

  private synchronized void handleApiEvent(ApiEvent event) {

    // Events of any other type are ignored.
    if (event instanceof RefreshCheckoutOptionsEvent) {
      if (event.isSuccess()) {
        updateView(view -> {

          ArrayList<ExtendedArbDetail> arbs;
          TransportQuote transportQuote;
          ArrayList<PaymentProvider> paymentProviders;

          JsonParser parser = new JsonParser();
          // The expected shape is a top-level object with a data object holding arbitration_plans,
          // transportation_quote, payment_providers and post_auction_data; a missing
          // post_auction_data object or fee member throws when read below.
          JsonObject eventObject = parser.parse(event.getMessage()).getAsJsonObject();
          JsonObject data = eventObject.getAsJsonObject("data");

          JsonArray arbArray = data.getAsJsonArray("arbitration_plans");
          JsonObject transportObject = data.getAsJsonObject("transportation_quote");
          JsonArray paymentProvidersArray = data.getAsJsonArray("payment_providers");
          JsonObject feesObject = data.getAsJsonObject("post_auction_data");
          // A numeric buyer_fee of 350 becomes the int 350 passed to the view.
          int buyerFee = feesObject.get("buyer_fee").getAsInt();
          int buyerCredit = feesObject.get("buyer_credit").getAsInt();

          // The TypeToken subclasses carry the generic list type, so Gson builds
          // ArrayList<ExtendedArbDetail> and ArrayList<PaymentProvider> instead of untyped maps.
          Type extendedArbListType = new ExtendedArbListToken(this).getType();
          Type paymentProviderListType = new PaymentProviderListToken(this).getType();

          // Conversion goes through New Relic's GsonInstrumentation wrapper around Gson.fromJson,
          // using a new Gson each time.
          arbs = (ArrayList<ExtendedArbDetail>) GsonInstrumentation.fromJson(new Gson(), arbArray, extendedArbListType);
          transportQuote = (TransportQuote) GsonInstrumentation.fromJson(new Gson(), transportObject, TransportQuote.class);
          paymentProviders = (ArrayList<PaymentProvider>) GsonInstrumentation.fromJson(new Gson(), paymentProvidersArray, paymentProviderListType);

          view.updateCheckoutOptions(arbs, transportQuote, paymentProviders, buyerFee, buyerCredit, true);
        });
      } else {
        // On a failed event the view gets null lists and quote, zero fee and credit, and isLoaded
        // false.
        updateView(view -> view.updateCheckoutOptions(null, null, null, 0, 0, false));
      }
    }
  }

  @Override
  public void getCheckoutOptions(String auctionId, String dealershipId) {
    mDataRepo.getCheckoutOptions(auctionId, dealershipId, mCallback);
  }

  class ExtendedArbListToken extends TypeToken<ArrayList<ExtendedArbDetail>> {
    ExtendedArbListToken(DealershipPresenter presenter) {
    }
  }

  class PaymentProviderListToken extends TypeToken<ArrayList<PaymentProvider>> {
    PaymentProviderListToken(DealershipPresenter presenter) {
    }
  }
}
