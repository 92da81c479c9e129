/*
 * Shared base for the My ACV list fragments: a subclass names its list kind, and this class builds
 * the filter and search header configuration and handles taps on the dealership selector, the
 * clear button, the search bar and the search tags. Each change is saved to SessionManager or
 * SearchPreferences, and then a RefreshMyAcvListEvent is posted on the default EventBus so the
 * list can reload. mListAdapter and mDealershipAdapter are not assigned here and must be non-null
 * before the click listener or refreshSearchFilterView runs.
 */
package com.aldavex.android.mobile.activity.myacv;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.common.dialog.DialogView;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.myacv.adapters.BaseAdapter;
import com.aldavex.android.mobile.activity.myacv.dealershipfilter.ListConfiguration;
import com.aldavex.android.mobile.activity.myacv.model.MyAcvContract;
import com.aldavex.android.mobile.activity.myacv.model.myacvlist.events.RefreshMyAcvListEvent;
import com.aldavex.android.mobile.activity.search.Constants;
import com.aldavex.android.mobile.activity.search.MyAcvSearchActivity;
import com.aldavex.android.mobile.activity.search.SearchPreferences;
import com.aldavex.android.mobile.activity.search.service.SearchHistoryQueryService;
import com.aldavex.android.mobile.adapter.DealershipAdapter;
import com.aldavex.android.mobile.auction.SessionManager;
import com.aldavex.android.mobile.base.BaseFragment;
import com.aldavex.android.mobile.view.DialogHandler;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class MyAcvBase extends BaseFragment {

    /**
     * refreshSearchFilterView treats this adapter's first row as the filter and search header.
     */
    protected BaseAdapter mListAdapter;
    protected DealershipAdapter mDealershipAdapter;
    /**
     * Null until the selector has been opened once; kept so that saving a choice can dismiss it.
     */
    protected DialogView mDealershipFilterDialog;

    /**
     * Decides whether the dealership filter is shown at all, through hasMultipleDealerships.
     */
    @Inject
    public SessionInfoProvider mSession;

    protected abstract void refreshList();
    /**
     * The list kind sets both the list name in the configuration and, through mapListToSearchType,
     * which saved search terms apply.
     */
    protected abstract MyAcvConstants.LIST_TYPE getListType();

    /**
     * Dimension resources are cast to int, which truncates them, and card_margin_right is used for
     * both the left and the right margin. The withTopMargin argument is stored as the flag for
     * rendering the filter and search row. The selected dealership and the search tags are read
     * from what was saved for this list.
     */
    protected ListConfiguration getSearchFilterConfig(boolean withTopMargin) {
        int paddingLeft = (int)getResources().getDimension(R.dimen.card_margin_right);
        int paddingTop = (int)getResources().getDimension(R.dimen.card_margin_top_2);
        ListConfiguration listConfiguration = new ListConfiguration();
        Resources res = this.getContext().getResources();

        listConfiguration.setMarginFirst((int) res.getDimension(R.dimen.card_margin_top));
        listConfiguration.setMarginTopAlternate((int) res.getDimension(R.dimen.card_margin_top_alternate));
        listConfiguration.setMarginLeft(paddingLeft);
        listConfiguration.setMarginTop(paddingTop);
        listConfiguration.setMarginRight(paddingLeft);
        listConfiguration.setMarginBottom(0);
        listConfiguration.setRenderFilterSearch(withTopMargin);
        listConfiguration.setListName(this.getListType().name());
        listConfiguration.setShowDealershipFilter(mSession.hasMultipleDealerships());
        listConfiguration.setSelectedDealership(SessionManager.getDealershipFilter(getContext()));
        listConfiguration.setSearchTags(SearchPreferences.getSearchPrefs(getContext(), mapListToSearchType()));
        return listConfiguration;
    }

    protected MyAcvContract.FilterSearchClickListener getFilterSearchClickListener(){
        // The tapped row's title text is the value stored as the dealership filter.
        final AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {
                // Saves the dealership named in the tapped item's title
                TextView tv = (TextView) v.findViewById(com.aldavex.aldavex.R.id.tv_title);
                String selectedItem = tv.getText().toString();
                saveSelectedDealership(selectedItem);
            }
        };

        return  new MyAcvContract.FilterSearchClickListener() {
            @Override
            public void onDealershipSelectorClicked() {
                // The adapter is reset and a new dialog is built every time the selector opens;
                // the previous dialog reference is replaced.
                mDealershipAdapter.resetData();
                mDealershipFilterDialog = DialogHandler.getFilteredDealershipSelector(getLayoutInflater(), mDealershipAdapter, listener);
                mDealershipFilterDialog.show(getChildFragmentManager(), "dealership_selector");
            }

            @Override
            public void onClearDealershipButtonClicked() {
               // Clearing stores "any" through the same save path, so the dialog is dismissed and
               // a refresh is posted as well.
               saveSelectedDealership("any");
            }

            @Override
            public void onSearchBarClicked() {
                //Launch Search Activity
                MyAcvSearchActivity.launch(MyAcvBase.this, mapListToSearchType());
            }

            @Override
            public void onSearchTagDeleted(String tag) {
                // Removes the tag only from this list's saved terms, then posts a refresh so the
                // list reflects the change.
                SearchPreferences.removeSearchTerms(getContext(), mapListToSearchType(), tag);
                sendRefreshEvent();
            }
        };
    }

    /**
     * Order matters: the filter is saved before the refresh event is posted, so anything reloading
     * on that event reads the new value.
     */
    protected void saveSelectedDealership(String selectedDealership){
        SessionManager.saveDealershipFilter(getContext(), selectedDealership);
        dismissDialog(mDealershipFilterDialog);
        sendRefreshEvent();
    }

    /**
     * A null argument means the stored filter is read instead. The header row config is updated in
     * place and only row 0 is redrawn, then the dealership adapter's selection is synced.
     */
    protected void refreshSearchFilterView(String dealershipName) {
        String selectedDealership = null == dealershipName ? SessionManager.getDealershipFilter(getContext()) : dealershipName;

        ListConfiguration config = mListAdapter.getListConfiguration();
        config.setSelectedDealership(selectedDealership);
        config.setSearchTags(SearchPreferences.getSearchPrefs(getContext(), mapListToSearchType()));
        mListAdapter.notifyItemChanged(0);
        mDealershipAdapter.setCurrentSelection(selectedDealership);
        mDealershipAdapter.notifyDataSetChanged();
        mDealershipAdapter.resetData();
    }

    protected void refreshSearchFilterView(){
        refreshSearchFilterView(null);
    }

    protected void sendRefreshEvent() {
        EventBus.getDefault().post(new RefreshMyAcvListEvent(0, true));
    }

    /**
     * Needed because mDealershipFilterDialog stays null until the selector has been shown.
     */
    protected void dismissDialog(DialogView dialog){
        if(dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 111 with RESULT_OK starts the search-history service; any other result
        // is ignored.
        if (111 == requestCode && Activity.RESULT_OK == resultCode) {
            SearchHistoryQueryService.launch(getContext());
        }
    }

    /**
     * For example, a SOLD list maps to SEARCH_LIST_TYPE.SOLD. The default branch returns ACTIVE
     * for any LIST_TYPE not handled above.
     */
    protected Constants.SEARCH_LIST_TYPE mapListToSearchType() {
        MyAcvConstants.LIST_TYPE listType = getListType();
        switch (listType) {
            case ACTIVE:
                return Constants.SEARCH_LIST_TYPE.ACTIVE;
            case WON:
                return Constants.SEARCH_LIST_TYPE.WON;
            case SOLD:
                return Constants.SEARCH_LIST_TYPE.SOLD;
            case SAVED:
                return Constants.SEARCH_LIST_TYPE.SAVED;
            default:
                return Constants.SEARCH_LIST_TYPE.ACTIVE;
        }
    }
}
