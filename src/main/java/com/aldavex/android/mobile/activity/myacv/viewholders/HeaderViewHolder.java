package com.aldavex.android.mobile.activity.myacv.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.myacv.model.MyAcvContract;

public class HeaderViewHolder extends BaseViewHolder implements View.OnClickListener {

  @BindView(R.id.arrow)
  public ImageView mArrow;
  @BindView(com.aldavex.aldavex.R.id.tv_title)
  public TextView mTvTitle;
  @BindView(com.aldavex.aldavex.R.id.separator)
  public View mSeparator;

  private MyAcvContract.HeaderClickListener mListener;

  /**
   * The listener is required: every click and arrow update calls into it without a null check.
   */
  public HeaderViewHolder(View itemView, MyAcvContract.HeaderClickListener listener) {
    super(itemView);
    mListener = listener;
    itemView.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // Can be RecyclerView.NO_POSITION (-1) if the item was removed before the click was handled;
    // the listener receives it as is.
    int pos = getAdapterPosition();
    mListener.onHeaderClick(pos);
    // Runs after onHeaderClick so the arrow reflects the expanded state the listener just toggled.
    setArrowState(pos, 200);
  }

  /**
   * Show or hide the arrow affordance based on whether the list of data for this
   * header is being displayed.
   *
   * @param index The adapter position of this header
   * @param animationDuration The duration of the arrow rotation in milliseconds
   */
  private void setArrowState(int index, int animationDuration) {
    if (mListener.isExpanded(index)) {
      // Expanded headers point the arrow down (90 degrees) and hide the separator so the header
      // joins its list.
      mArrow.animate().rotation(90).setDuration(animationDuration).start();
      mSeparator.setVisibility(View.GONE);
    } else {
      mArrow.animate().rotation(0).setDuration(animationDuration).start();
      mSeparator.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Duration 0 snaps the arrow into place, for binding rows without animating.
   */
  public void setArrowState(int index) {
    setArrowState(index, 0);
  }
}
