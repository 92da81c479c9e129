/*
 * Turns one deserialized finalizable-auction record into display strings when it is constructed,
 * then inflates a small card from them, fills it and adds it to a given container. The constructor
 * sets the status to a fixed label and formats the odometer and id as text, so getView only reads
 * these cached strings. The setters let a caller change any of them before getView runs. Clicking
 * a built card launches CarViewActivity for the stored auction id.
 */
package com.aldavex.android.mobile.activity.finalizeauctions.model;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.finalizeauctions.model.gson.FinalizeAuctionsData;
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity;
import com.aldavex.android.mobile.core.framework.CardImageView;
import com.squareup.picasso.Picasso;

/**
 * Row data for an auction that needs to be finalized; builds its card view.
 */

public class FinalizableAuctionRowData {

    private String thumbnailUrl;
    private String title;
    private String status;
    private String miles;
    private String price;
    private String auctionId;

    /**
     * The last bid, odometer and auction id are read without null checks, so each must be present
     * in the source data. Example: an odometer of 42000 becomes "42000 Miles". The status starts
     * as "ACTION NEEDED" whatever the data holds.
     */
    public FinalizableAuctionRowData(FinalizeAuctionsData finalizeAuctionsData) {
        this.status = "ACTION NEEDED";
        this.thumbnailUrl = finalizeAuctionsData.getThumbnail();
        this.title = finalizeAuctionsData.getDisplayName();
        this.price = finalizeAuctionsData.getLastBid().getDisplay();
        this.miles = finalizeAuctionsData.getOdometer().toString() + " Miles";
        this.auctionId = finalizeAuctionsData.getAuctionId().toString();
    }

    /**
     * Each call inflates and adds a new card, so calling it twice puts two cards in the container.
     * Inflating with a null parent means the layout root's own params are not applied; the
     * LinearLayout params built below set width, height and margins instead. Returns the same view
     * it has already added to viewPager.
     */
    public View getView(final Activity activity, final ViewGroup viewPager) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.card_small, null);
        TextView titleTextView = (TextView) view.findViewById(R.id.tv_title);
        CardImageView cardImageView = (CardImageView) view.findViewById(R.id.card_image_view);
        TextView milesTextView = (TextView) view.findViewById(R.id.tv_miles);
        TextView priceTextView = (TextView) view.findViewById(R.id.tv_price);
        TextView statusTextView = (TextView) view.findViewById(R.id.tv_status);

        // The clock icon is hidden on every card built here.
        View iv_clock = view.findViewById(R.id.iv_clock);
        iv_clock.setVisibility(View.GONE);

        titleTextView.setText(title);
        // The image arrives asynchronously; the text fields below are set without waiting for it.
        Picasso.with(activity.getApplicationContext())
                .load(thumbnailUrl)
                .into(cardImageView);
        milesTextView.setText(miles);
        priceTextView.setText(price);
        statusTextView.setText(status);
        // The listener reads the auctionId field when clicked, not when created, so a setAuctionId
        // call made after getView still changes where the click leads.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CarViewActivity.launch(activity, auctionId);
            }
        });

        // The card takes the full width and its content's height. Margins come from dimension
        // resources and are truncated to whole pixels by the int cast.
        final LinearLayout.LayoutParams layoutParamsCard = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsCard.leftMargin = (int) activity.getResources().getDimension(R.dimen.card_margin_left);
        layoutParamsCard.topMargin = (int) activity.getResources().getDimension(R.dimen.card_margin_top_2);
        layoutParamsCard.rightMargin = (int) activity.getResources().getDimension(R.dimen.card_margin_right);
        layoutParamsCard.bottomMargin = (int) activity.getResources().getDimension(R.dimen.card_margin_bottom);
        viewPager.addView(view, layoutParamsCard);

        return view;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public String getMiles() {
        return miles;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public void setMiles(String miles) {
        this.miles = miles;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
