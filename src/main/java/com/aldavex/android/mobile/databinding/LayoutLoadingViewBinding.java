/*
 * Binds a loading layout under a RelativeLayout root: seven shimmer card placeholders and a
 * LinearLayout list. Each shimmer field is itself a CardSmallShimmerMyacvBinding. bind first finds
 * the included card's view by its id, then passes that view to the nested binding's bind, which
 * resolves the card's own children. The lookups run from shimmer_1 through shimmer_7 and then
 * skeleton_view_holder_list, and the first failure ends the method. A caller therefore gets either
 * a binding with all eight fields set or an exception.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The seven shimmer fields share one binding type, and each wraps a different included view
   * found by its own id.
   */
  @NonNull
  public final CardSmallShimmerMyacvBinding shimmer1;

  @NonNull
  public final CardSmallShimmerMyacvBinding shimmer2;

  @NonNull
  public final CardSmallShimmerMyacvBinding shimmer3;

  @NonNull
  public final CardSmallShimmerMyacvBinding shimmer4;

  @NonNull
  public final CardSmallShimmerMyacvBinding shimmer5;

  @NonNull
  public final CardSmallShimmerMyacvBinding shimmer6;

  @NonNull
  public final CardSmallShimmerMyacvBinding shimmer7;

  /**
   * Found by its own id from the root, like the shimmer cards, so bind does not depend on where
   * the cards sit in the tree.
   */
  @NonNull
  public final LinearLayout skeletonViewHolderList;

  private LayoutLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardSmallShimmerMyacvBinding shimmer1,
      @NonNull CardSmallShimmerMyacvBinding shimmer2,
      @NonNull CardSmallShimmerMyacvBinding shimmer3,
      @NonNull CardSmallShimmerMyacvBinding shimmer4,
      @NonNull CardSmallShimmerMyacvBinding shimmer5,
      @NonNull CardSmallShimmerMyacvBinding shimmer6,
      @NonNull CardSmallShimmerMyacvBinding shimmer7,
      @NonNull LinearLayout skeletonViewHolderList) {
    this.rootView = rootView;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmer4 = shimmer4;
    this.shimmer5 = shimmer5;
    this.shimmer6 = shimmer6;
    this.shimmer7 = shimmer7;
    this.skeletonViewHolderList = skeletonViewHolderList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate in which no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent. The
    // manual attach below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out to the error with its id.
    int id;
    missingId: {
      id = R.id.shimmer_1;
      // Only the included card's root view is found here. Its inner views are resolved by the
      // nested bind on the next line.
      View shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }
      // Nothing here catches an exception from the nested bind, so a failure inside the card ends
      // this method before shimmer_2 is searched.
      CardSmallShimmerMyacvBinding binding_shimmer1 = CardSmallShimmerMyacvBinding.bind(shimmer1);

      id = R.id.shimmer_2;
      View shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }
      CardSmallShimmerMyacvBinding binding_shimmer2 = CardSmallShimmerMyacvBinding.bind(shimmer2);

      id = R.id.shimmer_3;
      View shimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }
      CardSmallShimmerMyacvBinding binding_shimmer3 = CardSmallShimmerMyacvBinding.bind(shimmer3);

      id = R.id.shimmer_4;
      View shimmer4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer4 == null) {
        break missingId;
      }
      CardSmallShimmerMyacvBinding binding_shimmer4 = CardSmallShimmerMyacvBinding.bind(shimmer4);

      id = R.id.shimmer_5;
      View shimmer5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer5 == null) {
        break missingId;
      }
      CardSmallShimmerMyacvBinding binding_shimmer5 = CardSmallShimmerMyacvBinding.bind(shimmer5);

      id = R.id.shimmer_6;
      View shimmer6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer6 == null) {
        break missingId;
      }
      CardSmallShimmerMyacvBinding binding_shimmer6 = CardSmallShimmerMyacvBinding.bind(shimmer6);

      id = R.id.shimmer_7;
      View shimmer7 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer7 == null) {
        break missingId;
      }
      // At this point all seven nested bindings exist, but they are dropped if the list lookup
      // below fails.
      CardSmallShimmerMyacvBinding binding_shimmer7 = CardSmallShimmerMyacvBinding.bind(shimmer7);

      id = R.id.skeleton_view_holder_list;
      LinearLayout skeletonViewHolderList = ViewBindings.findChildViewById(rootView, id);
      if (skeletonViewHolderList == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException for a root that is not a
      // RelativeLayout.
      return new LayoutLoadingViewBinding((RelativeLayout) rootView, binding_shimmer1,
          binding_shimmer2, binding_shimmer3, binding_shimmer4, binding_shimmer5, binding_shimmer6,
          binding_shimmer7, skeletonViewHolderList);
    }
    // Example: if shimmer_3 is missing, shimmer_1 and shimmer_2 have already been bound, id was
    // last set to R.id.shimmer_3, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
