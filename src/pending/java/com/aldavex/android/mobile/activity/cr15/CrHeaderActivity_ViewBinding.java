/*
 * Connects CrHeaderActivity's five view fields to views in its layout by id, and clears them
 * again. The one-argument constructor searches the window's decor view. Each lookup throws, naming
 * the field, if the id is missing or a typed field finds a view of another type. unbind nulls
 * every field and may run only once.
 */
package com.aldavex.android.mobile.activity.cr15;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;

public class CrHeaderActivity_ViewBinding implements Unbinder {
  private CrHeaderActivity target;

  public CrHeaderActivity_ViewBinding(CrHeaderActivity target) {
    // The decor view holds the content set by setContentView, so this must run after it.
    this(target, target.getWindow().getDecorView());
  }

  public CrHeaderActivity_ViewBinding(CrHeaderActivity target, View source) {
    this.target = target;

    target.mQuestionsContainer = Utils.findRequiredViewAsType(source, R.id.cr_row_container, "field 'mQuestionsContainer'", LinearLayout.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.rl_network_progress, "field 'mProgressView'", RelativeLayout.class);
    target.mProgressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'mProgressText'", TextView.class);
    // mBackButton is a plain View, so only its presence is checked, not its class.
    target.mBackButton = Utils.findRequiredView(source, R.id.cv_back_button, "field 'mBackButton'");
    target.mDoneButton = Utils.findRequiredViewAsType(source, R.id.send_auction_button, "field 'mDoneButton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CrHeaderActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionsContainer = null;
    target.mProgressView = null;
    target.mProgressText = null;
    target.mBackButton = null;
    target.mDoneButton = null;
  }
}
