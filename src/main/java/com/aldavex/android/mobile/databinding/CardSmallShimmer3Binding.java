/*
 * Inflates or wraps the card_small_shimmer3 layout and exposes its views as typed, non-null
 * fields. inflate builds the view tree and passes it to bind, or bind can be called directly on an
 * existing tree. bind resolves each required child by id before the private constructor runs, so
 * an instance exists only when every view was found. All fields point into one hierarchy, and the
 * root CardView doubles as cardviewLarge.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.core.framework.CardImageView;

public final class CardSmallShimmer3Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout cardContainerSmall;

  @NonNull
  public final CardImageView cardImageView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object as
   * getRoot(). A root that is not a CardView makes that cast throw ClassCastException.
   */
  @NonNull
  public final CardView cardviewLarge;

  @NonNull
  public final PercentRelativeLayout rlCardImageContainer;

  @NonNull
  public final ImageView tvMiles;

  @NonNull
  public final ImageView tvTitle;

  private CardSmallShimmer3Binding(@NonNull CardView rootView,
      @NonNull RelativeLayout cardContainerSmall, @NonNull CardImageView cardImageView,
      @NonNull CardView cardviewLarge, @NonNull PercentRelativeLayout rlCardImageContainer,
      @NonNull ImageView tvMiles, @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.cardContainerSmall = cardContainerSmall;
    this.cardImageView = cardImageView;
    this.cardviewLarge = cardviewLarge;
    this.rlCardImageContainer = rlCardImageContainer;
    this.tvMiles = tvMiles;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSmallShimmer3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSmallShimmer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root LayoutParams suited
    // to parent without adding it, and the attach is then done explicitly. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.card_small_shimmer3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSmallShimmer3Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first view that was missing. The checks stop at that first miss, in the order written.
    missingId: {
      id = R.id.card_container_small;
      RelativeLayout cardContainerSmall = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerSmall == null) {
        break missingId;
      }

      id = R.id.card_image_view;
      CardImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      CardView cardviewLarge = (CardView) rootView;

      id = R.id.rl_card_image_container;
      PercentRelativeLayout rlCardImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCardImageContainer == null) {
        break missingId;
      }

      id = R.id.tv_miles;
      ImageView tvMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvMiles == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CardSmallShimmer3Binding((CardView) rootView, cardContainerSmall, cardImageView,
          cardviewLarge, rlCardImageContainer, tvMiles, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a tree
    // lacking tv_miles produces a message ending in ":id/tv_miles".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
