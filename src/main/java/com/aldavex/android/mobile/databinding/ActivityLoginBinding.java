/*
 * View binding for the login screen layout. inflate inflates the layout, optionally adds it to a
 * parent and passes the root to bind. bind looks up each required child by id and builds the
 * binding only when all of them are found; a missing one makes it throw with that id's resource
 * name. The binding keeps the root and one public final field per view, set once in the private
 * constructor, so callers go through inflate or bind.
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
 * Binding for R.layout.activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button btnForgotPass;

  @NonNull
  public final com.aldavex.android.core.design.buttons.LoadingButton btnLogin;

  @NonNull
  public final android.widget.Button btnSignup;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clErrorAnchor;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout etPasswordLayout;

  @NonNull
  public final android.widget.EditText etUsername;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout etUsernameLayout;

  @NonNull
  public final android.widget.TextView tvCopyText;

  private ActivityLoginBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button btnForgotPass, @NonNull com.aldavex.android.core.design.buttons.LoadingButton btnLogin, @NonNull android.widget.Button btnSignup, @NonNull androidx.constraintlayout.widget.ConstraintLayout clErrorAnchor, @NonNull android.widget.EditText etPassword, @NonNull com.google.android.material.textfield.TextInputLayout etPasswordLayout, @NonNull android.widget.EditText etUsername, @NonNull com.google.android.material.textfield.TextInputLayout etUsernameLayout, @NonNull android.widget.TextView tvCopyText) {
    this.rootView = rootView;
    this.btnForgotPass = btnForgotPass;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.clErrorAnchor = clErrorAnchor;
    this.etPassword = etPassword;
    this.etPasswordLayout = etPasswordLayout;
    this.etUsername = etUsername;
    this.etUsernameLayout = etUsernameLayout;
    this.tvCopyText = tvCopyText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view's layout params are not resolved against a parent and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then added by hand, so attaching is a separate step; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block lets each failed lookup leave with a single break instead of nested
    // checks; falling out of the block means a view was missing.
    missingId: {
      id = R.id.btn_forgot_pass;
      // findChildViewById searches the root's descendants; null means the layout has no view with
      // this id.
      android.widget.Button btnForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPass == null) {
        break missingId;
      }

      id = R.id.btn_login;
      com.aldavex.android.core.design.buttons.LoadingButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      android.widget.Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.cl_error_anchor;
      androidx.constraintlayout.widget.ConstraintLayout clErrorAnchor = ViewBindings.findChildViewById(rootView, id);
      if (clErrorAnchor == null) {
        break missingId;
      }

      id = R.id.et_password;
      android.widget.EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_layout;
      com.google.android.material.textfield.TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.et_username;
      android.widget.EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.et_username_layout;
      com.google.android.material.textfield.TextInputLayout etUsernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (etUsernameLayout == null) {
        break missingId;
      }

      id = R.id.tv_copy_text;
      android.widget.TextView tvCopyText = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyText == null) {
        break missingId;
      }

      // Reached only when every view was found. The root is cast to LinearLayout, so bind expects
      // the layout's root to be one.
      return new ActivityLoginBinding((android.widget.LinearLayout) rootView, btnForgotPass, btnLogin, btnSignup, clErrorAnchor, etPassword, etPasswordLayout, etUsername, etUsernameLayout, tvCopyText);
    }
    // Turns the id into its resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException whose message is "Missing required view with ID: " followed
    // by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
