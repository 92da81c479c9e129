/*
 * Binds the proxy activity's annotated view fields to views found under a source view, and wires
 * the proxy button and the back button to their click methods. Each lookup throws if the id is
 * missing or the view has the wrong type, and the message names the affected field and method.
 * Both click listeners are debounced and call onProxyButtonClicked or onBackPressed on the target.
 * unbind clears every bound field and listener, and throws if called a second time.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;

public class PersistentProxyActivity_ViewBinding implements Unbinder {
  private PersistentProxyActivity target;

  /**
   * Kept so unbind can remove the proxy button's listener after the target's fields are cleared.
   */
  private View view7f0a04e4;

  private View view7f0a04bd;

  public PersistentProxyActivity_ViewBinding(PersistentProxyActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public PersistentProxyActivity_ViewBinding(final PersistentProxyActivity target, View source) {
    this.target = target;

    View view;
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.pp_header_title_container, "field 'mHeaderLayout'", RelativeLayout.class);
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.pp_header_title, "field 'mHeaderTitle'", TextView.class);
    target.mEtProxyInput = Utils.findRequiredViewAsType(source, R.id.et_proxy_input, "field 'mEtProxyInput'", EditText.class);
    target.mTvSpecialHint = Utils.findRequiredViewAsType(source, R.id.tv_special_hint, "field 'mTvSpecialHint'", TextView.class);
    target.mTvProxyInstr = Utils.findRequiredViewAsType(source, R.id.tv_proxy_instruction, "field 'mTvProxyInstr'", TextView.class);
    target.mTvProxyHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvProxyHint'", TextView.class);
    // One lookup serves both the field and the click method, so a failure message names both.
    view = Utils.findRequiredView(source, R.id.proxy_button, "field 'mProxyButton' and method 'onProxyButtonClicked'");
    target.mProxyButton = Utils.castView(view, R.id.proxy_button, "field 'mProxyButton'", TextView.class);
    view7f0a04e4 = view;
    // The debouncing listener filters rapid repeat taps, so a double tap does not start validation
    // and confirmation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProxyButtonClicked();
      }
    });
    // The container and root are used as transition scenes by validProxy and the auction-end
    // handler.
    target.mProxyContainer = Utils.findRequiredViewAsType(source, R.id.proxy_info_container, "field 'mProxyContainer'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'root'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.pp_back_button, "field 'mBackButton' and method 'onBackPressed'");
    target.mBackButton = view;
    view7f0a04bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    // The progress overlay returned by getProgressBar in the activity.
    target.mProgressView = Utils.findRequiredView(source, R.id.rl_network_progress, "field 'mProgressView'");
  }

  @Override
  public void unbind() {
    PersistentProxyActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLayout = null;
    target.mHeaderTitle = null;
    target.mEtProxyInput = null;
    target.mTvSpecialHint = null;
    target.mTvProxyInstr = null;
    target.mTvProxyHint = null;
    target.mProxyButton = null;
    target.mProxyContainer = null;
    target.root = null;
    target.mBackButton = null;
    target.mProgressView = null;

    // Detaching the listeners drops their references to the activity held in the click closures.
    view7f0a04e4.setOnClickListener(null);
    view7f0a04e4 = null;
    view7f0a04bd.setOnClickListener(null);
    view7f0a04bd = null;
  }
}
