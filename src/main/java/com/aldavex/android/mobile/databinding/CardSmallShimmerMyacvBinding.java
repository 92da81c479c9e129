/*
 * Binds the card_small_shimmer_myacv layout, a CardView whose children include a CardImageView, a
 * Guideline, a ShimmerLayout from the supercharge shimmer library, and two TextViews. Construction
 * always goes through bind, which checks each required child in turn and throws when one is
 * absent. inflate is a convenience path that creates the tree before binding it.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.core.framework.CardImageView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class CardSmallShimmerMyacvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardImageView cardImageView;

  @NonNull
  public final CardView cardviewLarge;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShimmerLayout shimmerContainer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private CardSmallShimmerMyacvBinding(@NonNull CardView rootView,
      @NonNull CardImageView cardImageView, @NonNull CardView cardviewLarge,
      @NonNull Guideline guideline, @NonNull ShimmerLayout shimmerContainer, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.cardviewLarge = cardviewLarge;
    this.guideline = guideline;
    this.shimmerContainer = shimmerContainer;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSmallShimmerMyacvBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with default layout parameters, since no parent is available to
    // derive them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSmallShimmerMyacvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens only when attachToParent is true, and that case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.card_small_shimmer_myacv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSmallShimmerMyacvBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null exits the block with id set to that view's id,
    // skipping every later lookup.
    missingId: {
      id = R.id.card_image_view;
      CardImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      // The root serves as cardviewLarge directly, because the child search does not include the
      // root view.
      CardView cardviewLarge = (CardView) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      ShimmerLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new CardSmallShimmerMyacvBinding((CardView) rootView, cardImageView, cardviewLarge,
          guideline, shimmerContainer, tv1, tv2);
    }
    // This is reached only after a break, so id is always one that findChildViewById returned null
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
