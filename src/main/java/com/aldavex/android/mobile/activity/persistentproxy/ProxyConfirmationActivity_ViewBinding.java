/*
 * Finds each view the activity annotates with @BindView in a view hierarchy and assigns it to the
 * matching field, then clears those fields again in unbind. The one-argument constructor searches
 * the window's decor view, so it only works after setContentView has inflated the layout; the
 * two-argument form takes any root. One instance binds one activity, and unbind can run only once.
 */
package com.aldavex.android.mobile.activity.persistentproxy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;

public class ProxyConfirmationActivity_ViewBinding implements Unbinder {
  private ProxyConfirmationActivity target;

  public ProxyConfirmationActivity_ViewBinding(ProxyConfirmationActivity target) {
    // Uses the decor view as the root, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ProxyConfirmationActivity_ViewBinding(ProxyConfirmationActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is not found; the AsType
    // variants also cast to the stated class.
    target.mProgressView = Utils.findRequiredView(source, R.id.rl_network_progress, "field 'mProgressView'");
    target.mTvEnteredProxy = Utils.findRequiredViewAsType(source, R.id.tv_rec_price_value, "field 'mTvEnteredProxy'", TextView.class);
    target.mRlRegularProxy = Utils.findRequiredViewAsType(source, R.id.rl_proxy1, "field 'mRlRegularProxy'", RelativeLayout.class);
    target.mRlPersistentProxy = Utils.findRequiredViewAsType(source, R.id.rl_proxy2, "field 'mRlPersistentProxy'", RelativeLayout.class);
    target.mRegularProxyIcon = Utils.findRequiredViewAsType(source, com.aldavex.aldavex.R.id.icon_check, "field 'mRegularProxyIcon'", ImageView.class);
    target.mPersistentProxyIcon = Utils.findRequiredViewAsType(source, R.id.icon_check2, "field 'mPersistentProxyIcon'", ImageView.class);
    target.mButtonContainer = Utils.findRequiredView(source, R.id.button_container, "field 'mButtonContainer'");
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'mCancelButton'", Button.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.button_confirm, "field 'mConfirmButton'", Button.class);
    target.mTvRegularProxy = Utils.findRequiredViewAsType(source, R.id.tv_proxy1, "field 'mTvRegularProxy'", TextView.class);
    target.mTvRegularProxyExp = Utils.findRequiredViewAsType(source, R.id.tv_proxy1_exp, "field 'mTvRegularProxyExp'", TextView.class);
    target.mTvPersistentProxy = Utils.findRequiredViewAsType(source, R.id.tv_proxy2, "field 'mTvPersistentProxy'", TextView.class);
    target.mTvPersistentProxyExp = Utils.findRequiredViewAsType(source, R.id.tv_proxy2_exp, "field 'mTvPersistentProxyExp'", TextView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'mRoot'", ViewGroup.class);
    target.mBackButton = Utils.findRequiredView(source, R.id.cbi_back_button, "field 'mBackButton'");
    target.mProxyTypesContainer = Utils.findRequiredView(source, R.id.proxy_types_container, "field 'mProxyTypesContainer'");
  }

  @Override
  public void unbind() {
    ProxyConfirmationActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so this binding no longer refers to the activity.
    this.target = null;

    // After unbind every bound field is null, so code that touches these views afterwards gets a
    // NullPointerException.
    target.mProgressView = null;
    target.mTvEnteredProxy = null;
    target.mRlRegularProxy = null;
    target.mRlPersistentProxy = null;
    target.mRegularProxyIcon = null;
    target.mPersistentProxyIcon = null;
    target.mButtonContainer = null;
    target.mCancelButton = null;
    target.mConfirmButton = null;
    target.mTvRegularProxy = null;
    target.mTvRegularProxyExp = null;
    target.mTvPersistentProxy = null;
    target.mTvPersistentProxyExp = null;
    target.mRoot = null;
    target.mBackButton = null;
    target.mProxyTypesContainer = null;
  }
}
