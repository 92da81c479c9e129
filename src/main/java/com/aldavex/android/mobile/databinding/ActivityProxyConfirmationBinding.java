/*
 * Binds the proxy confirmation layout: a RelativeLayout root plus views beneath it, grouped by
 * their fields into buttons, header views, proxy option rows with labels and icons, a price area,
 * a ScrollView, a ProgressBar and a PercentRelativeLayout. bind looks up 28 ids in a fixed order
 * and stops at the first that is missing, throwing with that view's resource name. Otherwise it
 * hands the views, with the root, to the private constructor, so each field of a returned instance
 * is non-null. The root is held twice: privately for getRoot and publicly as rootview, a name that
 * differs from rootView only in letter case. Both inflate overloads inflate the layout, optionally
 * add it to a parent, and then call bind.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ActivityProxyConfirmationBinding implements ViewBinding {
  /**
   * Backs getRoot. rootview holds the same object, passed by bind for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ImageView cbiBackButton;

  @NonNull
  public final TextView cbiHeaderTitle;

  /**
   * A ConstraintLayout Guideline. It is a View subclass, so bind finds it by id like any other
   * child, and its id must be present in the layout.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final ImageView iconCheck2;

  @NonNull
  public final LinearLayout llRecommendedPrice;

  /**
   * Typed only as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View pcHeaderAccent;

  @NonNull
  public final RelativeLayout pcHeaderTitleContainer;

  @NonNull
  public final LinearLayout priceSection;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView proxyBidHint;

  @NonNull
  public final LinearLayout proxyTypesContainer;

  /**
   * Comes from the androidx percentlayout library, so this class cannot load without that library.
   */
  @NonNull
  public final PercentRelativeLayout rlNetworkProgress;

  @NonNull
  public final RelativeLayout rlProxy1;

  @NonNull
  public final RelativeLayout rlProxy2;

  /**
   * Declared as LinearLayout; bind's assignment casts to that class, so another class under this
   * id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlRecPrice;

  /**
   * Same object as rootView but public. Replacing views through it affects the view getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Like pcHeaderAccent, typed as plain View, so its class in the layout may change freely.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvProxy1;

  @NonNull
  public final TextView tvProxy1Exp;

  @NonNull
  public final TextView tvProxy2;

  @NonNull
  public final TextView tvProxy2Exp;

  @NonNull
  public final TextView tvProxyBid;

  @NonNull
  public final TextView tvRecPriceValue;

  @NonNull
  public final TextView tvType;

  /**
   * Private; its 30 parameters follow the order bind passes them, so reordering one side without
   * the other swaps fields of the same type silently.
   */
  private ActivityProxyConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonConfirm,
      @NonNull ConstraintLayout buttonContainer, @NonNull ImageView cbiBackButton,
      @NonNull TextView cbiHeaderTitle, @NonNull Guideline guide1, @NonNull ImageView iconCheck,
      @NonNull ImageView iconCheck2, @NonNull LinearLayout llRecommendedPrice,
      @NonNull View pcHeaderAccent, @NonNull RelativeLayout pcHeaderTitleContainer,
      @NonNull LinearLayout priceSection, @NonNull ProgressBar progressBar,
      @NonNull TextView proxyBidHint, @NonNull LinearLayout proxyTypesContainer,
      @NonNull PercentRelativeLayout rlNetworkProgress, @NonNull RelativeLayout rlProxy1,
      @NonNull RelativeLayout rlProxy2, @NonNull LinearLayout rlRecPrice,
      @NonNull RelativeLayout rootview, @NonNull ScrollView scrollView, @NonNull View separator,
      @NonNull TextView tvProxy1, @NonNull TextView tvProxy1Exp, @NonNull TextView tvProxy2,
      @NonNull TextView tvProxy2Exp, @NonNull TextView tvProxyBid,
      @NonNull TextView tvRecPriceValue, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonContainer = buttonContainer;
    this.cbiBackButton = cbiBackButton;
    this.cbiHeaderTitle = cbiHeaderTitle;
    this.guide1 = guide1;
    this.iconCheck = iconCheck;
    this.iconCheck2 = iconCheck2;
    this.llRecommendedPrice = llRecommendedPrice;
    this.pcHeaderAccent = pcHeaderAccent;
    this.pcHeaderTitleContainer = pcHeaderTitleContainer;
    this.priceSection = priceSection;
    this.progressBar = progressBar;
    this.proxyBidHint = proxyBidHint;
    this.proxyTypesContainer = proxyTypesContainer;
    this.rlNetworkProgress = rlNetworkProgress;
    this.rlProxy1 = rlProxy1;
    this.rlProxy2 = rlProxy2;
    this.rlRecPrice = rlRecPrice;
    this.rootview = rootview;
    this.scrollView = scrollView;
    this.separator = separator;
    this.tvProxy1 = tvProxy1;
    this.tvProxy1Exp = tvProxy1Exp;
    this.tvProxy2 = tvProxy2;
    this.tvProxy2Exp = tvProxy2Exp;
    this.tvProxyBid = tvProxyBid;
    this.tvRecPriceValue = tvRecPriceValue;
    this.tvType = tvType;
  }

  /**
   * Returns the root passed at construction, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProxyConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProxyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root instead of parent; parent, when present, still
    // supplies that root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_proxy_confirmation, parent, false);
    if (attachToParent) {
      // Attaching by hand requires parent to be non-null when attachToParent is true; otherwise
      // this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProxyConfirmationBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id of the first view not found.
    int id;
    // A null from any lookup breaks out of this block. The return inside it is reached only if all
    // 28 lookups succeed, and leaving the block always means the throw below.
    missingId: {
      id = R.id.button_cancel;
      // Searches only the views beneath rootView. The assignment casts to Button, so a different
      // class under this id throws ClassCastException instead of the missing-view error.
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cbi_back_button;
      ImageView cbiBackButton = ViewBindings.findChildViewById(rootView, id);
      if (cbiBackButton == null) {
        break missingId;
      }

      id = R.id.cbi_header_title;
      TextView cbiHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbiHeaderTitle == null) {
        break missingId;
      }

      id = R.id.guide1;
      // Guidelines carry ids like other views, so a layout without this one fails here as a
      // missing view.
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.icon_check;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.icon_check2;
      ImageView iconCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck2 == null) {
        break missingId;
      }

      id = R.id.ll_recommended_price;
      LinearLayout llRecommendedPrice = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendedPrice == null) {
        break missingId;
      }

      id = R.id.pc_header_accent;
      // Assigned to plain View, so no cast can fail here; only a missing id stops binding.
      View pcHeaderAccent = ViewBindings.findChildViewById(rootView, id);
      if (pcHeaderAccent == null) {
        break missingId;
      }

      id = R.id.pc_header_title_container;
      RelativeLayout pcHeaderTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (pcHeaderTitleContainer == null) {
        break missingId;
      }

      id = R.id.price_section;
      LinearLayout priceSection = ViewBindings.findChildViewById(rootView, id);
      if (priceSection == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.proxy_bid_hint;
      TextView proxyBidHint = ViewBindings.findChildViewById(rootView, id);
      if (proxyBidHint == null) {
        break missingId;
      }

      id = R.id.proxy_types_container;
      LinearLayout proxyTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (proxyTypesContainer == null) {
        break missingId;
      }

      id = R.id.rl_network_progress;
      // Cast to PercentRelativeLayout at assignment; a plain RelativeLayout under this id would
      // throw ClassCastException.
      PercentRelativeLayout rlNetworkProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkProgress == null) {
        break missingId;
      }

      id = R.id.rl_proxy1;
      RelativeLayout rlProxy1 = ViewBindings.findChildViewById(rootView, id);
      if (rlProxy1 == null) {
        break missingId;
      }

      id = R.id.rl_proxy2;
      RelativeLayout rlProxy2 = ViewBindings.findChildViewById(rootView, id);
      if (rlProxy2 == null) {
        break missingId;
      }

      id = R.id.rl_rec_price;
      LinearLayout rlRecPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlRecPrice == null) {
        break missingId;
      }

      // Not looked up and cannot fail: the root itself becomes rootview. A root that is not a
      // RelativeLayout throws ClassCastException here, after the lookups before it have already
      // passed.
      RelativeLayout rootview = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      // Like pcHeaderAccent, needs only a View with this id, of any class.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_proxy1;
      TextView tvProxy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProxy1 == null) {
        break missingId;
      }

      id = R.id.tv_proxy1_exp;
      TextView tvProxy1Exp = ViewBindings.findChildViewById(rootView, id);
      if (tvProxy1Exp == null) {
        break missingId;
      }

      id = R.id.tv_proxy2;
      TextView tvProxy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProxy2 == null) {
        break missingId;
      }

      id = R.id.tv_proxy2_exp;
      TextView tvProxy2Exp = ViewBindings.findChildViewById(rootView, id);
      if (tvProxy2Exp == null) {
        break missingId;
      }

      id = R.id.tv_proxy_bid;
      TextView tvProxyBid = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyBid == null) {
        break missingId;
      }

      id = R.id.tv_rec_price_value;
      TextView tvRecPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRecPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only with all 28 children found. This repeated cast of rootView matches the one
      // that produced rootview, so it cannot fail.
      return new ActivityProxyConfirmationBinding((RelativeLayout) rootView, buttonCancel,
          buttonConfirm, buttonContainer, cbiBackButton, cbiHeaderTitle, guide1, iconCheck,
          iconCheck2, llRecommendedPrice, pcHeaderAccent, pcHeaderTitleContainer, priceSection,
          progressBar, proxyBidHint, proxyTypesContainer, rlNetworkProgress, rlProxy1, rlProxy2,
          rlRecPrice, rootview, scrollView, separator, tvProxy1, tvProxy1Exp, tvProxy2, tvProxy2Exp,
          tvProxyBid, tvRecPriceValue, tvType);
    }
    // Converts the failing id into its package:type/entry resource name, so the exception names
    // the missing view, for example its tv_type entry, instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
