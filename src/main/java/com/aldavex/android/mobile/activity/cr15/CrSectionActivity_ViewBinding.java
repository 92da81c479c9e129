/*
 * ButterKnife binding that looks up CrSectionActivity's six view fields by id and clears them
 * again on unbind. Each lookup throws if the id is missing or the view has the wrong type, naming
 * the field in the message.
 */
package com.aldavex.android.mobile.activity.cr15;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;

public class CrSectionActivity_ViewBinding implements Unbinder {
  private CrSectionActivity target;

  public CrSectionActivity_ViewBinding(CrSectionActivity target) {
    // Searches the whole window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CrSectionActivity_ViewBinding(CrSectionActivity target, View source) {
    this.target = target;

    target.mQuestionsContainer = Utils.findRequiredViewAsType(source, R.id.cr_row_container, "field 'mQuestionsContainer'", LinearLayout.class);
    target.mCarfaxDataContainer = Utils.findRequiredViewAsType(source, R.id.carfax_data, "field 'mCarfaxDataContainer'", LinearLayout.class);
    target.mNextButton = Utils.findRequiredViewAsType(source, R.id.cv_title_save, "field 'mNextButton'", TextView.class);
    target.mDoneButton = Utils.findRequiredViewAsType(source, R.id.send_auction_button, "field 'mDoneButton'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    // The back button is bound as a plain View, so no type check applies to it.
    target.mBackButton = Utils.findRequiredView(source, R.id.cv_back_button, "field 'mBackButton'");
  }

  @Override
  public void unbind() {
    CrSectionActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionsContainer = null;
    target.mCarfaxDataContainer = null;
    target.mNextButton = null;
    target.mDoneButton = null;
    target.mScrollView = null;
    target.mBackButton = null;
  }
}
