/*
 * Binds the saved-auctions activity's view fields to views found by id, then sets them back to
 * null on unbind. Each lookup is required, so a missing id or a view of the wrong type fails when
 * the binding is built, not later when a field is first used.
 */
package com.aldavex.android.mobile.activity.savedauctionslist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;

public class SavedAuctionsActivityV2_ViewBinding implements Unbinder {
  private SavedAuctionsActivityV2 target;

  public SavedAuctionsActivityV2_ViewBinding(SavedAuctionsActivityV2 target) {
    // The one-argument form searches the whole window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SavedAuctionsActivityV2_ViewBinding(SavedAuctionsActivityV2 target, View source) {
    this.target = target;

    // The dim background and back button are bound as plain View with no type check, unlike the
    // typed fields.
    target.mDimBackground = Utils.findRequiredView(source, R.id.dim_background, "field 'mDimBackground'");
    target.mFilterButton = Utils.findRequiredViewAsType(source, R.id.fb_filter, "field 'mFilterButton'", ViewGroup.class);
    target.mActiveFilterView = Utils.findRequiredViewAsType(source, R.id.tv_active_filters, "field 'mActiveFilterView'", TextView.class);
    target.mFilterIconView = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'mFilterIconView'", ImageView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mContainer'", FrameLayout.class);
    target.mFilterContainer = Utils.findRequiredViewAsType(source, R.id.framelayout_placeholder_filter, "field 'mFilterContainer'", FrameLayout.class);
    target.mBackButton = Utils.findRequiredView(source, R.id.sa_back_button, "field 'mBackButton'");
  }

  @Override
  public void unbind() {
    SavedAuctionsActivityV2 target = this.target;
    // A second unbind throws, because the target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDimBackground = null;
    target.mFilterButton = null;
    target.mActiveFilterView = null;
    target.mFilterIconView = null;
    target.mContainer = null;
    target.mFilterContainer = null;
    target.mBackButton = null;
  }
}
