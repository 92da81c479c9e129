/*
 * Binds the announcement row layout to typed fields: its ConstraintLayout root, a container, two
 * text views and a bar view. inflate builds the tree from the layout resource and passes it to
 * bind, which resolves the four children by id in a fixed order and stops at the first that is
 * absent, throwing a NullPointerException with its resource name. bind can also be used on an
 * already inflated row.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class LayoutAnnouncementRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textItem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View yellowLightBar;

  private LayoutAnnouncementRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundView, @NonNull LinearLayout container,
      @NonNull TextView textItem, @NonNull TextView tvTitle, @NonNull View yellowLightBar) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.container = container;
    this.textItem = textItem;
    this.tvTitle = tvTitle;
    this.yellowLightBar = yellowLightBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnnouncementRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnnouncementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_announcement_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnnouncementRowBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // backgroundView is the root itself, so it and getRoot() are the same object; this cast
      // happens before any lookup, so a root of another type fails with ClassCastException before
      // any id is checked.
      ConstraintLayout backgroundView = (ConstraintLayout) rootView;

      // Lookups run container, text_item, tv_title, yellow_light_bar; if both text_item and
      // tv_title were absent, only text_item is named, because the first break skips the rest.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text_item;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yellow_light_bar;
      // Kept as a plain View, so any view type carrying this id satisfies the lookup.
      View yellowLightBar = ViewBindings.findChildViewById(rootView, id);
      if (yellowLightBar == null) {
        break missingId;
      }

      return new LayoutAnnouncementRowBinding((ConstraintLayout) rootView, backgroundView, container,
          textItem, tvTitle, yellowLightBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
