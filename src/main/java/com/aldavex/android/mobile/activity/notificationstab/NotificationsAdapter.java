/*
 * Shows notification rows in a RecyclerView. onCreateViewHolder inflates one of two row layouts,
 * onBindViewHolder fills the holder from the NotificationRowData at that position, and taps go to
 * the NotificationItemClickListener with the row's ids. The constructor's list is kept, not
 * copied. The mutators at the end change it in place under the adapter's lock and call
 * notifyDataSetChanged, so every visible row is rebound.
 */
package com.aldavex.android.mobile.activity.notificationstab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.notificationstab.model.NotificationRowData;
import com.aldavex.android.mobile.util.NetworkUtils;

import java.util.ArrayList;

@Deprecated
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ListViewHolder> {

  /**
   * Read by both onCreateViewHolder and onBindViewHolder. If it changes after rows exist, those
   * rows keep their old layout but get the new background style.
   */
  private boolean showNewUserSettingsUI = false;
  private ArrayList<NotificationRowData> mDataSet;
  private NotificationItemClickListener mListener;

  public NotificationsAdapter(ArrayList<NotificationRowData> data, NotificationItemClickListener listener) {
    mDataSet = data;
    mListener = listener;
  }

  public void setShowNewNotificationsUI(boolean setting) {
    showNewUserSettingsUI = setting;
  }

  @Override
  public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View view;
    // The new layout is inflated against parent without attaching to it. The other branch inflates
    // with no parent at all.
    if (showNewUserSettingsUI) {
      view = LayoutInflater.from(parent.getContext().getApplicationContext())
              .inflate(R.layout.notification_list_item, parent, false);
    } else {
      view = LayoutInflater.from(parent.getContext().getApplicationContext())
              .inflate(R.layout.notification_row, null);
    }
    TypeUtils.parseViewTree((ViewGroup) view);
    return new ListViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final ListViewHolder holder, int position) {
    final NotificationRowData rowData = getDataSet().get(position);
    Context context = holder.imageView.getContext();

    NetworkUtils.loadImageResource(context, rowData.getThumbnailUrl(), holder.imageView);

    holder.title.setText(TypeUtils.toTitleCase(rowData.getHeader()));
    holder.message.setText(rowData.getMessage());
    holder.time.setText(rowData.getTime());

    // Add different background color if a row is read or not
    if (rowData.read()) {
      // Read rows get the notification_read_background drawable in the new style, or the
      // sortListSelectedBg color otherwise. Unread rows get the unread drawable or greyClay.
      if (showNewUserSettingsUI) {
        holder.background.setBackground(context.getResources().getDrawable(R.drawable.notification_read_background));
      } else {
        holder.background.setBackgroundColor(context.getResources().getColor(R.color.sortListSelectedBg));
      }
      // Read notifications don't show the unread marker
      holder.unreadMarker.setVisibility(View.GONE);
    } else {
      if (showNewUserSettingsUI) {
        holder.background.setBackground(context.getResources().getDrawable(R.drawable.notification_unread_background));
      } else {
        holder.background.setBackgroundColor(context.getResources().getColor(R.color.greyClay));
      }
      holder.unreadMarker.setVisibility(View.VISIBLE);
    }

    // Runs on every bind, so a recycled holder replaces its earlier click listener and always
    // reports the ids of the row it now shows.
    holder.bind(rowData.getAuctionId(), rowData.getMessageId());
  }

  // Return the size of your dataset
  @Override
  public synchronized int getItemCount() {
    return mDataSet.size();
  }


  private synchronized ArrayList<NotificationRowData> getDataSet() {
    return mDataSet;
  }

  public class ListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_notif_image)
    ImageView imageView;

    @BindView(com.aldavex.aldavex.R.id.tv_title)
    TextView title;

    @BindView(R.id.tv_message)
    TextView message;

    @BindView(R.id.tv_time)
    TextView time;

    @BindView(R.id.container)
    View background;

    @BindView(R.id.iv_unread)
    ImageView unreadMarker;

    public ListViewHolder(View itemView) {
      super(itemView);
      // Binds using the holder as the view so we get a REQUIRED check on the views
      ButterKnife.bind(this, itemView);
    }

    public void bind(String auctionId, String messageId) {
      background.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          mListener.onClick(auctionId, messageId);
        }
      });
    }
  }

  public synchronized void setItems(ArrayList<NotificationRowData> items) {
    // Clears and refills the list held since construction, so the caller's original list object
    // changes too.
    mDataSet.clear();
    mDataSet.addAll(items);
    notifyDataSetChanged();
  }

  public synchronized void addItems(ArrayList<NotificationRowData> items) {
    mDataSet.addAll(items);
    notifyDataSetChanged();
  }

  public synchronized void addSingleItem(NotificationRowData item) {
    // Inserts at index 0, so the newest row shows first. With three rows, the new one becomes
    // position 0 and the old ones move to positions 1 through 3.
    mDataSet.add(0, item);
    notifyDataSetChanged();
  }

  public synchronized void markNotificationsAsRead() {
    // Every row is flagged as read, so after the rebind all rows take the read background and hide
    // the unread marker.
    for (NotificationRowData row : mDataSet) {
      row.setRead(true);
    }
    notifyDataSetChanged();
  }

}
