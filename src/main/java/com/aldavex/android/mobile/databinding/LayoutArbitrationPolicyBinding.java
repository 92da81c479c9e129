/*
 * View-binding holder for layout_arbitration_policy, a RelativeLayout root (also exposed as
 * arbitrationPolicy) containing one required text view, arbitrationLink. inflate creates the
 * layout detached, adds it to the parent when asked, and calls bind. bind throws a
 * NullPointerException naming arbitration_link when that view is not found under the root.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class LayoutArbitrationPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arbitrationLink;

  @NonNull
  public final RelativeLayout arbitrationPolicy;

  private LayoutArbitrationPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView arbitrationLink, @NonNull RelativeLayout arbitrationPolicy) {
    this.rootView = rootView;
    this.arbitrationLink = arbitrationLink;
    this.arbitrationPolicy = arbitrationPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArbitrationPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArbitrationPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root, which bind needs, and attaching happens
    // afterwards with addView.
    View root = inflater.inflate(R.layout.layout_arbitration_policy, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArbitrationPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arbitration_link;
      // This is the only lookup, so any failure reported by bind is always about arbitration_link.
      TextView arbitrationLink = ViewBindings.findChildViewById(rootView, id);
      if (arbitrationLink == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it is the same object as rootView; a root of
      // another type throws ClassCastException.
      RelativeLayout arbitrationPolicy = (RelativeLayout) rootView;

      return new LayoutArbitrationPolicyBinding((RelativeLayout) rootView, arbitrationLink,
          arbitrationPolicy);
    }
    // Converts the missing id to its resource name so the exception text points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
