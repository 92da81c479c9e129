/*
 * Provides the shared binding logic for the My ACV list adapters, whose subclasses hold the rows
 * and supply a ListConfiguration through getListConfiguration. The filter header uses that
 * configuration to show the dealership filter controls and one inflated tag view per search term,
 * wiring each tag's clicks to a FilterSearchClickListener. The empty-list page builds its title
 * and subtitle from the list name, the selected dealership and the search terms. setLoading stores
 * a flag that subclasses can read, then asks RecyclerView to rebind every row.
 */
package com.aldavex.android.mobile.activity.myacv.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.myacv.MyAcvConstants;
import com.aldavex.android.mobile.activity.myacv.dealershipfilter.ListConfiguration;
import com.aldavex.android.mobile.activity.myacv.model.MyAcvContract;
import com.aldavex.android.mobile.activity.myacv.viewholders.BaseViewHolder;
import com.aldavex.android.mobile.activity.myacv.viewholders.FilterSearchViewHolder;
import com.aldavex.android.mobile.activity.myacv.viewholders.LoadingViewHolder;
import com.aldavex.android.mobile.activity.myacv.viewholders.NoResultsPageViewHolder;
import com.aldavex.android.mobile.activity.search.Constants;
import com.aldavex.android.mobile.activity.search.model.gson.SearchTerm;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * T is the row model type. Subclasses own the row list and decide which view holder each position
 * gets, and they call the protected bind helpers below from their own binding code.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected static final NumberFormat DISTANCE_FORMATTER = NumberFormat.getInstance();
    /**
     * Declared volatile so that a write made on one thread is seen by the next read on any other
     * thread. setLoading writes it and then triggers a full rebind.
     */
    protected volatile boolean mIsLoading = false;

    public abstract void setRows(ArrayList<T> rows);
    public abstract void addRows(ArrayList<T> rows);
    public abstract boolean isListEmpty();

    public abstract boolean containsAuction(String auctionId);

    public abstract ListConfiguration getListConfiguration();

    /**
     * Returns null when no dealership is selected, or when the selection is "any" in any letter
     * case, such as "ANY". Any other name is placed into the filtered_results template.
     * bindFilterView uses the null to decide whether to hide the selection text and its clear
     * button.
     */
    protected String getDealershipString(BaseViewHolder holder, ListConfiguration listConfiguration) {
        String selectedDealership = listConfiguration.getSelectedDealership();

        if (selectedDealership != null && !selectedDealership.equalsIgnoreCase("any")) {
            Resources res = holder.getContext().getResources();

            return String.format(res.getString(R.string.filtered_results), selectedDealership);
        }

        return null;
    }

    /**
     * Builds one tag view per search term, in list order, and returns the views without attaching
     * them to a parent. An empty list gives an empty result. The listener is captured by both
     * click handlers, so the caller must pass the same listener that should receive the tag
     * events.
     */
    protected ArrayList<View> inflateSearchTags(
            LayoutInflater inflater,
            MyAcvContract.FilterSearchClickListener listener,
            ArrayList<SearchTerm> searchTerms
    ) {
        ArrayList<View> inflatedViews = new ArrayList<>();
        for (final SearchTerm searchTerm : searchTerms) {
            View inflatedView = inflater.inflate(R.layout.search_tag, null);
            TextView displayText = (TextView) inflatedView.findViewById(com.aldavex.aldavex.R.id.tv_title);
            View displayDeleteIcon = inflatedView.findViewById(com.aldavex.aldavex.R.id.iv_icon);

            displayText.setText(searchTerm.getDisplay());

            // Tapping the tag text reopens the search bar rather than editing the term.
            displayText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onSearchBarClicked();
                    }
                }
            );

            // The delete icon reports the term's display text, not its type, so the listener has
            // to find the tag to remove by that text.
            displayDeleteIcon.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onSearchTagDeleted(searchTerm.getDisplay());
                    }
                }
            );

            // choose a new background
            if (searchTerm.getType() != null) {
                // Enum valueOf throws IllegalArgumentException when the type string does not
                // exactly match a constant name, so each non-null type must be spelled as an
                // ITEM_TYPE constant. Types without a case here, and a null type, both get the red
                // background.
                Constants.ITEM_TYPE itemType = Constants.ITEM_TYPE.valueOf(searchTerm.getType());

                switch (itemType) {
                    case Make:
                        inflatedView.setBackgroundResource(R.drawable.rounded_orange_bg);
                        break;
                    case Model:
                        inflatedView.setBackgroundResource(R.drawable.rounded_grey_bg);
                        break;
                    case Vin:
                        inflatedView.setBackgroundResource(R.drawable.rounded_green_bg);
                        break;
                    case AuctionId:
                        inflatedView.setBackgroundResource(R.drawable.rounded_blue_bg);
                        break;
                    case Year:
                        inflatedView.setBackgroundResource(R.drawable.rounded_dark_bg);
                        break;
                    default:
                        inflatedView.setBackgroundResource(R.drawable.rounded_red_bg);
                        break;
                }
            } else {
                inflatedView.setBackgroundResource(R.drawable.rounded_red_bg);
            }

            // Both the text and the delete icon get a touch area sized by title_clickable_area, so
            // the small icon is easier to hit.
            TouchDelegateUtils.setup(
                inflater.getContext(),
                displayText,
                R.dimen.title_clickable_area
            );

            TouchDelegateUtils.setup(
                inflater.getContext(),
                displayDeleteIcon,
                R.dimen.title_clickable_area
            );

            TypeUtils.parseViewTree((ViewGroup)inflatedView);
            inflatedViews.add(inflatedView);
        }
        return inflatedViews;
    }

    /**
     * Picks the empty-page title and subtitle through successive overrides, where a later
     * assignment replaces an earlier one. The list-name defaults come first, then the run-list
     * texts, then the active-list subtitle, and last the dealership and search cases. The
     * configuration's list name and search tags must both be non-null, because this method calls
     * methods on both.
     */
    protected void bindNoResultsPageViewHolder(NoResultsPageViewHolder holder) {

        ListConfiguration listConfiguration = getListConfiguration();
        String selectedDealership = listConfiguration.getSelectedDealership();

        // check if we are searching and change messages accordingly
        boolean isSearching = false;
        // Any search tag at all counts as searching, even when the dealership filter is off.
        if (listConfiguration.getSearchTags().size() > 0) {
            isSearching = true;
        }

        // check if a dealership is selected and change messages existing
        boolean isFilteringDealership = false;
        // This uses the same null-or-"any" rule as getDealershipString. The clear button is shown
        // only while a real dealership is selected.
        if (selectedDealership != null && !selectedDealership.equalsIgnoreCase("any")) {
            isFilteringDealership = true;
            holder.mClearButton.setVisibility(View.VISIBLE);
        } else {
            holder.mClearButton.setVisibility(View.GONE);
        }

        Resources res = holder.getContext().getResources();

        // The title uses the list name passed through TypeUtils.toTitleCase, while the subtitle
        // uses the fully lower-cased name, so each template receives a different casing of the
        // same name.
        String listTitle = TypeUtils.toTitleCase(listConfiguration.getListName());
        String listName = listConfiguration.getListName().toLowerCase();

        String noAuctionsTitle = String.format(res.getString(R.string.myacv_no_auctions_title), listTitle);
        String noAuctionsSubtitle = String.format(res.getString(R.string.myacv_no_auctions_subtitle), listName);

        // The run list is matched against the LIST_TYPE title() text, while the active list below
        // is matched against a constant's name(), so the list name must be in the matching form
        // for each override to apply.
        if (listConfiguration.getListName().equals(
                com.aldavex.android.mobile.activity.auctionlists.Constants.LIST_TYPE.RUNLIST.title())) {
            noAuctionsTitle = res.getString(R.string.no_auctions_found);
            noAuctionsSubtitle = res.getString(R.string.no_auction_runlist_desc);
        }

        // format searchstring
        String searchStrings = "";
        if (isSearching) {
            ArrayList<SearchTerm> searchTerms = listConfiguration.getSearchTags();
            StringBuilder searchTermsBuilder = new StringBuilder();

            // VIN terms are fully upper-cased and all other terms go through toTitleCase, each
            // followed by a space. For example, a Vin term "abc123" alone gives "ABC123 ", and the
            // trailing space is trimmed afterwards.
            for (SearchTerm term : searchTerms) {
                if (Constants.ITEM_TYPE.Vin.name().equals(term.getType())) {
                    searchTermsBuilder.append(term.getDisplay().toUpperCase());
                } else {
                    searchTermsBuilder.append(TypeUtils.toTitleCase(term.getDisplay()));
                }

                searchTermsBuilder.append(" ");
            }
            searchStrings = searchTermsBuilder.toString().trim();
        }

        // This replaces the generic subtitle, and also the run-list subtitle, for the active list.
        // It still runs before the dealership and search branches, which can replace it again.
        if (listConfiguration.getListName().equals(MyAcvConstants.LIST_TYPE.ACTIVE.name())) {
            noAuctionsSubtitle = res.getString(R.string.myacv_no_active_auctions);
        }

        // Dealership plus search takes priority. The title receives the joined search terms first
        // and the dealership second, and the subtitle receives only the lower-cased list name.
        if(isFilteringDealership && isSearching) {
            noAuctionsTitle = String.format(res.getString(R.string.search_dealer_filtered_title), searchStrings,
                selectedDealership);

            noAuctionsSubtitle = String.format(res.getString(R.string.dealer_search_filtered_ended), listName);
        } else if (isFilteringDealership) {
            // With only a dealership filter, the title receives the dealership name and then the
            // title-cased list name. The active list gets a fixed subtitle, and other lists get
            // the lower-cased name through getString's format arguments.
            noAuctionsTitle = String.format(res.getString(R.string.no_results_dealership_title),
                selectedDealership, listTitle);

            if (listConfiguration.getListName().equals(MyAcvConstants.LIST_TYPE.ACTIVE.name())) {
                noAuctionsSubtitle = res.getString(R.string.dealer_filtered_active);
            } else {
                noAuctionsSubtitle = res.getString(R.string.no_results_dealership_subtitle, listName);
            }
        } else if (isSearching) {
            // With only a search, the title receives the joined terms and then the title-cased
            // list name. If neither a filter nor a search is active, the earlier defaults stay.
            noAuctionsTitle = String.format(res.getString(R.string.no_results_search_title), searchStrings, listTitle);
            noAuctionsSubtitle = String.format(res.getString(R.string.no_results_search_subtitle), listName);
        }
        holder.setupView(noAuctionsTitle, noAuctionsSubtitle);
    }

    protected void bindLoadingView(LoadingViewHolder holder) {
        holder.setLoading(true);
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so a view that reads mIsLoading picks up the
     * new value on the next bind.
     */
    public void setLoading(boolean loading) {
        this.mIsLoading = loading;
        notifyDataSetChanged();
    }

    /**
     * Sets the visibility of each filter control and replaces the rendered search tags on every
     * bind. The rows argument is used only to check whether it is empty, and the configuration's
     * search tags must be non-null for the inflation step.
     */
    protected void bindFilterView(FilterSearchViewHolder holder, ArrayList<T> rows,
                                    MyAcvContract.FilterSearchClickListener listener) {

        ListConfiguration listConfiguration = getListConfiguration();

        // check if the dealership filter button should be shown
        if (listConfiguration.getShowDealershipFilter()) {
            holder.mSetFilterButton.setVisibility(View.VISIBLE);
        } else {
            holder.mSetFilterButton.setVisibility(View.GONE);
        }

        // display the selected dealership string, if any
        String displayStr = getDealershipString(holder, listConfiguration);
        if (displayStr != null) {
            holder.mClearFilterButton.setVisibility(View.VISIBLE);
            holder.mTvFilterSelection.setText(displayStr);
            holder.mTvFilterSelection.setVisibility(View.VISIBLE);
        } else {
            holder.mClearFilterButton.setVisibility(View.GONE);
            holder.mTvFilterSelection.setVisibility(View.GONE);
        }

        // if there are no rows, do not show a clear button
        if (rows.size() == 0) {
            // An empty row list hides the dealership selection and its clear button even when a
            // dealership is selected, overriding the branch above. This check has to stay after
            // that branch to take effect.
            holder.mTvFilterSelection.setVisibility(View.GONE);
            holder.mClearFilterButton.setVisibility(View.GONE);
        }

        // render search tags
        holder.renderSearchTags(
            inflateSearchTags(
                LayoutInflater.from(holder.getContext().getApplicationContext()),
                listener,
                listConfiguration.getSearchTags()
            )
        );
    }
}
