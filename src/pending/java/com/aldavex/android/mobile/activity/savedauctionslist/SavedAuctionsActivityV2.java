/*
 * Screen that hosts SavedAuctionsFragment with a back button and a dealership filter popup.
 * onCreate injects fields before super.onCreate, inflates the layout, binds the views, then calls
 * setupView. setupView puts the fragment in place and, only for sessions with multiple
 * dealerships, wires the filter button to open or close a dealership list over a dim layer.
 * Picking a dealership stores it through SessionManager and posts RefreshSavedAuctionsListEvent on
 * the EventBus for subscribers. It then closes the popup. updateNumActiveFilters shows either a
 * "1" badge or the filter icon, depending on the stored filter.
 */
package com.aldavex.android.mobile.activity.savedauctionslist;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.base.BaseActivity;
import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.savedauctionslist.model.event.RefreshSavedAuctionsListEvent;
import com.aldavex.android.mobile.adapter.DealershipAdapter;
import com.aldavex.android.mobile.auction.SessionManager;
import com.aldavex.android.mobile.view.DialogHandler;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SavedAuctionsActivityV2 extends BaseActivity {
    @Inject
    SessionInfoProvider mSessionManager;

    @Inject
    EventBus mEventBus;

    @BindView(R.id.fragment_container)
    FrameLayout mContainer;

    @BindView(R.id.fb_filter)
    ViewGroup mFilterButton;

    @BindView(R.id.framelayout_placeholder_filter)
    FrameLayout mFilterContainer;

    @BindView(R.id.dim_background)
    View mDimBackground;

    @BindView(R.id.sa_back_button)
    View mBackButton;

    @BindView(R.id.tv_active_filters)
    TextView mActiveFilterView;

    @BindView(R.id.iv_filter)
    ImageView mFilterIconView;

    private String mErrorMessage = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Filling mSessionManager and mEventBus first means setupView, which runs later in
        // onCreate, can use them.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is set, so this must
        // come before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_saved_auctions_v2);
        // Binding has to follow setContentView, or the @BindView ids would not be found in the
        // layout.
        ButterKnife.bind(this);
        TypeUtils.setup(this);

        setupView();
    }

    @Override
    public View getProgressBar() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows a pending error once and clears it, so the next resume doesn't show it again.
        if (mErrorMessage != null) {
            DialogHandler.getDialogView(getLayoutInflater(), mErrorMessage).show(getSupportFragmentManager(), "error_create_auction");
            mErrorMessage = null;
        }
    }

    private void setupView() {
        // Create a new Fragment to be placed in the activity layout
        Fragment fragment = Fragment.instantiate(this, SavedAuctionsFragment.class.getName());

        // Add the fragment to the 'fragment_container' FrameLayout
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, such as one restored after the
        // activity is recreated, so only one list fragment is shown.
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TouchDelegateUtils.setup(this, mBackButton);

        // if user has more than 1 dealership
        if(mSessionManager.hasMultipleDealerships()){
            // Inflated once. The same view is added to and removed from mFilterContainer each time
            // the popup is toggled.
            final RelativeLayout dealershipContainer = (RelativeLayout)getLayoutInflater().inflate(R.layout.callout_window_dealerships, null, false);
            final ListView listView = (ListView)dealershipContainer.findViewById(R.id.listview_dealerships);
            final DealershipAdapter adapter = new DealershipAdapter(this, mSessionManager, 1);

            // create callback to set tv title and dismiss popup
            AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // get title from view
                    TextView textView = (TextView)view.findViewById(com.aldavex.aldavex.R.id.tv_title);
                    String title = textView.getText().toString();

                    SessionManager.saveDealershipFilter(getApplicationContext(), title);

                    // publish event
                    mEventBus.post(new RefreshSavedAuctionsListEvent(0L, Boolean.TRUE));

                    adapter.notifyDataSetChanged();
                    // Closes the popup and the dim layer, and updates the badge to match the new
                    // choice.
                    mFilterContainer.removeAllViews();
                    updateNumActiveFilters();
                    mDimBackground.setVisibility(View.GONE);
                }
            };

            // configure adapter and view
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(clickListener);
            TypeUtils.parseViewTree(dealershipContainer);

            mFilterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty container means the popup is closed, so one tap opens it and the
                    // next tap closes it.
                    if(mFilterContainer.getChildCount() == 0){
                        mFilterContainer.addView(dealershipContainer);
                        mDimBackground.setVisibility(View.VISIBLE);
                    }else{
                        mFilterContainer.removeAllViews();
                        mDimBackground.setVisibility(View.GONE);
                    }
                }
            });

            mDimBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the dim layer while it is showing closes the popup.
                    if(v.getVisibility() == View.VISIBLE){
                        mFilterContainer.removeAllViews();
                        v.setVisibility(View.GONE);
                    }
                }
            });

            TouchDelegateUtils.setup(getApplicationContext(), mFilterButton);
        }else{
            // With one dealership or none, there is nothing to filter, so the button is hidden and
            // made non-clickable.
            mFilterButton.setClickable(false);
            mFilterButton.setVisibility(View.GONE);
        }
        // Runs in both branches, so the badge matches the stored filter as soon as the screen
        // opens.
        updateNumActiveFilters();
    }

    private void updateNumActiveFilters() {
        String filterDealership = SessionManager.getDealershipFilter(this);

        // The stored value "any", in any letter case, means no filter and shows the icon. Any
        // other value counts as one filter and shows "1".
        int numFilters = filterDealership.equalsIgnoreCase("any") ? 0 : 1;
        if (numFilters > 0) {
            mActiveFilterView.setText(String.valueOf(numFilters));
            mActiveFilterView.setVisibility(View.VISIBLE);
            mFilterIconView.setVisibility(View.GONE);
        } else {
            mActiveFilterView.setText("");
            mActiveFilterView.setVisibility(View.GONE);
            mFilterIconView.setVisibility(View.VISIBLE);
        }
    }
}
