/*
 * Wraps one SavedAuction and binds its data to list-row views. The auction is built as a
 * SavedAuctionV1 from a JSON object or from VIN, title and timestamp, or as a SavedAuctionV2 from
 * an API item. Setters pass updates such as the timestamp and dealer name through to the wrapped
 * auction, and the set*View methods read them back to fill an ImageView or TextView. Resources,
 * fonts and colors come from a weakly held Context.
 */
package com.aldavex.android.mobile.pojo;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.util.ResourceUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.savedauctionslist.SavedAuctionV1;
import com.aldavex.android.mobile.activity.savedauctionslist.SavedAuctionV2;
import com.aldavex.android.mobile.activity.savedauctionslist.model.gson.SavedAuctionItem;
import com.aldavex.android.mobile.auction.SavedAuction;
import com.aldavex.android.mobile.util.NetworkUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Encapsulates display logic for a SavedAuction
 */

public class SavedCardItem
{
    private static final String TAG = "SavedCardItem";
    /**
     * Held weakly so this item does not keep the Context alive; get() returns null once the
     * Context has been collected.
     */
    private WeakReference<Context> mContextRef;
    private SavedAuction mSavedAuction;

    public SavedCardItem(@NonNull Context context, @NonNull JSONObject localedSavedAuctionItem)
    {
        mContextRef = new WeakReference<Context>(context);
        mSavedAuction = new SavedAuctionV1(localedSavedAuctionItem);
    }

    public SavedCardItem(@NonNull Context context, @NonNull String vin, @NonNull String vehicleTitle, long timestamp)
    {
        mContextRef = new WeakReference<Context>(context);
        mSavedAuction = new SavedAuctionV1(vin, vehicleTitle, timestamp);
    }

    public SavedCardItem(@NonNull Context context, @NonNull SavedAuctionItem apiItemV2)
    {
        mContextRef = new WeakReference<Context>(context);
        mSavedAuction = new SavedAuctionV2(apiItemV2);
    }

    public SavedAuction getSavedAuction()
    {
        return mSavedAuction;
    }

    public void updateTimeStamp(long timestamp)
    {
        mSavedAuction.setTimestamp(timestamp);
    }

    /**
     * Either branch sets the image, so a view that showed another item's picture is always
     * overwritten, with the placeholder when there is no thumbnail URL.
     */
    public void setImageView(@NonNull ImageView imageView)
    {
        String url = mSavedAuction.getThumbnailUrl();
        if (null != url)
        {
            NetworkUtils.loadImageResource(mContextRef.get(), url, imageView);
        }
        else
        {
            imageView.setImageResource(R.drawable.placeholder);
        }
    }

    public void setTitleView(@NonNull TextView titleTV)
    {
        titleTV.setText(mSavedAuction.getVehicleName());
    }

    public boolean hasVIN(@NonNull String vin)
    {
        // Calls equals on the argument, so an auction with a null VIN gives false instead of
        // throwing.
        return vin.equals(mSavedAuction.getVIN());
    }

    public String getVIN()
    {
        return mSavedAuction.getVIN();
    }

    /**
     * Shows the dealer name when one is set, and the VIN only when the dealer name is null.
     */
    public void setVin(@NonNull TextView vinTV)
    {
        if (null == mSavedAuction.getDealerName())
        {
            vinTV.setText(mSavedAuction.getVIN());
        }
        else
        {
            vinTV.setText(mSavedAuction.getDealerName());
        }
    }

    /**
     * Looks up the name for the auction's dealer id through the provider and passes whatever it
     * returns, null included, to the auction; a null name makes setVin fall back to the VIN.
     */
    public void setDealerName(@NonNull SessionInfoProvider infoProvider)
    {
        mSavedAuction.setDealerName(infoProvider.getDealerNameForId(mSavedAuction.getDealerId()));
    }

    public void setDealerName(@NonNull String dealerName)
    {
        mSavedAuction.setDealerName(dealerName);
    }

    /**
     * The status string must be non-null, because a switch on a null String throws
     * NullPointerException. Every branch sets text, typeface, color and icon, so a later call with
     * another status fully replaces what an earlier call set.
     */
    public void setStatus(@NonNull ImageView statusView, @NonNull TextView statusTV)
    {
        final String status = mSavedAuction.getStatus();
        switch (status)
        {
            // Only this case shows the check icon.
            case "Complete":
                statusTV.setText(mContextRef.get().getResources().getString(R.string.ready_to_launch));
                TypeUtils.with(mContextRef.get()).setType(statusTV, "Roboto-Bold.ttf");
                statusTV.setTextColor(ResourceUtils.getColor(mContextRef.get(), R.color.colorAccent));
                statusView.setImageResource(R.drawable.select_check);
                break;
            // Puts the timestamp text after " : "; for a timestamp text T the label is the
            // saved_online string followed by " : T".
            case "Missing information":
            {
                String dateTime = mSavedAuction.getTimestamp();
                statusTV.setText(mContextRef.get().getResources().getString(R.string.saved_online) + " : " + dateTime);
                TypeUtils.with(mContextRef.get()).setType(statusTV, "Roboto-Regular.ttf");
                statusTV.setTextColor(ResourceUtils.getColor(mContextRef.get(), R.color.colorTextInactive2));
                statusView.setImageResource(R.drawable.icon_cloud_gray);
            }
                break;
            case "Saved":
            {
                String dateTime = mSavedAuction.getTimestamp();
                statusTV.setText(mContextRef.get().getResources().getString(R.string.saved) + " : " + dateTime);
                TypeUtils.with(mContextRef.get()).setType(statusTV, "Roboto-Regular.ttf");
                statusTV.setTextColor(ResourceUtils.getColor(mContextRef.get(), R.color.colorTextInactive2));
                // Clears any icon left from a previous status.
                statusView.setImageDrawable(null);
            }
                break;
            case "Submitted to auction":
                statusTV.setText(mContextRef.get().getResources().getString(R.string.auction_launched));
                TypeUtils.with(mContextRef.get()).setType(statusTV, "Roboto-Bold.ttf");
                statusTV.setTextColor(ResourceUtils.getColor(mContextRef.get(), R.color.greenLightIndicator));
                statusView.setImageDrawable(null);
                break;
            case "No more launches":
                statusTV.setText(mContextRef.get().getResources().getString(R.string.no_launches));
                TypeUtils.with(mContextRef.get()).setType(statusTV, "Roboto-Regular.ttf");
                statusTV.setTextColor(ResourceUtils.getColor(mContextRef.get(), R.color.colorTextInactive2));
                statusView.setImageResource(R.drawable.icon_x_gray);
                break;
            // An unknown status shows its raw text with the same gray X icon as "No more
            // launches".
            default:
                Timber.d("Status: %s", status);
                statusTV.setText(status);
                TypeUtils.with(mContextRef.get()).setType(statusTV, "Roboto-Regular.ttf");
                statusTV.setTextColor(ResourceUtils.getColor(mContextRef.get(), R.color.colorTextInactive2));
                statusView.setImageResource(R.drawable.icon_x_gray);
                break;
        }

    }

}
