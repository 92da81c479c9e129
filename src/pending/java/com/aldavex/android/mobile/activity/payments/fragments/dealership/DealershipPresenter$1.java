package com.aldavex.android.mobile.activity.payments.fragments.dealership;

import com.aldavex.android.mobile.models.arbitrations.model.ExtendedArbDetail;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Captures ArrayList<ExtendedArbDetail> so Gson builds elements of that class. The presenter
 * argument is not used.
 */
class DealershipPresenter$1 extends TypeToken<ArrayList<ExtendedArbDetail>> {
  DealershipPresenter$1(DealershipPresenter presenter) {
  }
}
