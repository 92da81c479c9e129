/*
 * Binds the make-offer layout to typed fields. Its PercentRelativeLayout root holds cancel and
 * send buttons, an offer EditText, a CarViewMarketReportBadge and three proxy views: an
 * instruction text, a separator and a title. The inflate overloads produce the root and pass it to
 * bind, which looks up all seven children by id in declaration order. bind either returns a
 * complete binding or throws with the name of the first missing id. The fields are public and
 * final, so callers read them directly and a binding never changes which views it points to.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.design.CarViewMarketReportBadge;
import com.aldavex.android.mobile.R;

public final class LayoutMakeOfferV2Binding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final CarViewMarketReportBadge ccMarketReportBadge;

  @NonNull
  public final EditText etOfferInput;

  @NonNull
  public final TextView proxyInstr;

  /**
   * Typed as plain View, so bind accepts any view class under proxy_separator.
   */
  @NonNull
  public final View proxySeparator;

  @NonNull
  public final TextView proxyTitle;

  private LayoutMakeOfferV2Binding(@NonNull PercentRelativeLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonSend,
      @NonNull CarViewMarketReportBadge ccMarketReportBadge, @NonNull EditText etOfferInput,
      @NonNull TextView proxyInstr, @NonNull View proxySeparator, @NonNull TextView proxyTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSend = buttonSend;
    this.ccMarketReportBadge = ccMarketReportBadge;
    this.etOfferInput = etOfferInput;
    this.proxyInstr = proxyInstr;
    this.proxySeparator = proxySeparator;
    this.proxyTitle = proxyTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMakeOfferV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMakeOfferV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would hand the parent to bind, so the attach is done
    // separately below. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_make_offer_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMakeOfferV2Binding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out to the error with its id.
    int id;
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.cc_market_report_badge;
      // The lookup's type is inferred from the variable, so a view with this id that is not a
      // CarViewMarketReportBadge throws ClassCastException instead of the missing-id error.
      CarViewMarketReportBadge ccMarketReportBadge = ViewBindings.findChildViewById(rootView, id);
      if (ccMarketReportBadge == null) {
        break missingId;
      }

      id = R.id.et_offer_input;
      EditText etOfferInput = ViewBindings.findChildViewById(rootView, id);
      if (etOfferInput == null) {
        break missingId;
      }

      id = R.id.proxy_instr;
      TextView proxyInstr = ViewBindings.findChildViewById(rootView, id);
      if (proxyInstr == null) {
        break missingId;
      }

      id = R.id.proxy_separator;
      View proxySeparator = ViewBindings.findChildViewById(rootView, id);
      if (proxySeparator == null) {
        break missingId;
      }

      id = R.id.proxy_title;
      TextView proxyTitle = ViewBindings.findChildViewById(rootView, id);
      if (proxyTitle == null) {
        break missingId;
      }

      // The root cast is the last check, made only after every child is found, and it fails for a
      // root that is not a PercentRelativeLayout.
      return new LayoutMakeOfferV2Binding((PercentRelativeLayout) rootView, buttonCancel, buttonSend,
          ccMarketReportBadge, etOfferInput, proxyInstr, proxySeparator, proxyTitle);
    }
    // Example: if et_offer_input is absent, the break leaves id at R.id.et_offer_input.
    // getResourceName then turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
