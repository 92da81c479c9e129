/*
 * Inflates the grouped_gallery_carousel_item_component layout and holds its ConstraintLayout root,
 * a text view and a plain view. The no-parent inflate forwards to the three-argument form, which
 * inflates detached, attaches on request and then binds; bind looks up tv_title then v_highlighter
 * and throws on the first miss.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class GroupedGalleryCarouselItemComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so the lookup accepts any view type at v_highlighter.
   */
  @NonNull
  public final View vHighlighter;

  private GroupedGalleryCarouselItemComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle, @NonNull View vHighlighter) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vHighlighter = vHighlighter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupedGalleryCarouselItemComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupedGalleryCarouselItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root, which bind both searches and casts.
    View root = inflater.inflate(R.layout.grouped_gallery_carousel_item_component, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupedGalleryCarouselItemComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_highlighter;
      View vHighlighter = ViewBindings.findChildViewById(rootView, id);
      if (vHighlighter == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout causes ClassCastException here even though both
      // views were found.
      return new GroupedGalleryCarouselItemComponentBinding((ConstraintLayout) rootView, tvTitle,
          vHighlighter);
    }
    // If tv_title is absent, the message names it and v_highlighter is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
