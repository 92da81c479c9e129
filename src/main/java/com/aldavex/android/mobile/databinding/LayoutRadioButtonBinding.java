/*
 * Binds the layout_radio_button layout, whose root is a RelativeLayout, to fields for a check icon
 * and two TextViews. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up icon_check, tv_desc and tv_title in that order and throws NullPointerException naming
 * the first one missing. rlRadioRoot and the root field hold the same view.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class LayoutRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconCheck;

  /**
   * Not a separate child: bind assigns the root itself here.
   */
  @NonNull
  public final RelativeLayout rlRadioRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private LayoutRadioButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconCheck,
      @NonNull RelativeLayout rlRadioRoot, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconCheck = iconCheck;
    this.rlRadioRoot = rlRadioRoot;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent; with
    // attachToParent true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadioButtonBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.icon_check;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      // Sits after the icon_check check, so a missing icon is reported before a root of the wrong
      // type throws ClassCastException.
      RelativeLayout rlRadioRoot = (RelativeLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // With tv_desc and tv_title both absent, the error names tv_desc because it is checked
      // first.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutRadioButtonBinding((RelativeLayout) rootView, iconCheck, rlRadioRoot, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
