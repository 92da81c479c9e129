/*
 * Binds the popup_transport_support layout, whose root is a MaterialCardView holding two
 * AppCompatImageView icons and four text views, into public final fields. inflate creates the tree
 * and passes it to bind, which resolves the six children in a fixed sequence. The binding is built
 * only if every child is found. The first missing child stops the sequence and is reported by
 * resource name in a NullPointerException.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class PopupTransportSupportBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. It is typed as MaterialCardView so callers can use card
   * methods on the root without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView icFeedback;

  @NonNull
  public final AppCompatImageView icSupportAgent;

  @NonNull
  public final TextView tvGivefeedback;

  @NonNull
  public final TextView tvSupportEmail;

  @NonNull
  public final TextView tvSupportTel;

  @NonNull
  public final TextView tvTitle;

  private PopupTransportSupportBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView icFeedback, @NonNull AppCompatImageView icSupportAgent,
      @NonNull TextView tvGivefeedback, @NonNull TextView tvSupportEmail,
      @NonNull TextView tvSupportTel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icFeedback = icFeedback;
    this.icSupportAgent = icSupportAgent;
    this.tvGivefeedback = tvGivefeedback;
    this.tvSupportEmail = tvSupportEmail;
    this.tvSupportTel = tvSupportTel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTransportSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned card has no layout params
    // from a parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTransportSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to generate layout params. Attaching is done by
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_transport_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTransportSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The sequence is ic_feedback, ic_support_agent, tv_givefeedback, tv_support_email,
      // tv_support_tel, tv_title. For example, if tv_support_email is absent, id holds its ID at
      // the break, the message names it, and the last two lookups are never run.
      id = R.id.ic_feedback;
      AppCompatImageView icFeedback = ViewBindings.findChildViewById(rootView, id);
      if (icFeedback == null) {
        break missingId;
      }

      id = R.id.ic_support_agent;
      AppCompatImageView icSupportAgent = ViewBindings.findChildViewById(rootView, id);
      if (icSupportAgent == null) {
        break missingId;
      }

      id = R.id.tv_givefeedback;
      TextView tvGivefeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvGivefeedback == null) {
        break missingId;
      }

      id = R.id.tv_support_email;
      TextView tvSupportEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportEmail == null) {
        break missingId;
      }

      id = R.id.tv_support_tel;
      TextView tvSupportTel = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportTel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupTransportSupportBinding((MaterialCardView) rootView, icFeedback,
          icSupportAgent, tvGivefeedback, tvSupportEmail, tvSupportTel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
