/*
 * Binds the grouped_gallery_activity layout. inflate builds the view tree and hands its root to
 * bind, which looks up the fragment container, back container, image-group carousel and title by
 * id in that order. It wraps them in an immutable holder whose root must be a LinearLayout. The
 * first id not found ends the lookup, and a NullPointerException carrying that id's resource name
 * is thrown instead.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

/**
 * Binding for R.layout.grouped_gallery_activity.
 */
public final class GroupedGalleryActivityBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind's cast guarantees it is a LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout flFragmentContainer;

  @NonNull
  public final android.widget.LinearLayout llBackContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImageGroupCarousel;

  @NonNull
  public final android.widget.TextView tvTitle;

  private GroupedGalleryActivityBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout flFragmentContainer, @NonNull android.widget.LinearLayout llBackContainer, @NonNull androidx.recyclerview.widget.RecyclerView rvImageGroupCarousel, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.llBackContainer = llBackContainer;
    this.rvImageGroupCarousel = rvImageGroupCarousel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupedGalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupedGalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false uses parent only for layout params; attachToParent true requires
    // a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.grouped_gallery_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupedGalleryActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup; e.g. if fl_fragment_container and ll_back_container
    // are found but rv_image_group_carousel is not, the exception names rv_image_group_carousel
    // and tv_title is never searched.
    missingId: {
      id = R.id.fl_fragment_container;
      android.widget.FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_back_container;
      android.widget.LinearLayout llBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBackContainer == null) {
        break missingId;
      }

      id = R.id.rv_image_group_carousel;
      androidx.recyclerview.widget.RecyclerView rvImageGroupCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvImageGroupCarousel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new GroupedGalleryActivityBinding((android.widget.LinearLayout) rootView, flFragmentContainer, llBackContainer, rvImageGroupCarousel, tvTitle);
    }
    // getResourceName converts the numeric id into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
