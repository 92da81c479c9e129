/*
 * Binds an option row that combines a check image, title and description texts, a ProgressBar and
 * a link text. inflate adds the layout into the caller's parent and binds that parent, so the row
 * has no separate root view; bind looks up the five children in declaration order and throws on
 * the first one absent, so a successful binding never holds a null field.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ComponentOptionSelectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView optionCheck;

  @NonNull
  public final TextView optionDesc;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final TextView tvLink;

  private ComponentOptionSelectionBinding(@NonNull View rootView, @NonNull ImageView optionCheck,
      @NonNull TextView optionDesc, @NonNull TextView optionTitle,
      @NonNull ProgressBar progressSpinner, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.optionCheck = optionCheck;
    this.optionDesc = optionDesc;
    this.optionTitle = optionTitle;
    this.progressSpinner = progressSpinner;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front, since @NonNull is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_option_selection, parent);
    // bind searches under parent, which now holds the inflated views alongside any children parent
    // already had.
    return bind(parent);
  }

  @NonNull
  public static ComponentOptionSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Every failure path sets id before breaking, which is why the code after the block can use
    // it.
    missingId: {
      ImageView optionCheck = ViewBindings.findChildViewById(rootView, R.id.optionCheck);
      if (optionCheck == null) {
        id = R.id.optionCheck;
        break missingId;
      }

      TextView optionDesc = ViewBindings.findChildViewById(rootView, R.id.optionDesc);
      if (optionDesc == null) {
        id = R.id.optionDesc;
        break missingId;
      }

      TextView optionTitle = ViewBindings.findChildViewById(rootView, R.id.optionTitle);
      if (optionTitle == null) {
        id = R.id.optionTitle;
        break missingId;
      }

      ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, R.id.progressSpinner);
      if (progressSpinner == null) {
        id = R.id.progressSpinner;
        break missingId;
      }

      // Last in order: when tv_link and optionCheck are both missing, the message names
      // optionCheck.
      TextView tvLink = ViewBindings.findChildViewById(rootView, R.id.tv_link);
      if (tvLink == null) {
        id = R.id.tv_link;
        break missingId;
      }

      return new ComponentOptionSelectionBinding(rootView, optionCheck, optionDesc, optionTitle,
          progressSpinner, tvLink);
    }
    // getResourceName yields the full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
