/*
 * Runs a search screen where typed text is sent, after a short pause, to SearchPresenter for
 * suggestions that fill a list below the input. Text changes flow through validateAndDoQuery into
 * doQuery, which posts a SearchRunnable on mQueryHandler. The presenter answers through
 * updateSuggestions, which either refreshes the SearchAdapter or, when mExitAfterReturn has been
 * set by a row tap or the search button, saves the terms for this list type and finishes. The view
 * is handed to the presenter in onResume and withdrawn in onPause.
 */
package com.aldavex.android.mobile.activity.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavex.aldavex.R;
import com.aldavex.android.core.base.BaseActivity;
import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.activity.search.model.gson.SearchTerm;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import javax.inject.Inject;

public class MyAcvSearchActivity extends BaseActivity implements SearchContract.View {

    public static final int REQUEST_OPEN_SEARCH = 111;
    private static final String TAG = "MyAcvSearchActivity";
    private static final int SEARCH_DELAY_MILLIS = 200;

    @BindView(R.id.search_input)
    EditText mSearchInput;
    @BindView(R.id.listview_search_results)
    ListView mListView;
    @BindView(R.id.back_button)
    View mBackButton;
    @BindView(R.id.search_button)
    View mSearchButton;
    private SearchAdapter mAdapter;
    private String mListType;
    private Handler mQueryHandler;
    private SearchContract.SearchItemClickListener mSearchItemClickListener;
    /**
     * Identity token that tags every posted SearchRunnable, so doQuery removes only its own
     * pending queries.
     */
    private Object mRunnableToken = new Object();
    /**
     * Set by a row tap or the search button, so the next updateSuggestions saves and closes
     * instead of redrawing; volatile, so a write is seen by any thread that reads it.
     */
    private volatile boolean mExitAfterReturn = false;

    @Inject
    SearchPresenter mPresenter;

    /**
     * The list type travels as the enum constant's name under "list_type" and is read back as a
     * plain string in onCreate.
     */
    public static void launch(Context context, Constants.SEARCH_LIST_TYPE listType) {
        Intent intent = new Intent(context, MyAcvSearchActivity.class);
        intent.putExtra("list_type", listType.name());
        context.startActivity(intent);
    }

    /**
     * Same as the Context form, but started for a result, so the fragment gets REQUEST_OPEN_SEARCH
     * back in onActivityResult.
     */
    public static void launch(Fragment fragment, Constants.SEARCH_LIST_TYPE listType) {
        Intent intent = new Intent(fragment.getContext(), MyAcvSearchActivity.class);
        intent.putExtra("list_type", listType.name());
        fragment.startActivityForResult(intent, REQUEST_OPEN_SEARCH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mPresenter is already set when setupView reads
        // it below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(com.aldavex.android.mobile.R.layout.activity_my_acv_search);
        ButterKnife.bind(this);
        // Created in onCreate on the main thread, so posted queries run on the main looper.
        mQueryHandler = new Handler();

        mListType = getIntent().getStringExtra("list_type");

        setupView();
    }

    private void setupView() {
        //Load the saved search terms for this list type from shared preferences
        ArrayList<SearchTerm> searchTerms = SearchPreferences.getSearchPrefs(this, mListType);
        String startingQuery = mPresenter.parseSavedSearchString(searchTerms);
        // The text is set before the TextWatcher is added, so the restored query does not start a
        // search here; onResume runs it instead.
        mSearchInput.setText(startingQuery);
        // Places the cursor after the restored text.
        mSearchInput.setSelection(startingQuery.length());

        mSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                validateAndDoQuery(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Replaces the last word of the typed text with the tapped term in title case and keeps
        // the words before it. For example, "Ford mus" plus a tapped term gives "Ford " followed
        // by the title-cased term. A single word such as "mus" is replaced outright, and empty
        // text takes the term alone.
        mSearchItemClickListener = new SearchContract.SearchItemClickListener() {
            @Override
            public void onSearchTermClicked(SearchTerm searchTerm) {
                String existingQuery = mSearchInput.getText().toString().trim();

                String newQuery = TypeUtils.toTitleCase(searchTerm.getDisplay());
                if (!existingQuery.equals("")) {
                    String searchString;
                    int lastSpacePos = existingQuery.lastIndexOf(" ");
                    if (-1 != lastSpacePos) {
                        String prevSearchString = existingQuery.substring(0, lastSpacePos);
                        searchString = prevSearchString + " " + newQuery;
                    } else {
                        searchString = newQuery;
                    }

                    newQuery = searchString;
                }
                // setText fires the TextWatcher, which posts a delayed query, so the flag set just
                // after is in place when that query's result comes back and the screen saves and
                // closes. If the new text trims to two characters or fewer, no query is posted and
                // the flag waits for a later result.
                mSearchInput.setText(newQuery);
                mSearchInput.setSelection(newQuery.length());
                mExitAfterReturn = true;
            }
        };

        // Search history is loaded only when no saved terms exist for this list type; otherwise
        // the list starts empty until a query returns.
        ArrayList<SearchTerm> historyPref = new ArrayList<>();
        if (searchTerms.size() == 0) {
            historyPref = SearchPreferences.getSearchHistory(this);
        }
        mAdapter = new SearchAdapter(this, historyPref, mSearchItemClickListener);
        mListView.setAdapter(mAdapter);
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button stays disabled from here, so repeated taps cannot start more queries.
                // With text, the query result goes through updateSuggestions, which sees the flag
                // and saves; with no text, an empty term list is saved at once.
                mSearchButton.setClickable(false);
                mExitAfterReturn = true;
                String existingQuery = mSearchInput.getText().toString().trim();
                if (!existingQuery.equals("")) {
                    doQuery(existingQuery);
                } else {
                    saveSearchResult();
                }
            }
        });

        mSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // The keyboard's search key does exactly what the button does; returning true
                // consumes the key, and other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchButton.performClick();
                    handled = true;
                }
                return handled;
            }
        });

        TouchDelegateUtils.setup(this, mBackButton);
        TouchDelegateUtils.setup(this, mSearchButton);
    }

    /**
     * Saves an empty list for this list type unless there is typed text and the presenter reports
     * newly entered terms, in which case the presenter's terms are saved. It always sets RESULT_OK
     * and finishes.
     */
    private void saveSearchResult() {
        ArrayList<SearchTerm> searchTerms = new ArrayList<>();
        String existingQuery = mSearchInput.getText().toString().trim();
        if (!existingQuery.equals("") && mPresenter.newSearchTermsEntered()) {
            searchTerms = mPresenter.getSearchTerms();
        }
        SearchPreferences.saveSearchPrefs(getApplicationContext(), mListType, searchTerms);
        setResult(RESULT_OK);
        finish();
    }

    private void validateAndDoQuery(CharSequence charSequence) {
        String query = null;
        if (charSequence != null && charSequence.toString() != null) {
            query = charSequence.toString().trim();
        } else {
            mAdapter.setData(SearchPreferences.getSearchHistory(getApplicationContext()));
            return;
        }

        // A query needs at least three characters after trimming: "ab" shows the history, while
        // "abc" posts a search.
        if (query.equals("") || query.length() <= 2) {
            //Just display search history since query is empty or too short
            mAdapter.setData(SearchPreferences.getSearchHistory(getApplicationContext()));
        } else {
            //query is legit
            doQuery(query);
        }
    }

    private void doQuery(String query) {
        // Pending runnables with this token are removed before the new one is posted 200 ms ahead.
        // Typing "mus", "must", "musta" quickly therefore sends only "musta", and only after 200
        // ms pass with no new keystroke.
        mQueryHandler.removeCallbacksAndMessages(mRunnableToken);
        mQueryHandler.postAtTime(new SearchRunnable(query), mRunnableToken, SystemClock.uptimeMillis() + SEARCH_DELAY_MILLIS);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches this view to the presenter first, then repeats the query for any text already
        // in the input, such as text restored in setupView.
        mPresenter.onViewVisible(this);
        String searchString = mSearchInput.getText().toString().trim();
        if (!searchString.equals("")) {
            doQuery(searchString);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onViewHidden();
    }

    @Override
    public void updateSuggestions(final ArrayList<SearchTerm> searchTerms) {

        // With the exit flag set, the results are not drawn; the terms are saved and the screen
        // finishes.
        if (mExitAfterReturn) {
            //Return prior to executing UI update
            saveSearchResult();
            return;
        }

        String trimmedSearch = mSearchInput.getText().toString().trim();
        // Results that arrive after the input was cleared are dropped, so the list keeps the
        // history shown for empty text.
        if (trimmedSearch.equals("")) {
            return;
        }

        // Posting through the list view runs setData on the UI thread, whichever thread called
        // this method.
        mListView.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.setData(searchTerms);
            }
        });

    }

    @Override
    public void updateSearchBar(String query) {
        // setText triggers the TextWatcher, so a new query or the history list may follow.
        mSearchInput.setText(query);
    }

    @Override
    public void onBackPressed() {
        // Back returns RESULT_OK without saving any search terms.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public View getProgressBar() {
        // This screen has no progress bar to report.
        return null;
    }

    /**
     * Carries the query text fixed at the time it is posted; running it asks the presenter for
     * suggestions.
     */
    private class SearchRunnable implements Runnable {
        String searchTerms;

        public SearchRunnable(String searchTerms) {
            this.searchTerms = searchTerms;
        }

        @Override
        public void run() {
            mPresenter.querySuggestions(searchTerms);
        }
    }
}
