/*
 * Exposes the button, icon and two text views of a feature-redirect panel as typed fields. inflate
 * places the layout's views directly inside the caller's parent and binds that parent, so the
 * panel shares its root with the host view; bind can also wrap a tree that is already inflated. A
 * missing view stops binding with an exception that carries its resource name rather than leaving
 * a null field.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ComponentFeatureRedirectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button redirectButton;

  @NonNull
  public final TextView redirectDetail;

  @NonNull
  public final ImageView redirectIcon;

  @NonNull
  public final TextView redirectTitle;

  private ComponentFeatureRedirectBinding(@NonNull View rootView, @NonNull Button redirectButton,
      @NonNull TextView redirectDetail, @NonNull ImageView redirectIcon,
      @NonNull TextView redirectTitle) {
    this.rootView = rootView;
    this.redirectButton = redirectButton;
    this.redirectDetail = redirectDetail;
    this.redirectIcon = redirectIcon;
    this.redirectTitle = redirectTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFeatureRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because @NonNull is only an annotation; without this, a null parent would
    // reach the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_feature_redirect, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentFeatureRedirectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared error path: a failure records its ID in id
    // and jumps past the return.
    missingId: {
      Button redirectButton = ViewBindings.findChildViewById(rootView, R.id.redirectButton);
      if (redirectButton == null) {
        id = R.id.redirectButton;
        break missingId;
      }

      TextView redirectDetail = ViewBindings.findChildViewById(rootView, R.id.redirectDetail);
      if (redirectDetail == null) {
        id = R.id.redirectDetail;
        break missingId;
      }

      ImageView redirectIcon = ViewBindings.findChildViewById(rootView, R.id.redirectIcon);
      if (redirectIcon == null) {
        id = R.id.redirectIcon;
        break missingId;
      }

      TextView redirectTitle = ViewBindings.findChildViewById(rootView, R.id.redirectTitle);
      if (redirectTitle == null) {
        id = R.id.redirectTitle;
        break missingId;
      }

      return new ComponentFeatureRedirectBinding(rootView, redirectButton, redirectDetail,
          redirectIcon, redirectTitle);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
