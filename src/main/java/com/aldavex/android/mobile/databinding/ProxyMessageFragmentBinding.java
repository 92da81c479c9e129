/*
 * Binds the proxy_message_fragment layout, a ConstraintLayout root that must contain the
 * tv_proxy_message text view. inflate builds the tree and forwards it to bind, which looks up that
 * one view and returns a binding holding it and the root.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ProxyMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProxyMessage;

  private ProxyMessageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProxyMessage) {
    this.rootView = rootView;
    this.tvProxyMessage = tvProxyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProxyMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProxyMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. The separate addView
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.proxy_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProxyMessageFragmentBinding bind(@NonNull View rootView) {
    TextView tvProxyMessage = ViewBindings.findChildViewById(rootView, R.id.tv_proxy_message);
    // With a single required view the failure is handled inline: the exception message appends the
    // resource name of tv_proxy_message.
    if (tvProxyMessage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_proxy_message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ProxyMessageFragmentBinding((ConstraintLayout) rootView, tvProxyMessage);
  }
}
