/*
 * Uses ButterKnife's Utils lookups to attach eleven car view screen views to CarViewActivity
 * fields. These include a button, frame containers, a linear layout for announcements, and design
 * components such as the title bar, lights, badges, seller notes, market report redirect and
 * auction info. A binding is made either from the activity's window decor view or from a given
 * root view. unbind nulls the same eleven fields and can run only once.
 */
package com.aldavex.android.mobile.activity.carview;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.core.design.SellerNotesComponent;
import com.aldavex.android.core.design.badges.BadgeContainer;
import com.aldavex.android.core.design.lights.VehicleDetailLights;
import com.aldavex.android.core.design.redirect.FeatureRedirectComponent;
import com.aldavex.android.core.design.titlebar.VehicleDetailTitleBar;
import com.aldavex.android.core.design.vehicledetail.VehicleDetailAuctionInfo;
import com.aldavex.android.mobile.R;

public class CarViewActivity_ViewBinding implements Unbinder {
  private CarViewActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   * Otherwise the required lookups throw.
   */
  public CarViewActivity_ViewBinding(CarViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarViewActivity_ViewBinding(CarViewActivity target, View source) {
    this.target = target;

    // Every lookup is required and typed. A missing id, or a view of another class, throws with
    // the quoted field name. Field names do not always match ids: mExtraActionButton, for example,
    // reads button_ended_actions2.
    target.mExtraActionButton = Utils.findRequiredViewAsType(source, R.id.button_ended_actions2, "field 'mExtraActionButton'", Button.class);
    target.mAudioContainer = Utils.findRequiredViewAsType(source, R.id.audio_container, "field 'mAudioContainer'", FrameLayout.class);
    target.mVirtualLiftFragment = Utils.findRequiredViewAsType(source, R.id.virtual_lift_fragment, "field 'mVirtualLiftFragment'", FrameLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    target.marketReportButton = Utils.findRequiredViewAsType(source, R.id.marketReportButton, "field 'marketReportButton'", FeatureRedirectComponent.class);
    target.lightContainer = Utils.findRequiredViewAsType(source, R.id.lightContainer, "field 'lightContainer'", VehicleDetailLights.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", VehicleDetailTitleBar.class);
    target.sellerNotesComponent = Utils.findRequiredViewAsType(source, R.id.seller_notes_component, "field 'sellerNotesComponent'", SellerNotesComponent.class);
    target.badgeContainer = Utils.findRequiredViewAsType(source, R.id.badge_container, "field 'badgeContainer'", BadgeContainer.class);
    target.announcementsList = Utils.findRequiredViewAsType(source, R.id.ll_announcements_v2, "field 'announcementsList'", LinearLayout.class);
    target.auctionInfo = Utils.findRequiredViewAsType(source, R.id.vehicleAuctionInfo, "field 'auctionInfo'", VehicleDetailAuctionInfo.class);
  }

  @Override
  public void unbind() {
    CarViewActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views once the binding ends.
    target.mExtraActionButton = null;
    target.mAudioContainer = null;
    target.mVirtualLiftFragment = null;
    target.fragmentContainer = null;
    target.marketReportButton = null;
    target.lightContainer = null;
    target.titleBar = null;
    target.sellerNotesComponent = null;
    target.badgeContainer = null;
    target.announcementsList = null;
    target.auctionInfo = null;
  }
}
