/*
 * Holds typed references to the views of the negotiation screen layout, so callers use fields
 * instead of repeated id lookups. Callers get an instance through inflate, which builds the layout
 * and hands its root to bind, or through bind directly on a view that already carries this layout.
 * bind looks up each required child by id in a fixed order. It either returns a fully populated
 * instance or throws naming the first id it could not find, so every public field is non-null once
 * construction succeeds. The root view is reachable both through getRoot and through
 * rootNegotiation, which hold the same object.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ActivityNegotiationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it was
   * given, so that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomCounterContainer;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonEndDeal;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final EditText etCounterVal;

  @NonNull
  public final ImageView negBackButton;

  @NonNull
  public final View negHeaderAccent;

  @NonNull
  public final TextView negHeaderTitle;

  @NonNull
  public final RelativeLayout negHeaderTitleContainer;

  @NonNull
  public final TextView negHeaderVal;

  @NonNull
  public final RelativeLayout negTitleBar;

  @NonNull
  public final View negTitleSeparator;

  @NonNull
  public final TextView negTitleText;

  @NonNull
  public final LinearLayout negotiationContainer;

  /**
   * Same object as rootView: bind casts the root instead of searching for it by id, so this field
   * and getRoot are interchangeable.
   */
  @NonNull
  public final RelativeLayout rootNegotiation;

  /**
   * Only the reference is held; bind assigns no adapter or layout manager to this list.
   */
  @NonNull
  public final RecyclerView rvBidHistory;

  @NonNull
  public final ScrollView scrollviewContainer;

  /**
   * Private, so an instance can only come from bind, after every view has been found; each
   * argument is stored as given.
   */
  private ActivityNegotiationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomCounterContainer, @NonNull Button buttonAccept,
      @NonNull Button buttonEndDeal, @NonNull Button buttonSend, @NonNull EditText etCounterVal,
      @NonNull ImageView negBackButton, @NonNull View negHeaderAccent,
      @NonNull TextView negHeaderTitle, @NonNull RelativeLayout negHeaderTitleContainer,
      @NonNull TextView negHeaderVal, @NonNull RelativeLayout negTitleBar,
      @NonNull View negTitleSeparator, @NonNull TextView negTitleText,
      @NonNull LinearLayout negotiationContainer, @NonNull RelativeLayout rootNegotiation,
      @NonNull RecyclerView rvBidHistory, @NonNull ScrollView scrollviewContainer) {
    this.rootView = rootView;
    this.bottomCounterContainer = bottomCounterContainer;
    this.buttonAccept = buttonAccept;
    this.buttonEndDeal = buttonEndDeal;
    this.buttonSend = buttonSend;
    this.etCounterVal = etCounterVal;
    this.negBackButton = negBackButton;
    this.negHeaderAccent = negHeaderAccent;
    this.negHeaderTitle = negHeaderTitle;
    this.negHeaderTitleContainer = negHeaderTitleContainer;
    this.negHeaderVal = negHeaderVal;
    this.negTitleBar = negTitleBar;
    this.negTitleSeparator = negTitleSeparator;
    this.negTitleText = negTitleText;
    this.negotiationContainer = negotiationContainer;
    this.rootNegotiation = rootNegotiation;
    this.rvBidHistory = rvBidHistory;
    this.scrollviewContainer = scrollviewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNegotiationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent and the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // the root from the parent without adding it yet; the add happens below only when asked, and
    // bind runs on the new root either way.
    View root = inflater.inflate(R.layout.activity_negotiation, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNegotiationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the throw at the end and skips the
    // constructor, and id still holds the last id tried, so the exception names the first absent
    // view in this order.
    missingId: {
      id = R.id.bottom_counter_container;
      // Example: if the layout lacked button_accept, this lookup succeeds, id is then set to
      // R.id.button_accept, that lookup returns null, and the break leaves id at that value for
      // the message.
      RelativeLayout bottomCounterContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomCounterContainer == null) {
        break missingId;
      }

      id = R.id.button_accept;
      Button buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.button_end_deal;
      Button buttonEndDeal = ViewBindings.findChildViewById(rootView, id);
      if (buttonEndDeal == null) {
        break missingId;
      }

      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.et_counter_val;
      EditText etCounterVal = ViewBindings.findChildViewById(rootView, id);
      if (etCounterVal == null) {
        break missingId;
      }

      id = R.id.neg_back_button;
      ImageView negBackButton = ViewBindings.findChildViewById(rootView, id);
      if (negBackButton == null) {
        break missingId;
      }

      id = R.id.neg_header_accent;
      View negHeaderAccent = ViewBindings.findChildViewById(rootView, id);
      if (negHeaderAccent == null) {
        break missingId;
      }

      id = R.id.neg_header_title;
      TextView negHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (negHeaderTitle == null) {
        break missingId;
      }

      id = R.id.neg_header_title_container;
      RelativeLayout negHeaderTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (negHeaderTitleContainer == null) {
        break missingId;
      }

      id = R.id.neg_header_val;
      TextView negHeaderVal = ViewBindings.findChildViewById(rootView, id);
      if (negHeaderVal == null) {
        break missingId;
      }

      id = R.id.neg_title_bar;
      RelativeLayout negTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (negTitleBar == null) {
        break missingId;
      }

      id = R.id.neg_title_separator;
      View negTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (negTitleSeparator == null) {
        break missingId;
      }

      id = R.id.neg_title_text;
      TextView negTitleText = ViewBindings.findChildViewById(rootView, id);
      if (negTitleText == null) {
        break missingId;
      }

      id = R.id.negotiation_container;
      LinearLayout negotiationContainer = ViewBindings.findChildViewById(rootView, id);
      if (negotiationContainer == null) {
        break missingId;
      }

      // The root is used here by cast rather than by id lookup, and this step leaves id unchanged,
      // so a later failure still reports the id of the lookup that failed; a root that is not a
      // RelativeLayout throws ClassCastException here instead of the message below.
      RelativeLayout rootNegotiation = (RelativeLayout) rootView;

      id = R.id.rv_bid_history;
      RecyclerView rvBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvBidHistory == null) {
        break missingId;
      }

      id = R.id.scrollview_container;
      ScrollView scrollviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewContainer == null) {
        break missingId;
      }

      return new ActivityNegotiationBinding((RelativeLayout) rootView, bottomCounterContainer,
          buttonAccept, buttonEndDeal, buttonSend, etCounterVal, negBackButton, negHeaderAccent,
          negHeaderTitle, negHeaderTitleContainer, negHeaderVal, negTitleBar, negTitleSeparator,
          negTitleText, negotiationContainer, rootNegotiation, rvBidHistory, scrollviewContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; throwing keeps bind from ever returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
