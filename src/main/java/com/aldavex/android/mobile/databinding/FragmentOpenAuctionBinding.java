/*
 * Ties fragment_open_auction to typed references for its submit Button and auction-id EditText
 * under a LinearLayout root. Both inflate overloads funnel into bind, which looks up each view by
 * id under the root. bind then either builds the binding through the private constructor or
 * throws, naming the first missing id. A binding therefore exists only when every required view
 * was found.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

/**
 * Binding for R.layout.fragment_open_auction.
 */
public final class FragmentOpenAuctionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button btnSubmitId;

  @NonNull
  public final android.widget.EditText etAuctionId;

  private FragmentOpenAuctionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button btnSubmitId, @NonNull android.widget.EditText etAuctionId) {
    this.rootView = rootView;
    this.btnSubmitId = btnSubmitId;
    this.etAuctionId = etAuctionId;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it. The
    // root is added only when attachToParent is true, and a null parent with true fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_open_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenAuctionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id keeps the last
    // id tried, so if btn_submit_id is found but et_auction_id is not, the message names
    // et_auction_id.
    missingId: {
      id = R.id.btn_submit_id;
      android.widget.Button btnSubmitId = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitId == null) {
        break missingId;
      }

      id = R.id.et_auction_id;
      android.widget.EditText etAuctionId = ViewBindings.findChildViewById(rootView, id);
      if (etAuctionId == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FragmentOpenAuctionBinding((android.widget.LinearLayout) rootView, btnSubmitId, etAuctionId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
