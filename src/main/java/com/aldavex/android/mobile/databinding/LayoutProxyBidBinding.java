/*
 * Binds the layout_proxy_bid layout, whose root is a PercentRelativeLayout, to typed fields for
 * two buttons, an input field, three text views and a separator view. The inflate overloads
 * inflate the layout and pass its root to bind. bind checks seven child ids in a fixed order and
 * throws NullPointerException naming the first one missing. Only when all seven are found is the
 * root cast and the immutable binding built.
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

import com.aldavex.android.mobile.R;

public final class LayoutProxyBidBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its PercentRelativeLayout type.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final Button buttonBid;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final EditText etProxyInput;

  @NonNull
  public final TextView proxyInstr;

  @NonNull
  public final TextView proxyPrice;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View proxySeparator;

  @NonNull
  public final TextView proxyTitle;

  private LayoutProxyBidBinding(@NonNull PercentRelativeLayout rootView, @NonNull Button buttonBid,
      @NonNull Button buttonCancel, @NonNull EditText etProxyInput, @NonNull TextView proxyInstr,
      @NonNull TextView proxyPrice, @NonNull View proxySeparator, @NonNull TextView proxyTitle) {
    this.rootView = rootView;
    this.buttonBid = buttonBid;
    this.buttonCancel = buttonCancel;
    this.etProxyInput = etProxyInput;
    this.proxyInstr = proxyInstr;
    this.proxyPrice = proxyPrice;
    this.proxySeparator = proxySeparator;
    this.proxyTitle = proxyTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProxyBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root has no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProxyBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs, while a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.layout_proxy_bid, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProxyBidBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The order of these checks sets the reported id: with proxy_price and proxy_title both
      // missing, the error names proxy_price.
      id = R.id.button_bid;
      Button buttonBid = ViewBindings.findChildViewById(rootView, id);
      if (buttonBid == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.et_proxy_input;
      EditText etProxyInput = ViewBindings.findChildViewById(rootView, id);
      if (etProxyInput == null) {
        break missingId;
      }

      id = R.id.proxy_instr;
      TextView proxyInstr = ViewBindings.findChildViewById(rootView, id);
      if (proxyInstr == null) {
        break missingId;
      }

      id = R.id.proxy_price;
      TextView proxyPrice = ViewBindings.findChildViewById(rootView, id);
      if (proxyPrice == null) {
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

      // The cast runs only after all lookups succeed, so a root that is not a
      // PercentRelativeLayout throws ClassCastException here.
      return new LayoutProxyBidBinding((PercentRelativeLayout) rootView, buttonBid, buttonCancel,
          etProxyInput, proxyInstr, proxyPrice, proxySeparator, proxyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
