/*
 * The fragment list is kept by reference rather than copied, and getItem returns the very
 * instances it holds. Passing BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT to the superclass means only
 * the selected page's fragment reaches RESUMED, while the other pages stay at STARTED.
 */
package com.aldavex.android.mobile.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, one page each in list order. A page's tab title is
 * the "title" argument of its fragment, so a tab layout set up with the pager labels each page.
 */
public class PageAdapter extends FragmentPagerAdapter {
    static final String ARG_TITLE = "title";

    private final List<Fragment> mFragments;

    public PageAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Bundle args = mFragments.get(position).getArguments();
        // A fragment with no arguments, or with no title string in them, gives a null page title.
        return args == null ? null : args.getString(ARG_TITLE);
    }
}
