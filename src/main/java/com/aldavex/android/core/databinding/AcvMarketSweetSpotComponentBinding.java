/*
 * Gives typed access to the eighteen child views of the sweet spot card layout, including its
 * card, image, value and title texts, notes container, redirect button and a plain divider-like
 * view. inflate puts the layout into a parent the caller supplies and binds that parent. bind
 * checks every child in turn and builds the holder only when all of them exist. The lookups run in
 * alphabetical order of ID name, and that order decides which ID the error reports when several
 * are absent.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class AcvMarketSweetSpotComponentBinding implements ViewBinding {
  /**
   * This is the view passed to bind; when inflate is used it is the caller's parent, which now
   * contains the layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView highValue;

  @NonNull
  public final TextView highValueTitle;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final TextView lowValue;

  @NonNull
  public final TextView lowValueTitle;

  @NonNull
  public final Button redirectButton;

  @NonNull
  public final TextView redirectDetail;

  @NonNull
  public final TextView redirectTitle;

  @NonNull
  public final TextView sweetSpotValue;

  @NonNull
  public final TextView tvActionEstimate;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvNotesTitle;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView vehicleDetail;

  @NonNull
  public final TextView vehicleName;

  /**
   * This is typed only as View, so callers get no widget-specific methods on it, and bind accepts
   * any view class under this ID.
   */
  @NonNull
  public final View view2;

  /**
   * This is private, so instances come only from bind, which passes in nineteen references that
   * have all been checked as non-null.
   */
  private AcvMarketSweetSpotComponentBinding(@NonNull View rootView,
      @NonNull CardView cardView2, @NonNull TextView highValue, @NonNull TextView highValueTitle,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout llNotes,
      @NonNull TextView lowValue, @NonNull TextView lowValueTitle, @NonNull Button redirectButton,
      @NonNull TextView redirectDetail, @NonNull TextView redirectTitle,
      @NonNull TextView sweetSpotValue, @NonNull TextView tvActionEstimate,
      @NonNull TextView tvNotes, @NonNull TextView tvNotesTitle, @NonNull TextView tvPriceTitle,
      @NonNull TextView vehicleDetail, @NonNull TextView vehicleName, @NonNull View view2) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.highValue = highValue;
    this.highValueTitle = highValueTitle;
    this.imageView = imageView;
    this.llNotes = llNotes;
    this.lowValue = lowValue;
    this.lowValueTitle = lowValueTitle;
    this.redirectButton = redirectButton;
    this.redirectDetail = redirectDetail;
    this.redirectTitle = redirectTitle;
    this.sweetSpotValue = sweetSpotValue;
    this.tvActionEstimate = tvActionEstimate;
    this.tvNotes = tvNotes;
    this.tvNotesTitle = tvNotesTitle;
    this.tvPriceTitle = tvPriceTitle;
    this.vehicleDetail = vehicleDetail;
    this.vehicleName = vehicleName;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AcvMarketSweetSpotComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation means parent now holds the layout's children. The method returns
    // parent and discards the value, so bind is given parent directly.
    inflater.inflate(R.layout.acv_market_sweet_spot_component, parent);
    return bind(parent);
  }

  @NonNull
  public static AcvMarketSweetSpotComponentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID being sought, so a single throw site serves all eighteen checks.
    missingId: {
      id = R.id.cardView2;
      // findChildViewById searches beneath rootView and its result is cast on assignment. A view
      // with this ID but of another class would therefore throw ClassCastException instead of the
      // missing-view error.
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.highValue;
      TextView highValue = ViewBindings.findChildViewById(rootView, id);
      if (highValue == null) {
        break missingId;
      }

      id = R.id.highValueTitle;
      TextView highValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (highValueTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The IDs mix snake_case and camelCase, so each lookup must use the exact resource name the
      // layout declares, not one derived from the field name.
      id = R.id.ll_notes;
      LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.lowValue;
      TextView lowValue = ViewBindings.findChildViewById(rootView, id);
      if (lowValue == null) {
        break missingId;
      }

      id = R.id.lowValueTitle;
      TextView lowValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (lowValueTitle == null) {
        break missingId;
      }

      id = R.id.redirectButton;
      Button redirectButton = ViewBindings.findChildViewById(rootView, id);
      if (redirectButton == null) {
        break missingId;
      }

      id = R.id.redirectDetail;
      TextView redirectDetail = ViewBindings.findChildViewById(rootView, id);
      if (redirectDetail == null) {
        break missingId;
      }

      id = R.id.redirectTitle;
      TextView redirectTitle = ViewBindings.findChildViewById(rootView, id);
      if (redirectTitle == null) {
        break missingId;
      }

      id = R.id.sweetSpotValue;
      TextView sweetSpotValue = ViewBindings.findChildViewById(rootView, id);
      if (sweetSpotValue == null) {
        break missingId;
      }

      id = R.id.tv_action_estimate;
      TextView tvActionEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvActionEstimate == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_notes_title;
      TextView tvNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.vehicleDetail;
      TextView vehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetail == null) {
        break missingId;
      }

      id = R.id.vehicleName;
      TextView vehicleName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      // This is the last check. If only view2 is missing, all seventeen earlier lookups succeed,
      // and the error then names view2.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new AcvMarketSweetSpotComponentBinding((View) rootView, cardView2, highValue,
          highValueTitle, imageView, llNotes, lowValue, lowValueTitle, redirectButton,
          redirectDetail, redirectTitle, sweetSpotValue, tvActionEstimate, tvNotes, tvNotesTitle,
          tvPriceTitle, vehicleDetail, vehicleName, view2);
    }
    // Reached only through a break; id holds the first ID in lookup order whose view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
