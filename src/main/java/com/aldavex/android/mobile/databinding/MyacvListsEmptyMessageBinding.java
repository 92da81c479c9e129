/*
 * Binds the myacv_lists_empty_message layout: a LinearLayout root with a title and a subtitle
 * text. inflate creates the view, adds it to the parent only when attachToParent is true, then
 * calls bind. bind finds both texts by id and throws a NullPointerException that names the first
 * one it cannot find.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class MyacvListsEmptyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noAuctionSubtitle;

  @NonNull
  public final TextView noAuctionTitle;

  private MyacvListsEmptyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noAuctionSubtitle, @NonNull TextView noAuctionTitle) {
    this.rootView = rootView;
    this.noAuctionSubtitle = noAuctionSubtitle;
    this.noAuctionTitle = noAuctionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyacvListsEmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyacvListsEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.myacv_lists_empty_message, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyacvListsEmptyMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The subtitle is looked up before the title, so when both are absent the error names
    // noAuctionSubtitle.
    missingId: {
      id = R.id.noAuctionSubtitle;
      TextView noAuctionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noAuctionSubtitle == null) {
        break missingId;
      }

      id = R.id.noAuctionTitle;
      TextView noAuctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (noAuctionTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type.
      return new MyacvListsEmptyMessageBinding((LinearLayout) rootView, noAuctionSubtitle,
          noAuctionTitle);
    }
    // getResourceName gives the full name of the failing id, which is used as the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
