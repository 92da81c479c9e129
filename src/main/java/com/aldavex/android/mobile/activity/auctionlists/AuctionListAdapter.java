/*
 * Keeps auction rows keyed by auction id in insertion order, with a parallel list of ids that maps
 * each adapter position to its row. Every change to the map rebuilds that id list before the
 * adapter notifies RecyclerView, so binding always reads consistent positions. Binding fills each
 * row's text and image, then hands the status visuals to the row data itself. While a row is
 * attached to the window, its holder listens on the default EventBus and refreshes its countdown
 * on "auction_list_timer" events. Every data mutator is synchronized on the adapter.
 */
package com.aldavex.android.mobile.activity.auctionlists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.auctionlists.interfaces.AuctionListClickListener;
import com.aldavex.android.mobile.activity.auctionlists.model.AuctionListRowData;
import com.aldavex.android.mobile.core.framework.CardImageView;
import com.aldavex.android.mobile.messaging.gson.auctionupdate.ResponseGson;
import com.aldavex.android.mobile.refactor.TimerEvent;
import com.aldavex.android.mobile.util.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuctionListAdapter extends RecyclerView.Adapter<AuctionListAdapter.ListViewHolder> {

    private AuctionListClickListener mListener;

    /**
     * LinkedHashMap keeps insertion order, and putting an existing id again replaces the row
     * without moving it, so an updated auction stays in place while a new id goes to the end.
     */
    private final LinkedHashMap<String, AuctionListRowData> mDataMap = new LinkedHashMap<>();
    /**
     * Snapshot of the map's keys, where index equals adapter position. It is rebuilt after each
     * put, so it must be refreshed before any notify call or setupView would look up stale ids.
     */
    private ArrayList<String> mPositionMap;

    /**
     * The listener is assigned after setItems, but click handlers read mListener only when a click
     * happens, so rows bound during construction still see it.
     */
    public AuctionListAdapter(ArrayList<AuctionListRowData> mList, AuctionListClickListener listener) {
        setItems(mList);
        mListener = listener;
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext().getApplicationContext()).inflate(R.layout
                .auction_list_row_item, null);

        TypeUtils.parseViewTree((ViewGroup) layoutView);
        return new ListViewHolder(layoutView);
    }

    /**
     * Sets the view for the row item
     */
    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, final int position) {
        setupView(holder, position);
    }

    /**
     * Registering on attach and unregistering on detach keeps each register paired with one
     * unregister, so only on-screen rows receive timer ticks.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull ListViewHolder holder) {
        holder.registerEventListener();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ListViewHolder holder) {
        holder.unregisterEventListener();
    }

    /**
     * Get the number of views to display
     *
     * @return the number of elements in the list
     */
    @Override
    public synchronized int getItemCount() {
        return mDataMap.size();
    }

    /**
     * Sets the data to the given row item views
     *
     * @param holder   the holder of the row elements
     * @param position the position of the list
     */
    private synchronized void setupView(ListViewHolder holder, int position) {
        // Position goes to an id through mPositionMap, then the id goes to the row through
        // mDataMap.
        AuctionListRowData rowData = mDataMap.get(mPositionMap.get(position));

        NetworkUtils.loadImageResource(holder.getContext(), rowData.getThumbnail(), holder.mThumbnail,
                R.drawable.placeholder);

        holder.title.setText(rowData.getTitle());
        // A dealership name, when one is set, takes the mileage slot; otherwise the odometer text
        // is shown there.
        if (rowData.getDealershipName() != null) {
            holder.odometer.setText(rowData.getDealershipName());
        } else {
            holder.odometer.setText(rowData.getOdometer());
        }
        holder.price.setText(rowData.getPrice());

        // Status text, clock icon, alert, overlay and reserve banners depend on the auction state,
        // so the row data decides them from the views passed in.
        rowData.updateStateView(holder.status, holder.clockIcon, holder.alertView, holder.thumbOverlay, holder.odometer, holder.reserveMetBanner, holder.noReserveMetBanner);

        holder.bind(rowData);

    }

    /**
     * True if the price differs, the end time differs, or the state differs. For example, equal
     * price and end time but a new state still returns true, which forces a redraw.
     */
    private boolean dataHasChanged(AuctionListRowData a, AuctionListRowData b) {
        boolean changed = !a.getPrice().equals(b.getPrice());
        if (a.getEndTimeMillis() != b.getEndTimeMillis()) changed = true;
        return a.getState().equals(b.getState()) ? changed : true;
    }

    public synchronized void addItems(ArrayList<AuctionListRowData> mList) {
        addItems(mList, null);
    }

    /**
     * Duplicate ids in the list overwrite each other while keeping the first slot. With no diff
     * supplied, the whole list is redrawn.
     */
    private synchronized void addItems(ArrayList<AuctionListRowData> mList, DiffUtil.DiffResult diff) {
        for (AuctionListRowData rowData : mList) {
            mDataMap.put(rowData.getAuctionId(), rowData);
        }
        mPositionMap = new ArrayList<>(mDataMap.keySet());
        if (diff != null) {
            diff.dispatchUpdatesTo(this);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Clearing the map first makes the given list replace the contents, in its own order, instead
     * of merging into them.
     */
    public synchronized void setItems(ArrayList<AuctionListRowData> mList) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AuctionListDiffUtil(new ArrayList<>(mDataMap.values()), mList), true);
        mDataMap.clear();
        addItems(mList, null);
    }

    /**
     * An id that is already present with an unchanged price, end time and state is dropped without
     * a redraw. A changed row is replaced in its slot, and a new one is appended; both cases
     * redraw the whole list.
     */
    public synchronized void addOrUpdateItem(AuctionListRowData newRowData) {
        if (mDataMap == null) {
            return;
        }
        String id = newRowData.getAuctionId();
        if (mDataMap.containsKey(id)) {
            if (!dataHasChanged(mDataMap.get(id), newRowData)) {
                return;
            }
        }
        mDataMap.put(id, newRowData);
        mPositionMap = new ArrayList<>(mDataMap.keySet());
        notifyDataSetChanged();
    }

    /**
     * Each row goes through addOrUpdateItem, so every changed row triggers its own full redraw.
     */
    public synchronized void updateItems(ArrayList<AuctionListRowData> mList) {
        for (AuctionListRowData rowData : mList) {
            addOrUpdateItem(rowData);
        }
    }

    /**
     * Rows whose id is not already listed are ignored rather than appended.
     */
    public synchronized void updateItemIfPresent(AuctionListRowData rowData) {
        if (mDataMap != null && mDataMap.containsKey(rowData.getAuctionId())) {
            addOrUpdateItem(rowData);
        }
    }

    /**
     * Mutates the stored row in place from a live message and redraws only its position; unknown
     * ids are ignored.
     */
    public synchronized void updateItem(ResponseGson gson) {
        String id = gson.getData().getAuction().getId().toString();
        AuctionListRowData rowData = mDataMap.get(id);
        if (rowData == null) return;
        rowData.updateAuctionData(gson);
        notifyItemChanged(mPositionMap.indexOf(id));
    }

    /**
     * Because click handlers check mListener when a click happens, clearing it also stops clicks
     * on rows that are already bound.
     */
    public void removeListener() {
        mListener = null;
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView odometer;
        TextView price;
        ImageView alertView;
        ImageView clockIcon;
        TextView status;
        CardImageView mThumbnail;
        View thumbOverlay;
        View background;

        TextView reserveMetBanner;
        TextView noReserveMetBanner;

        /**
         * Weakly held so the timer callback skips the update once the row object is no longer
         * referenced elsewhere.
         */
        WeakReference<AuctionListRowData> rowDataRef;

        public ListViewHolder(View view) {
            super(view);
            mThumbnail = view.findViewById(R.id.card_image_view);
            title = view.findViewById(R.id.tv_title);
            odometer = view.findViewById(R.id.tv_miles);
            price = view.findViewById(R.id.tv_price);
            status = view.findViewById(R.id.tv_status);
            clockIcon = view.findViewById(R.id.iv_clock);
            alertView = view.findViewById(R.id.rl_bidding_notice);
            thumbOverlay = view.findViewById(R.id.iv_bg);
            background = view.findViewById(R.id.cardview_small);
            reserveMetBanner = view.findViewById(R.id.reserveMet);
            noReserveMetBanner = view.findViewById(R.id.noReserve);
        }

        public Context getContext() {
            return title.getContext().getApplicationContext();
        }

        /**
         * The click lambda captures rowData strongly for its id, separately from the weak
         * reference the timer uses.
         */
        public void bind(final AuctionListRowData rowData) {
            rowDataRef = new WeakReference<>(rowData);
            background.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onClick(rowData.getAuctionId());
                }
            });
        }

        private void registerEventListener() {
            EventBus.getDefault().register(this);
        }

        private void unregisterEventListener() {
            EventBus.getDefault().unregister(this);
        }

        private synchronized void updateEndTimeUi() {
            if (rowDataRef.get() != null) {
                rowDataRef.get().updateTimer(status, clockIcon);
            }
        }

        /**
         * MAIN delivers the event on the Android main thread, so the views can be touched
         * directly; other timer names are ignored.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public synchronized void onTimerEvent(TimerEvent timerEvent) {
            if (timerEvent.getName().equals("auction_list_timer")) {
                updateEndTimeUi();
            }
        }
    }
}
