/*
 * Fills a run-list section header with its title and an item-count line whose first word is bold
 * and whose remainder is normal weight in the inactive colour. Both TextViews are bound by the
 * generated view-binding class before bind is called.
 */
package com.aldavex.android.mobile.activity.runlist.viewholders;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.aldavex.aldavex.R;
import com.aldavex.android.mobile.activity.myacv.viewholders.BaseViewHolder;

import java.util.Locale;

public class RunlistHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_info)
    TextView mTvInfo;

    public RunlistHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(final String title, final int count) {
        mTvTitle.setText(title);
        // The count is formatted into the string resource using the device locale; for a count of
        // 0 or 1 no suffix is added, while for 2 or more a trailing "s" is appended to pluralise
        // the text.
        String info = String.format(Locale.getDefault(),
                getContext().getResources().getString(com.aldavex.android.mobile.R.string.num_auction_str), count);
        if (count > 1) {
            info += "s";
        }
        int color = getContext().getResources().getColor(com.aldavex.android.mobile.R.color.colorInactive);
        SpannableStringBuilder b = new SpannableStringBuilder(info);
        // All three spans split at the first space, so the formatted text is expected to contain
        // one: the bold span covers everything before it, and the normal-weight and colour spans
        // cover everything from it to the end.
        b.setSpan(new StyleSpan(Typeface.BOLD), 0, info.indexOf(" "), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // Span to bold
        b.setSpan(new StyleSpan(Typeface.NORMAL), info.indexOf(" "), info.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // rest after the first word in normal style
        b.setSpan(new ForegroundColorSpan(color), info.indexOf(" "), info.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvInfo.setText(b);
    }
}
