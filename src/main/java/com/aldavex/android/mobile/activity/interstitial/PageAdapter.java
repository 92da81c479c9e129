/*
 * Builds one inflated view for each page of a message's Data so a ViewPager can show them, filling
 * in the title, body, action button, an optional header image and an optional close button.
 * instantiateItem works out each page's button action and close-button visibility from its
 * position and the shared Data, then sends clicks to the PageActionListener. destroyItem removes
 * the same view that instantiateItem added. isViewFromObject matches because that view is itself
 * the key object.
 */
package com.aldavex.android.mobile.activity.interstitial;

import android.content.Context;
import android.graphics.Typeface;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.ButterKnife;

import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.interstitial.model.gson.Data;
import com.aldavex.android.mobile.activity.interstitial.model.gson.Page;
import com.aldavex.android.mobile.util.NetworkUtils;

import java.util.ArrayList;

public class PageAdapter extends PagerAdapter {

    private static final String FONTS_FOLDER = "fonts";

    private final OnboardingContract.PageActionListener mListener;
    private final ArrayList<Page> mPages;
    private final Data mPageData;

    public PageAdapter(Data data, OnboardingContract.PageActionListener listener) {
        mPageData = data;
        // The pages list is taken straight from data, and getCount and every position lookup
        // depend on it being non-null.
        mPages = data.getPages();
        mListener = listener;
    }


    @Override
    public int getCount() {
        return mPages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Page page = mPages.get(position);
        boolean mustViewAllPages = mPageData.getMustViewAllPages();
        String pageUrl = mPageData.getUrl();

        // Only display the close button if
        //   the message type allows it AND if either
        //       the must-view param is disabled
        //       this is the last page
        boolean closeButton = OnboardingUtils.isMessageDismissible(mPageData.getMessageType())
                && (!mustViewAllPages || position >= mPages.size() - 1);

        // The last page opens the URL if one is set and non-empty, and otherwise dismisses; every
        // earlier page continues. For example, with 3 pages and a URL set, positions 0 and 1 give
        // CONTINUE and position 2 gives OPEN_URL.
        final Constants.ACTION buttonAction = position == mPages.size() - 1
                ? (pageUrl != null && !pageUrl.equals("") ? Constants.ACTION.OPEN_URL : Constants.ACTION.DISMISS)
                : Constants.ACTION.CONTINUE;

        Context context = container.getContext();
        // A one-page message uses fragment_onboarding2 and any other count uses
        // fragment_onboarding, so both layouts must contain every id looked up below. attachToRoot
        // is false because the view is added to the container explicitly at the end.
        View itemView = LayoutInflater.from(context)
                .inflate(mPages.size() == 1 ? R.layout.fragment_onboarding2 : R.layout.fragment_onboarding,
                        container, false);

        ButterKnife.bind(this, itemView);

        TextView title = itemView.findViewById(R.id.title);
        TextView message = itemView.findViewById(R.id.body);
        Button actionButton = itemView.findViewById(R.id.button);
        ImageView headerImage = itemView.findViewById(R.id.image_header);
        Guideline titleGuideline = itemView.findViewById(R.id.guideline1);
        ImageView closeXButton = itemView.findViewById(R.id.close_button);

        // Lets a long body scroll inside its TextView.
        message.setMovementMethod(new ScrollingMovementMethod());

        title.setText(page.getHeader());
        message.setText(page.getBody());
        actionButton.setText(page.getButtonText());
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position and buttonAction are captured for each page, so the listener learns
                // which page's button was tapped and which action applies.
                mListener.onButtonClick(buttonAction, position);
            }
        });

        if (!closeButton) {
            closeXButton.setVisibility(View.GONE);
        } else {
            // The close icon drawable follows the page's dark-theme flag.
            closeXButton.setImageResource(page.isDarkThemeButton() ? R.drawable.modal_close_dark : R.drawable.modal_close_light);
            TouchDelegateUtils.setup(context, closeXButton);
            closeXButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClose();
                }
            });
        }

        String imageUrl = page.getImage();
        if (imageUrl != null && !imageUrl.equals("")) {
            NetworkUtils.loadImageResource(context, imageUrl, headerImage, imageUrl);
        } else {
            // With no image, the header is hidden and the title guideline is placed at 5% of the
            // parent when the close button is shown, or at the edge otherwise.
            if (closeButton) {
                titleGuideline.setGuidelinePercent(0.05f);
            } else {
                titleGuideline.setGuidelinePercent(0.0f);
            }
            headerImage.setVisibility(View.GONE);
        }

        // The typefaces are read from assets/fonts each time a page is instantiated, and
        // createFromAsset throws if a file is missing.
        Typeface robotoBlack = Typeface.createFromAsset(context.getAssets(), FONTS_FOLDER + "/Roboto-Black.ttf");
        Typeface robotoRegular = Typeface.createFromAsset(context.getAssets(), FONTS_FOLDER + "/Roboto-Regular.ttf");
        Typeface robotoMedium = Typeface.createFromAsset(context.getAssets(), FONTS_FOLDER + "/Montserrat-Bold.ttf");

        title.setTypeface(robotoBlack);
        message.setTypeface(robotoRegular);
        actionButton.setTypeface(robotoMedium);

        // The view is both added and returned as the key, which is what isViewFromObject and
        // destroyItem expect.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned for this position.
        container.removeView((View)object);
    }

    private void loadImage(String image) {
    }

}
