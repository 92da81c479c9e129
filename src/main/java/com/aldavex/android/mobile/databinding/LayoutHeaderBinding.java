/*
 * Binds a header layout, a RelativeLayout root holding a dealer text, a title light image and a
 * title text. Both inflate overloads end in bind, which searches for the three child ids in order
 * and throws at the first one that is missing. titleBar is the root itself rather than a searched
 * child, so titleBar and getRoot() are one object.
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

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cvDealerText;

  @NonNull
  public final ImageView cvTitleLight;

  @NonNull
  public final TextView cvTitleText;

  @NonNull
  public final RelativeLayout titleBar;

  private LayoutHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView cvDealerText,
      @NonNull ImageView cvTitleLight, @NonNull TextView cvTitleText,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.cvDealerText = cvDealerText;
    this.cvTitleLight = cvTitleLight;
    this.cvTitleText = cvTitleText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of this layout's root, so
    // attaching is done by hand. That step requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out to the error with its id.
    int id;
    missingId: {
      id = R.id.cv_dealer_text;
      // findChildViewById searches below rootView only, so a root carrying this id would not
      // count.
      TextView cvDealerText = ViewBindings.findChildViewById(rootView, id);
      if (cvDealerText == null) {
        break missingId;
      }

      id = R.id.cv_title_light;
      ImageView cvTitleLight = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleLight == null) {
        break missingId;
      }

      id = R.id.cv_title_text;
      TextView cvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleText == null) {
        break missingId;
      }

      // The root is reused as titleBar, and this cast throws ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      return new LayoutHeaderBinding((RelativeLayout) rootView, cvDealerText, cvTitleLight,
          cvTitleText, titleBar);
    }
    // The message names the first missing id in the order cv_dealer_text, cv_title_light,
    // cv_title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
