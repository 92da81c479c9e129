/*
 * Provides typed fields for the password reset layout under a RelativeLayout root: an email field,
 * a reset button and its container, a progress bar, message and return-to-login texts, a
 * background image and a nested container. inflate inflates the layout and delegates to bind. bind
 * resolves nine children by id in a fixed order and takes rootLogin from the root itself. It then
 * either builds the binding with all ten views or throws naming the first absent id, so after
 * construction every field is non-null and rootLogin is the object getRoot returns.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final EditText etResetEmail;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ProgressBar progressReset;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Not looked up by id: bind assigns the root view here, so it equals rootView.
   */
  @NonNull
  public final RelativeLayout rootLogin;

  @NonNull
  public final TextView tvPasswordMessage;

  @NonNull
  public final TextView tvReturnLogin;

  /**
   * Private, reached only from bind once all nine lookups have succeeded; arguments are stored as
   * given.
   */
  private ActivityPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonContainer, @NonNull Button buttonReset,
      @NonNull TextView copyText, @NonNull EditText etResetEmail, @NonNull ImageView imgBackground,
      @NonNull ProgressBar progressReset, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rootLogin, @NonNull TextView tvPasswordMessage,
      @NonNull TextView tvReturnLogin) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonReset = buttonReset;
    this.copyText = copyText;
    this.etResetEmail = etResetEmail;
    this.imgBackground = imgBackground;
    this.progressReset = progressReset;
    this.rlContainer = rlContainer;
    this.rootLogin = rootLogin;
    this.tvPasswordMessage = tvPasswordMessage;
    this.tvReturnLogin = tvReturnLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and nothing attached, so the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; the later addView, done only when
    // attachToParent is true, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw, and id is written before each lookup so it names the
    // view that broke out. For instance, with every child present but tv_return_login, eight
    // lookups succeed, rootLogin is cast, id becomes R.id.tv_return_login, and the message reports
    // that name.
    missingId: {
      id = R.id.button_container;
      RelativeLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_reset;
      Button buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.copy_text;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.et_reset_email;
      EditText etResetEmail = ViewBindings.findChildViewById(rootView, id);
      if (etResetEmail == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.progress_reset;
      ProgressBar progressReset = ViewBindings.findChildViewById(rootView, id);
      if (progressReset == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // The cast does not change id, so it cannot affect which name is reported; a root of another
      // type throws ClassCastException here instead.
      RelativeLayout rootLogin = (RelativeLayout) rootView;

      id = R.id.tv_password_message;
      TextView tvPasswordMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordMessage == null) {
        break missingId;
      }

      id = R.id.tv_return_login;
      TextView tvReturnLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnLogin == null) {
        break missingId;
      }

      return new ActivityPasswordBinding((RelativeLayout) rootView, buttonContainer, buttonReset,
          copyText, etResetEmail, imgBackground, progressReset, rlContainer, rootLogin,
          tvPasswordMessage, tvReturnLogin);
    }
    // Turns the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
