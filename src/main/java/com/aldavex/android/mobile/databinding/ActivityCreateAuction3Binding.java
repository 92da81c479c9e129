/*
 * Binds the views of the activity_create_auction3 layout to typed public fields, including custom
 * header, title bar and button component classes. inflate produces the view tree and hands it to
 * bind. bind looks up each required child by id and either builds the binding or throws, naming
 * the first missing id. The root is reachable only through getRoot; no public field refers to it.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.design.buttons.DoneButton;
import com.aldavex.android.core.design.header.HeaderComponent;
import com.aldavex.android.core.design.titlebar.TitleBarComponent;
import com.aldavex.android.mobile.R;

/**
 * Instances come only from bind, so every public field is non-null once one is returned.
 */
public final class ActivityCreateAuction3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  /**
   * Typed as the design library's HeaderComponent. The lookup assigns to this type, so a plain
   * view under createAuctionHeader fails with ClassCastException.
   */
  @NonNull
  public final HeaderComponent createAuctionHeader;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final DoneButton launchButton;

  @NonNull
  public final ConstraintLayout networkProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TitleBarComponent titleBar;

  /**
   * Plain View bound from v_loading_cover, the only id here written in snake case; each lookup
   * uses the exact resource name.
   */
  @NonNull
  public final View vLoadingCover;

  private ActivityCreateAuction3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull HeaderComponent createAuctionHeader,
      @NonNull FrameLayout fragmentContainer, @NonNull DoneButton launchButton,
      @NonNull ConstraintLayout networkProgress, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull TitleBarComponent titleBar,
      @NonNull View vLoadingCover) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.createAuctionHeader = createAuctionHeader;
    this.fragmentContainer = fragmentContainer;
    this.launchButton = launchButton;
    this.networkProgress = networkProgress;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.titleBar = titleBar;
    this.vLoadingCover = vLoadingCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAuction3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAuction3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned. Attaching happens below
    // only when requested, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_auction3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAuction3Binding bind(@NonNull View rootView) {
    int id;
    // Uses the same single-exit pattern: each break leaves id set to the failed lookup and skips
    // the return.
    missingId: {
      // Ids are checked in alphabetical order of field name, so categoryList is reported first
      // when several views are missing.
      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.createAuctionHeader;
      HeaderComponent createAuctionHeader = ViewBindings.findChildViewById(rootView, id);
      if (createAuctionHeader == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.launchButton;
      DoneButton launchButton = ViewBindings.findChildViewById(rootView, id);
      if (launchButton == null) {
        break missingId;
      }

      id = R.id.networkProgress;
      ConstraintLayout networkProgress = ViewBindings.findChildViewById(rootView, id);
      if (networkProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarComponent titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_loading_cover;
      View vLoadingCover = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingCover == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a lookup. A root of another type throws
      // ClassCastException here, after every child has been found.
      return new ActivityCreateAuction3Binding((ConstraintLayout) rootView, categoryList,
          createAuctionHeader, fragmentContainer, launchButton, networkProgress, progressBar,
          progressText, titleBar, vLoadingCover);
    }
    // Converts the id to its resource name for the message; for example, the name ends in
    // id/launchButton if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
