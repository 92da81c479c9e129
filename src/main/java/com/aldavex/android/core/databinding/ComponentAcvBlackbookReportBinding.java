/*
 * Gives typed access to the nine views of the component_acv_blackbook_report layout: three
 * price/title TextView pairs, a divider, a history TextView and an image. The layout's views are
 * inflated straight into a required parent, and the binding is built against that parent. bind
 * checks each id in turn and either returns a binding whose every field is non-null or throws
 * naming the first missing view.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ComponentAcvBlackbookReportBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView averagePrice;

  @NonNull
  public final TextView averageTitle;

  @NonNull
  public final TextView cleanPrice;

  @NonNull
  public final TextView cleanTitle;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView roughPrice;

  @NonNull
  public final TextView roughTitle;

  private ComponentAcvBlackbookReportBinding(@NonNull View rootView,
      @NonNull TextView averagePrice, @NonNull TextView averageTitle, @NonNull TextView cleanPrice,
      @NonNull TextView cleanTitle, @NonNull View divider2, @NonNull TextView historyText,
      @NonNull AppCompatImageView imageView, @NonNull TextView roughPrice,
      @NonNull TextView roughTitle) {
    this.rootView = rootView;
    this.averagePrice = averagePrice;
    this.averageTitle = averageTitle;
    this.cleanPrice = cleanPrice;
    this.cleanTitle = cleanTitle;
    this.divider2 = divider2;
    this.historyText = historyText;
    this.imageView = imageView;
    this.roughPrice = roughPrice;
    this.roughTitle = roughTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAcvBlackbookReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the parent explicitly because inflation attaches into it; without a parent there
    // would be nowhere to place the views and nothing to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so later lookups search
    // parent's children.
    inflater.inflate(R.layout.component_acv_blackbook_report, parent);
    // Passes the parent, not an inflated root, so getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ComponentAcvBlackbookReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The nine lookups run in declaration order, averagePrice through roughTitle. For example,
      // if historyText and roughPrice are both absent, the first five lookups succeed, id stops at
      // R.id.historyText, and only that name is reported.
      id = R.id.averagePrice;
      TextView averagePrice = ViewBindings.findChildViewById(rootView, id);
      if (averagePrice == null) {
        break missingId;
      }

      id = R.id.averageTitle;
      TextView averageTitle = ViewBindings.findChildViewById(rootView, id);
      if (averageTitle == null) {
        break missingId;
      }

      id = R.id.cleanPrice;
      TextView cleanPrice = ViewBindings.findChildViewById(rootView, id);
      if (cleanPrice == null) {
        break missingId;
      }

      id = R.id.cleanTitle;
      TextView cleanTitle = ViewBindings.findChildViewById(rootView, id);
      if (cleanTitle == null) {
        break missingId;
      }

      id = R.id.divider2;
      // Looked up as a plain View, so any widget type with this id satisfies the binding.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.historyText;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The lookup result is assigned to AppCompatImageView, so a view with this id of another
      // type fails with ClassCastException rather than the missing-view exception.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.roughPrice;
      TextView roughPrice = ViewBindings.findChildViewById(rootView, id);
      if (roughPrice == null) {
        break missingId;
      }

      id = R.id.roughTitle;
      TextView roughTitle = ViewBindings.findChildViewById(rootView, id);
      if (roughTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so the container can be any View type.
      return new ComponentAcvBlackbookReportBinding(rootView, averagePrice, averageTitle, cleanPrice,
          cleanTitle, divider2, historyText, imageView, roughPrice, roughTitle);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
