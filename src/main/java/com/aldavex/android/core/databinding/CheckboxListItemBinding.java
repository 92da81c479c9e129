/*
 * Gives typed access to the checkbox_list_item views, whose top-level views are placed straight
 * into a caller-supplied parent instead of under their own root. inflate therefore requires a
 * parent, inflates into it and binds against that parent. The binding's root is the parent itself,
 * and bind finds the checkbox, expand icon, expand container and title among its children.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class CheckboxListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final LinearLayout llExpandContainer;

  @NonNull
  public final TextView tvTitle;

  private CheckboxListItemBinding(@NonNull View rootView, @NonNull AppCompatCheckBox cbSelected,
      @NonNull AppCompatImageView ivExpand, @NonNull LinearLayout llExpandContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.ivExpand = ivExpand;
    this.llExpandContainer = llExpandContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's views are added directly to it; a null parent
    // fails here with a clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to the parent, so the views to look up
    // live under parent, not under a separate returned root.
    inflater.inflate(R.layout.checkbox_list_item, parent);
    // Binding the parent makes getRoot return the caller's container rather than a view created by
    // this class.
    return bind(parent);
  }

  @NonNull
  public static CheckboxListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run cb_selected, iv_expand, ll_expand_container, tv_title; the exception names
      // only the first one absent.
      id = R.id.cb_selected;
      AppCompatCheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_expand_container;
      LinearLayout llExpandContainer = ViewBindings.findChildViewById(rootView, id);
      if (llExpandContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View or ViewGroup that holds these ids can serve
      // as the root.
      return new CheckboxListItemBinding(rootView, cbSelected, ivExpand, llExpandContainer,
          tvTitle);
    }
    // Turns the id of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
