/*
 * Binds the container activity's view fields to views found by id, and clears them again. The
 * one-argument constructor searches the window's decor view, so it has to run after the activity's
 * content view is set. The two-argument form searches any root it is given. Each lookup is
 * required, so a missing id or a view of the wrong class makes construction throw. unbind nulls
 * every bound field and the stored target, and a second call throws IllegalStateException.
 */
package com.aldavex.android.mobile.activity.auctionlists;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ContainerActivity_ViewBinding implements Unbinder {
  private ContainerActivity target;

  public ContainerActivity_ViewBinding(ContainerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContainerActivity_ViewBinding(ContainerActivity target, View source) {
    this.target = target;

    // Bound as a plain View, so no class check is made for this one field.
    target.mBackgroundDecorator = Utils.findRequiredView(source, R.id.dim_background, "field 'mBackgroundDecorator'");
    target.mFilterContainer = Utils.findRequiredViewAsType(source, R.id.filter_container, "field 'mFilterContainer'", LinearLayout.class);
    target.mFilterPlaceholderLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_placeholder_filter, "field 'mFilterPlaceholderLayout'", FrameLayout.class);
    target.mSortPlaceholderLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_placeholder_sort, "field 'mSortPlaceholderLayout'", FrameLayout.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.mFloatingButtonContainer = Utils.findRequiredViewAsType(source, R.id.floating_button_container, "field 'mFloatingButtonContainer'", PercentRelativeLayout.class);
  }

  @Override
  public void unbind() {
    ContainerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackgroundDecorator = null;
    target.mFilterContainer = null;
    target.mFilterPlaceholderLayout = null;
    target.mSortPlaceholderLayout = null;
    target.bottomNavigationView = null;
    target.mFloatingButtonContainer = null;
  }
}
