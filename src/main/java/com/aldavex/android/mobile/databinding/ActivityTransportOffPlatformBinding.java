/*
 * Wraps the activity_transport_off_platform layout in a ViewBinding. inflate builds the view tree,
 * and bind looks up fourteen required child views by id and stores each in a public final field
 * next to the ConstraintLayout root. Both inflate overloads end in bind, and the private
 * constructor is called only after every lookup succeeds, so a binding never has a null field.
 * Fields are assigned once, which ties each binding to the tree it was created from.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityTransportOffPlatformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetQuote;

  @NonNull
  public final TextInputEditText etSearchInput;

  @NonNull
  public final Group grEmptyViews;

  @NonNull
  public final AppCompatImageView icEmptyTransport;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final AppCompatImageView ivFilterSearch;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTransportOrder;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvEmptyDescription;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final View vTitleSeparator;

  private ActivityTransportOffPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetQuote, @NonNull TextInputEditText etSearchInput,
      @NonNull Group grEmptyViews, @NonNull AppCompatImageView icEmptyTransport,
      @NonNull ImageView ivBackButton, @NonNull AppCompatImageView ivFilterSearch,
      @NonNull AppCompatImageView menuIcon, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvTransportOrder, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull AppCompatTextView tvEmptyDescription, @NonNull AppCompatTextView tvEmptyTitle,
      @NonNull TextView tvTitleText, @NonNull View vTitleSeparator) {
    this.rootView = rootView;
    this.btnGetQuote = btnGetQuote;
    this.etSearchInput = etSearchInput;
    this.grEmptyViews = grEmptyViews;
    this.icEmptyTransport = icEmptyTransport;
    this.ivBackButton = ivBackButton;
    this.ivFilterSearch = ivFilterSearch;
    this.menuIcon = menuIcon;
    this.progressBar = progressBar;
    this.rvTransportOrder = rvTransportOrder;
    this.swipeLayout = swipeLayout;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvTitleText = tvTitleText;
    this.vTitleSeparator = vTitleSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportOffPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportOffPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attaching is left to
    // the next step. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_transport_off_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransportOffPlatformBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the first view that
    // was not found.
    int id;
    // Each lookup breaks out of this labelled block on a miss. The block returns only when all
    // fourteen views are found, so the code after it runs only on failure.
    missingId: {
      id = R.id.btn_get_quote;
      // findChildViewById searches all descendants of rootView and returns null when no view has
      // the id. The assignment casts the result, so a view with the right id but another type
      // throws ClassCastException.
      MaterialButton btnGetQuote = ViewBindings.findChildViewById(rootView, id);
      if (btnGetQuote == null) {
        break missingId;
      }

      id = R.id.et_search_input;
      TextInputEditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.gr_empty_views;
      Group grEmptyViews = ViewBindings.findChildViewById(rootView, id);
      if (grEmptyViews == null) {
        break missingId;
      }

      id = R.id.ic_empty_transport;
      AppCompatImageView icEmptyTransport = ViewBindings.findChildViewById(rootView, id);
      if (icEmptyTransport == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.iv_filter_search;
      AppCompatImageView ivFilterSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterSearch == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_transport_order;
      RecyclerView rvTransportOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvTransportOrder == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_description;
      AppCompatTextView tvEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      AppCompatTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.v_title_separator;
      View vTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTitleSeparator == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even when every child was found.
      return new ActivityTransportOffPlatformBinding((ConstraintLayout) rootView, btnGetQuote,
          etSearchInput, grEmptyViews, icEmptyTransport, ivBackButton, ivFilterSearch, menuIcon,
          progressBar, rvTransportOrder, swipeLayout, tvEmptyDescription, tvEmptyTitle, tvTitleText,
          vTitleSeparator);
    }
    // getResourceName turns the numeric id back into its full resource name. For example, if
    // btn_get_quote was the first view missing, the name ends in id/btn_get_quote.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
