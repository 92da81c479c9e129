/*
 * Binds the second small-card shimmer layout, a CardView root holding an image, a guideline, a
 * shimmer container and two text views. inflate creates the tree from card_small_shimmer2 and
 * calls bind. bind looks up five child ids in order and throws a NullPointerException naming the
 * first one that is absent. cardviewLarge is the root itself, cast to CardView.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class CardSmallShimmer2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardImageView cardImageView;

  /**
   * Holds the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CardView cardviewLarge;

  /**
   * Guideline is a ConstraintLayout helper view. It is looked up like any other child, so the
   * layout must give it the id guideline.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Declared as ShimmerFrameLayout, so the view with id shimmer_container must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private CardSmallShimmer2Binding(@NonNull CardView rootView,
      @NonNull CardImageView cardImageView, @NonNull CardView cardviewLarge,
      @NonNull Guideline guideline, @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull TextView tv1, @NonNull TextView tv2) {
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
  public static CardSmallShimmer2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSmallShimmer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView only when attachToParent is true, and parent must then not be
    // null.
    View root = inflater.inflate(R.layout.card_small_shimmer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSmallShimmer2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The id variable tracks the lookup in progress so that a break can report it. For example, a
    // layout without tv2 passes the first four checks and fails with tv2's name.
    missingId: {
      id = R.id.card_image_view;
      CardImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      // This cast runs after only card_image_view has been found, and it throws ClassCastException
      // if the root is not a CardView.
      CardView cardviewLarge = (CardView) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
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

      // rootView and cardviewLarge receive the same object.
      return new CardSmallShimmer2Binding((CardView) rootView, cardImageView, cardviewLarge,
          guideline, shimmerContainer, tv1, tv2);
    }
    // getResourceName turns the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
