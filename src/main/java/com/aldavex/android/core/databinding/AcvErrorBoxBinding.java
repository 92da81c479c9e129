/*
 * Gives typed access to the LinearLayout root of acv_error_box and its one required text view,
 * tv_evidence_error_message. inflate builds the layout unattached, adds it to parent only when
 * asked, and passes the root to bind, which throws if that view is missing.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

/**
 * Binds acv_error_box, whose root is a LinearLayout.
 */
public final class AcvErrorBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEvidenceErrorMessage;

  private AcvErrorBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEvidenceErrorMessage) {
    this.rootView = rootView;
    this.tvEvidenceErrorMessage = tvEvidenceErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcvErrorBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcvErrorBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but unattached, so parent only supplies layout params.
    View root = inflater.inflate(R.layout.acv_error_box, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcvErrorBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_evidence_error_message;
      TextView tvEvidenceErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEvidenceErrorMessage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException.
      return new AcvErrorBoxBinding((LinearLayout) rootView, tvEvidenceErrorMessage);
    }
    // With a single lookup, id here is always R.id.tv_evidence_error_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
