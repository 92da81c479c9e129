/*
 * Binds fifteen views from the CarViewActivity layout to the activity's fields and clears them
 * again on unbind. The one-argument constructor looks them up from the window's decor view, while
 * the two-argument one accepts any root view. Each lookup uses the Butter Knife helper that throws
 * an exception naming the field if the view id is missing or has a different type, so the layout
 * must contain every id below. After unbind the binding drops its target reference, and a second
 * unbind throws.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.core.design.DealerCreditComponent;
import com.aldavex.android.core.design.SellerDetailsComponent;
import com.aldavex.android.core.design.SellerNotesComponent;
import com.aldavex.android.core.design.VINComponent;
import com.aldavex.android.core.design.badges.BadgeContainer;
import com.aldavex.android.core.design.lights.VehicleDetailLights;
import com.aldavex.android.core.design.redirect.FeatureRedirectComponent;
import com.aldavex.android.core.design.titlebar.VehicleDetailTitleBar;
import com.aldavex.android.core.design.vehicledetail.VehicleDetailAuctionInfo;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.components.MandatedTransportComponent;
import com.aldavex.android.mobile.components.VDPBidComponent;

public class CarViewActivity_ViewBinding implements Unbinder {
  private CarViewActivity target;

  public CarViewActivity_ViewBinding(CarViewActivity target) {
    // The decor view is the window's top view, so this form must run after the activity has set
    // its content view, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public CarViewActivity_ViewBinding(CarViewActivity target, View source) {
    this.target = target;

    // The third argument is the description used in the failure message, so it should keep naming
    // the field that the call fills.
    target.mAudioContainer = Utils.findRequiredViewAsType(source, R.id.audio_container, "field 'mAudioContainer'", FrameLayout.class);
    target.mVirtualLiftFragment = Utils.findRequiredViewAsType(source, R.id.virtual_lift_fragment, "field 'mVirtualLiftFragment'", FrameLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    target.marketReportButton = Utils.findRequiredViewAsType(source, R.id.marketReportButton, "field 'marketReportButton'", FeatureRedirectComponent.class);
    target.lightContainer = Utils.findRequiredViewAsType(source, R.id.lightContainer, "field 'lightContainer'", VehicleDetailLights.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", VehicleDetailTitleBar.class);
    target.sellerNotesComponent = Utils.findRequiredViewAsType(source, R.id.seller_notes_component, "field 'sellerNotesComponent'", SellerNotesComponent.class);
    target.sellerDetailsComponent = Utils.findRequiredViewAsType(source, R.id.cc_seller_details, "field 'sellerDetailsComponent'", SellerDetailsComponent.class);
    target.vinComponent = Utils.findRequiredViewAsType(source, R.id.cc_vin, "field 'vinComponent'", VINComponent.class);
    target.badgeContainer = Utils.findRequiredViewAsType(source, R.id.badge_container, "field 'badgeContainer'", BadgeContainer.class);
    target.announcementsList = Utils.findRequiredViewAsType(source, R.id.ll_announcements_v2, "field 'announcementsList'", LinearLayout.class);
    target.auctionInfo = Utils.findRequiredViewAsType(source, R.id.vehicleAuctionInfo, "field 'auctionInfo'", VehicleDetailAuctionInfo.class);
    target.dealerCreditComponent = Utils.findRequiredViewAsType(source, R.id.cc_dealer_credit, "field 'dealerCreditComponent'", DealerCreditComponent.class);
    target.mandatedTransportComponent = Utils.findRequiredViewAsType(source, R.id.cc_mandated_transport, "field 'mandatedTransportComponent'", MandatedTransportComponent.class);
    target.vdpBidComponent = Utils.findRequiredViewAsType(source, R.id.cc_bid_component, "field 'vdpBidComponent'", VDPBidComponent.class);
  }

  @Override
  public void unbind() {
    // A null target marks a binding that is already unbound, and the target is cleared before the
    // fields, so a second call throws instead of clearing again.
    CarViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views, and any code that
    // touches them after unbind sees null.
    target.mAudioContainer = null;
    target.mVirtualLiftFragment = null;
    target.fragmentContainer = null;
    target.marketReportButton = null;
    target.lightContainer = null;
    target.titleBar = null;
    target.sellerNotesComponent = null;
    target.sellerDetailsComponent = null;
    target.vinComponent = null;
    target.badgeContainer = null;
    target.announcementsList = null;
    target.auctionInfo = null;
    target.dealerCreditComponent = null;
    target.mandatedTransportComponent = null;
    target.vdpBidComponent = null;
  }
}
