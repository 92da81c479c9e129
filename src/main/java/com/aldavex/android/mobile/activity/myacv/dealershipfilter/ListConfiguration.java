/*
 * Holds the display settings for one My ACV list: margins, the list name, the selected dealership,
 * the search terms, and two on/off flags. BaseAdapter reads it on each bind to decide which filter
 * controls and empty-page messages to show. Every field is set through plain setters, with no
 * validation.
 */
package com.aldavex.android.mobile.activity.myacv.dealershipfilter;

import com.aldavex.android.mobile.activity.search.model.gson.SearchTerm;

import java.util.ArrayList;
import java.util.BitSet;

public class ListConfiguration {
    private int marginFirst;
    private int marginLeft;
    private int marginTop;
    private int marginTopAlternate;
    private int marginRight;
    private int marginBottom;

    /**
     * Null means no dealership filter. BaseAdapter treats the text "any", in any case, the same
     * way.
     */
    private String selectedDealership = null;
    private String listName;

    /**
     * This starts out null until setSearchTags is called. BaseAdapter calls size() on it and
     * iterates it, so it must be set before those binds run.
     */
    private ArrayList<SearchTerm> searchTags;
    // bit 0: render search filter, bit 1: show dealership filter
    private BitSet config = new BitSet(2);

    // public config methods
    public ListConfiguration() {}

    /**
     * Sets or clears bit 0, and leaves bit 1 unchanged.
     */
    public void setRenderFilterSearch(boolean render) {
        this.config.set(0, render);
    }

    public boolean getRenderSearchFilter() {
        return this.config.get(0);
    }

    /**
     * Sets or clears bit 1, which bindFilterView reads to show or hide the set-filter button.
     */
    public void setShowDealershipFilter(boolean show) {
        this.config.set(1, show);
    }

    public boolean getShowDealershipFilter() {
        return this.config.get(1);
    }

    public void setSelectedDealership(String selectedDealership) {
        this.selectedDealership = selectedDealership;
    }

    public String getSelectedDealership() {
        return selectedDealership;
    }

    public int getMarginFirst() {
        return marginFirst;
    }

    public void setMarginFirst(int marginFirst) {
        this.marginFirst = marginFirst;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public ArrayList<SearchTerm> getSearchTags() {
        return searchTags;
    }

    public void setSearchTags(ArrayList<SearchTerm> searchTags) {
        this.searchTags = searchTags;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public int getMarginTopAlternate() {
        return marginTopAlternate;
    }

    public void setMarginTopAlternate(int marginTopAlternate) {
        this.marginTopAlternate = marginTopAlternate;
    }
}
