/*
 * Binds one user_settings_row_item. inflate inflates it detached, optionally adds it to a parent,
 * and calls bind. bind finds a ConstraintLayout, an ImageView and a TextView by id under the root
 * and builds an immutable holder of them and the root LinearLayout. Lookups stop at the first
 * missing view and throw a NullPointerException carrying that view's resource name.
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
 * Binding for R.layout.user_settings_row_item.
 */
public final class UserSettingsRowItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRowLayout;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvSettingCategory;

  private UserSettingsRowItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout clRowLayout, @NonNull android.widget.ImageView ivIcon, @NonNull android.widget.TextView tvSettingCategory) {
    this.rootView = rootView;
    this.clRowLayout = clRowLayout;
    this.ivIcon = ivIcon;
    this.tvSettingCategory = tvSettingCategory;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterward lets the parent's layout params apply,
    // while bind still receives the row root. If attachToParent is true, parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.user_settings_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingsRowItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the code after the labeled block can
    // report which view was missing.
    int id;
    missingId: {
      // Lookups run in the order cl_row_layout, iv_icon, tv_setting_category, and only the first
      // missing one is reported.
      id = R.id.cl_row_layout;
      androidx.constraintlayout.widget.ConstraintLayout clRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRowLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      android.widget.ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_setting_category;
      android.widget.TextView tvSettingCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCategory == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new UserSettingsRowItemBinding((android.widget.LinearLayout) rootView, clRowLayout, ivIcon, tvSettingCategory);
    }
    // getResourceName converts the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
