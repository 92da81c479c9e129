package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aldavex.android.mobile.R;

/**
 * View binding for R.layout.grouped_gallery_activity.
 */
public final class GroupedGalleryActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final LinearLayout llBackContainer;

  @NonNull
  public final RecyclerView rvImageGroupCarousel;

  @NonNull
  public final TextView tvTitle;

  private GroupedGalleryActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flFragmentContainer, @NonNull LinearLayout llBackContainer, @NonNull RecyclerView rvImageGroupCarousel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.llBackContainer = llBackContainer;
    this.rvImageGroupCarousel = rvImageGroupCarousel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupedGalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupedGalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grouped_gallery_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupedGalleryActivityBinding bind(@NonNull View rootView) {
    // Only the first absent id is named in the exception.
    int id;
    missingId: {
      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_back_container;
      LinearLayout llBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBackContainer == null) {
        break missingId;
      }

      id = R.id.rv_image_group_carousel;
      RecyclerView rvImageGroupCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvImageGroupCarousel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GroupedGalleryActivityBinding((ConstraintLayout) rootView, flFragmentContainer, llBackContainer, rvImageGroupCarousel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
