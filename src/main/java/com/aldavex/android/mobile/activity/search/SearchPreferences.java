package com.aldavex.android.mobile.activity.search;

import android.content.Context;
import android.content.SharedPreferences;

import com.aldavex.android.mobile.activity.search.model.gson.SearchTerm;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import timber.log.Timber;

/**
 * Static helpers that store search terms as JSON strings in one private shared preferences file.
 */
public class SearchPreferences {
    private static final String TAG = "SearchPreferences";

    /**
     * Changing this file name starts with empty prefs; data under the old name is left behind.
     */
    private static final String SEARCH_PREFS_DB_NAME = "SearchPrefs10";
    private static final String KEY_SEARCH_HISTORY = "search_history";

    /**
     * serializeNulls keeps null fields as explicit JSON nulls when saved.
     */
    private static final Gson GSON_INSTANCE = new GsonBuilder().serializeNulls().create();

    /**
     * Returns the search preferences shared preference
     * @param context
     * @return
     */
    private static SharedPreferences getSearchPrefs(Context context) {
        return context.getSharedPreferences(SEARCH_PREFS_DB_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Clear the search preferences for all list types
     * @param context
     */
    public static void clear(Context context) {
        SharedPreferences prefs = getSearchPrefs(context);
        // Clears every key in the file, including the search history, not just the list types.
        prefs.edit().clear().apply();
    }


    /**
     * Saves the input selected search filters to shared preference
     * @param context
     * @param typeKey
     * @param list
     */
    protected static void saveSearchPrefs(Context context, String typeKey, ArrayList<SearchTerm> list) {
        SharedPreferences prefs = getSearchPrefs(context);
        Gson gson = GSON_INSTANCE;
        Timber.d("Saving: " + gson.toJson(list));
        // apply() writes asynchronously; the in-memory prefs reflect the change at once.
        prefs.edit().putString(typeKey, gson.toJson(list)).apply();
    }

    /**
     * Clears the search prefernces for 1 list type
     * @param context
     * @param listType
     */
    public static void clearSearchPrefsForList(Context context, Constants.SEARCH_LIST_TYPE listType) {
        // Stores an empty JSON array rather than removing the key, so later reads return an empty
        // list.
        saveSearchPrefs(context, listType.name(), new ArrayList<SearchTerm>());
    }

    /**
     * Returns the shared prefs for selections
     * @param context
     * @param listType
     * @return
     */
    public static ArrayList<SearchTerm> getSearchPrefs(Context context, Constants.SEARCH_LIST_TYPE listType) {
        return getSearchPrefs(context, listType.name());
    }

    /**
     * Returns the shared prefs for the display type
     * @param context
     * @param typeKey
     * @return
     */
    static ArrayList<SearchTerm> getSearchPrefs(Context context, String typeKey) {
        SharedPreferences prefs = getSearchPrefs(context);
        String string = prefs.getString(typeKey,null);
        if(string == null) {
            return new ArrayList<>();
        }
        Timber.d("search prefs" + string );
        // TypeToken keeps the generic element type, which a plain class literal would lose.
        Type type = new TypeToken<ArrayList<SearchTerm>>() {}.getType();
        return GSON_INSTANCE.fromJson(string, type);
    }

    /**
     * Remove a search term
     * @param context
     * @param listType
     * @param removeString
     */
    public static void removeSearchTerms(Context context,
                                         Constants.SEARCH_LIST_TYPE listType,
                                         String removeString) {
        removeSearchTerms(context, listType.name(), removeString);
    }

    /**
     * Removes it by display
     * @param context
     * @param typeKey
     * @param removeString
     */
    static void removeSearchTerms(Context context, String typeKey, String removeString) {
        SharedPreferences prefs = getSearchPrefs(context);
        Timber.d("Term to remove: " + removeString + " for type: " + typeKey);
        String string = prefs.getString(typeKey,null);
        // Nothing stored means nothing to remove, so no write is made.
        if(string == null) {
            return;
        }
        Type type = new TypeToken<ArrayList<SearchTerm>>() {}.getType();
        ArrayList<SearchTerm> list = GSON_INSTANCE.fromJson(string, type);
        SearchTerm termToDelete = null;
        for (SearchTerm term : list) {
            // Throws if a stored term has a null display.
            if(term.getDisplay().equalsIgnoreCase(removeString)) {
                termToDelete = term;
                break;
            }
        }

        if (termToDelete != null) {
            list.remove(termToDelete);
        }
        String result = GSON_INSTANCE.toJson(list);
        Timber.d("Result after del: " + result);
        prefs.edit().putString(typeKey, result).apply();
    }


    /**
     * Returns the query string from shared prefs
     * @param context
     * @param listType
     * @return
     */
    public static String getQueryString(Context context, Constants.SEARCH_LIST_TYPE listType) {
        Iterator<SearchTerm> iterator = getSearchPrefs(context, listType).iterator();
        String query = "";
        while (iterator.hasNext()) {
            query += iterator.next().getDisplay() + " ";
        }
        return query.trim();
    }

    /**
     * Retrieves the entire search history of all list types
     * @param context
     * @return
     */
    public synchronized static ArrayList<SearchTerm> getSearchHistory(Context context) {
        SharedPreferences prefs = getSearchPrefs(context);
        String string = prefs.getString(KEY_SEARCH_HISTORY,null);
        Timber.d("Search history : " + string);
        if(string == null) {
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<SearchTerm>>() {}.getType();
        return GSON_INSTANCE.fromJson(string, type);
    }

    /**
     * Saves the search history for all list types
     * @param context
     * @param list
     */
    public synchronized static void saveSearchHistory(Context context, ArrayList<SearchTerm> list) {
        // A null list is ignored and the stored history is left unchanged.
        if(list != null) {
            Timber.d("Saving search history");
            SharedPreferences prefs = getSearchPrefs(context);
            prefs.edit().putString(KEY_SEARCH_HISTORY, GSON_INSTANCE.toJson(list)).apply();
        }
    }


    /**
     * True once any history string was saved, even an empty list "[]".
     */
    public synchronized static boolean hasCachedsearchHistory(Context context) {
        SharedPreferences prefs = getSearchPrefs(context);
        String string = prefs.getString(KEY_SEARCH_HISTORY,null);
        return string != null;
    }
}
