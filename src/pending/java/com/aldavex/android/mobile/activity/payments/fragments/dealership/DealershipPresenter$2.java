package com.aldavex.android.mobile.activity.payments.fragments.dealership;

import com.aldavex.android.mobile.models.payments.model.PaymentProvider;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Captures ArrayList<PaymentProvider> so Gson builds elements of that class. The presenter
 * argument is not used.
 */
class DealershipPresenter$2 extends TypeToken<ArrayList<PaymentProvider>> {
  DealershipPresenter$2(DealershipPresenter presenter) {
  }
}
