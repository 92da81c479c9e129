/*
 * Shows an empty-result page with a title, a subtitle and a clear button. setupView sets both
 * texts, and pressing the button is forwarded to the listener's onClearDealershipButtonClicked.
 */
package com.aldavex.android.mobile.activity.myacv.viewholders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.myacv.model.MyAcvContract;

public class NoResultsPageViewHolder extends BaseViewHolder {

  @BindView(R.id.ph_text_1)
  public TextView mTitle;

  @BindView(R.id.ph_text_2)
  public TextView mSubTitle;

  @BindView(R.id.button_clear_selection)
  public RelativeLayout mClearButton;

  MyAcvContract.FilterSearchClickListener mListener;

  public NoResultsPageViewHolder(View itemView, MyAcvContract.FilterSearchClickListener listener) {
    super(itemView);
    mListener = listener;
    // mClearButton must already be non-null when the constructor reaches this line, so the views
    // have to be bound by the time the super call returns.
    mClearButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mListener.onClearDealershipButtonClicked();
      }
    });
  }

  public void setupView(String title, String subtitle) {
    mTitle.setText(title);
    mSubTitle.setText(subtitle);

  }
}
