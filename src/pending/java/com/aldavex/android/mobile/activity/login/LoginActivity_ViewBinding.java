/*
 * Looks up the login screen's widgets by resource ID and stores them in the activity's fields,
 * then clears those fields again on unbind.
 */
package com.aldavex.android.mobile.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the view is absent or has another
    // type, so every ID here must exist in the layout in use.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_login, "field 'mRootLayout'", RelativeLayout.class);
    target.mLoginButton = Utils.findRequiredViewAsType(source, R.id.button_login, "field 'mLoginButton'", Button.class);
    target.mSignUpButton = Utils.findRequiredViewAsType(source, R.id.button_signup, "field 'mSignUpButton'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_login, "field 'mProgressBar'", ProgressBar.class);
    target.mEmailText = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEmailText'", EditText.class);
    target.mPasswordText = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPasswordText'", EditText.class);
    target.mCopyText = Utils.findRequiredViewAsType(source, R.id.copy_text, "field 'mCopyText'", TextView.class);
    target.mForgotPass = Utils.findRequiredViewAsType(source, R.id.tv_forgot_pass, "field 'mForgotPass'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws because the first one cleared target; after the first call, every
    // widget field listed below is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mLoginButton = null;
    target.mSignUpButton = null;
    target.mProgressBar = null;
    target.mEmailText = null;
    target.mPasswordText = null;
    target.mCopyText = null;
    target.mForgotPass = null;
  }
}
