/*
 * ButterKnife Unbinder for AuctionViewHolder. The constructor looks up each card view in the
 * source layout and stores it in the holder's matching public field. unbind hands that ownership
 * back by clearing the fields, and it may be called only once.
 */
package com.aldavex.android.mobile.activity.myacv.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.aldavex.R;

public class AuctionViewHolder_ViewBinding implements Unbinder {
  private AuctionViewHolder target;

  public AuctionViewHolder_ViewBinding(AuctionViewHolder target, View source) {
    this.target = target;

    // Required lookups fail at bind time if the view is missing or has the wrong type. tv_title
    // resolves through com.aldavex.aldavex.R, and the others through the mobile module's R.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Optional lookups leave the field null when the layout lacks the view, matching the @Nullable
    // annotations on the holder.
    target.mTvOdometer = Utils.findOptionalViewAsType(source, com.aldavex.android.mobile.R.id.tv_miles, "field 'mTvOdometer'", TextView.class);
    target.mTvPrice = Utils.findOptionalViewAsType(source, com.aldavex.android.mobile.R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mThumbnail = Utils.findOptionalViewAsType(source, com.aldavex.android.mobile.R.id.card_image_view, "field 'mThumbnail'", ImageView.class);
    // A plain findViewById without a type check, so mBackground is null if cardview_small is
    // absent.
    target.mBackground = source.findViewById(com.aldavex.android.mobile.R.id.cardview_small);
    target.mClockIcon = Utils.findRequiredViewAsType(source, com.aldavex.android.mobile.R.id.iv_clock, "field 'mClockIcon'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, com.aldavex.android.mobile.R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mAlertIcon = Utils.findRequiredViewAsType(source, com.aldavex.android.mobile.R.id.alert_icon, "field 'mAlertIcon'", ImageView.class);
    target.mAlertIconBg = Utils.findRequiredViewAsType(source, com.aldavex.android.mobile.R.id.iv_bg, "field 'mAlertIconBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuctionViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the holder reference first; the local copy is then used to clear each field.
    this.target = null;

    target.mTvTitle = null;
    target.mTvOdometer = null;
    target.mTvPrice = null;
    target.mThumbnail = null;
    target.mBackground = null;
    target.mClockIcon = null;
    target.mTvStatus = null;
    target.mAlertIcon = null;
    target.mAlertIconBg = null;
  }
}
