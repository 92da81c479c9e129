/*
 * Looks up the proxy screen's views by id, stores them in the activity's fields, and wires the
 * proxy button to onProxyButtonClicked and the back button to onBackPressed. Each lookup throws if
 * its id is missing or the view has the wrong type, so a layout without one of these ids fails at
 * bind time. unbind clears every bound field and both click listeners, and may run only once.
 */
package com.aldavex.android.mobile.activity.persistentproxy;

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

  private View view922;

  private View view150;

  public PersistentProxyActivity_ViewBinding(PersistentProxyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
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
    view = Utils.findRequiredView(source, R.id.proxy_button, "field 'mProxyButton' and method 'onProxyButtonClicked'");
    target.mProxyButton = Utils.castView(view, R.id.proxy_button, "field 'mProxyButton'", TextView.class);
    // The clickable view is kept so unbind can remove its listener later.
    view922 = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // quick double tap calls onProxyButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProxyButtonClicked();
      }
    });
    target.mProxyContainer = Utils.findRequiredViewAsType(source, R.id.proxy_info_container, "field 'mProxyContainer'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'root'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.pp_back_button, "field 'mBackButton' and method 'onBackPressed'");
    target.mBackButton = view;
    // Kept for the same reason as view922: unbind needs it to remove the back button's listener.
    view150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
    target.mProgressView = Utils.findRequiredView(source, R.id.rl_network_progress, "field 'mProgressView'");
  }

  @Override
  public void unbind() {
    PersistentProxyActivity target = this.target;
    // A second unbind throws here instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so any later unbind call hits the check above.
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

    // Removing the listeners stops the bound views from keeping a reference to the activity after
    // unbinding.
    view922.setOnClickListener(null);
    view922 = null;
    view150.setOnClickListener(null);
    view150 = null;
  }
}
