/*
 * Looks up the confirmation screen's views by resource id and stores them in the activity's
 * fields, then clears those fields again on unbind. The one-argument constructor uses the window's
 * decor view as the root, and the two-argument one searches any given view. ButterKnife's required
 * lookups fail with an error naming the field if an id is missing. The typed lookups also fail if
 * the found view is not of the expected class. The instance keeps the activity only so that unbind
 * can null the same fields later.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy;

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

  /**
   * The activity's content layout must already be set, or the lookups below find nothing under the
   * decor view and fail.
   */
  public ProxyConfirmationActivity_ViewBinding(ProxyConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProxyConfirmationActivity_ViewBinding(ProxyConfirmationActivity target, View source) {
    this.target = target;

    // mProgressView, mButtonContainer, mBackButton and mProxyTypesContainer are bound as plain
    // View with no type check, while every other field is checked against its widget class.
    target.mProgressView = Utils.findRequiredView(source, R.id.rl_network_progress, "field 'mProgressView'");
    target.mTvEnteredProxy = Utils.findRequiredViewAsType(source, R.id.tv_rec_price_value, "field 'mTvEnteredProxy'", TextView.class);
    target.mRlRegularProxy = Utils.findRequiredViewAsType(source, R.id.rl_proxy1, "field 'mRlRegularProxy'", RelativeLayout.class);
    target.mRlPersistentProxy = Utils.findRequiredViewAsType(source, R.id.rl_proxy2, "field 'mRlPersistentProxy'", RelativeLayout.class);
    target.mRegularProxyIcon = Utils.findRequiredViewAsType(source, R.id.icon_check, "field 'mRegularProxyIcon'", ImageView.class);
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

  /**
   * Nulls every bound field so the views are not held after the layout is gone.
   */
  @Override
  public void unbind() {
    ProxyConfirmationActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its hold on the activity even though the
    // fields are nulled through the local copy.
    this.target = null;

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
