/*
 * Shows a multi-page filter screen built from a JSON DataItem passed in the "data" extra. onCreate
 * wires the buttons, then parses the extra and builds one FilterFragment per page. Each fragment
 * is stored by page index and the first page is shown. A page-changer bar steps through the pages
 * in a loop. Fragments report selections through the listener callbacks, which forward them to the
 * injected FiltersViewModel, either at once or as cached updates that are cleared on each render
 * and on destroy.
 */
package com.aldavex.android.mobile.activity.filtersV2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.aldavex.android.core.base.BaseActivity
import com.aldavex.android.core.util.TouchDelegateUtils
import com.aldavex.android.core.util.TypeUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.remote.model.filters.DataItem
import com.aldavex.android.remote.model.filters.PagesItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.util.WeakHashMap

import javax.inject.Inject

import timber.log.Timber

class FilterSectionActivity : BaseActivity(), FilterFragment.OnFragmentInteractionListener {

    /**
     * Stays null until renderFilters finds at least one page; setPage dereferences it, so setPage
     * may only run after that.
     */
    private var mPages: List<PagesItem?>? = null
    @field:Inject
    lateinit var mMoshi: Moshi
    @field:Inject
    lateinit var mDataItemAdapter: JsonAdapter<DataItem>
    @field:Inject
    lateinit var mFilterVM: FiltersViewModel
    /**
     * Index of the page on screen; only nextPage advances it, and onDoneClicked uses it to find
     * the active fragment.
     */
    private var mCurrentPage = 0

    /**
     * Fragments keyed by page index and filled by renderPage; its size is the count that nextPage
     * wraps around.
     */
    private var mFragmentMap = WeakHashMap<Int, Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_filter_section)

        // setContentView must precede parseIntent, which looks up header_title and commits a
        // fragment into fragment_container.
        setupView()
        parseIntent()
    }

    private fun setupView() {
        val mBtnBack = findViewById<ImageView>(R.id.back_button)

        mBtnBack.setOnClickListener { onBackPressed() }
        findViewById<Button>(R.id.button_done).setOnClickListener { onDoneClicked() }

        TouchDelegateUtils.setup(applicationContext, mBtnBack)

        TypeUtils.setup(this)
    }

    private fun parseIntent() {
        val dataStr = intent.getStringExtra("data")

        val dataItem = mDataItemAdapter.fromJson(dataStr)

        // The title is set only when parsing yields an item; a null item still reaches
        // renderFilters, which returns early.
        if (dataItem != null) {
            val tvTitle = findViewById<TextView>(R.id.header_title)
            tvTitle.text = dataItem.title
        }

        renderFilters(dataItem)
    }

    private fun renderFilters(data: DataItem?) {
        // Cached updates from before are dropped first, so even a null or page-less item resets
        // them.
        mFilterVM.clearPendingFilterUpdates()
        // parse pages
        if (data == null) {
            return
        }
        val numberOfPages = data.pages?.size ?: 0
        if (numberOfPages == 0) {
            return
        }
        mPages = data.pages
        // Every page gets its fragment up front, so setPage normally finds one in the map.
        for (i in 0 until numberOfPages) {
            renderPage(i, mPages!![i])
        }

        if (mFragmentMap[0] != null) {
            setPage(0)
        }
    }

    private fun setPage(pageNumber: Int) {
        val data = mPages!![pageNumber]
        // The page changer is shown only for pages that define nextPageButtonText, with that text
        // as its label.
        if (data?.nextPageButtonText != null) {
            findViewById<LinearLayout>(R.id.page_changer).visibility = View.VISIBLE

            findViewById<LinearLayout>(R.id.page_changer).findViewById<TextView>(R.id.tv_next_page)
                .text = data.nextPageButtonText

            findViewById<LinearLayout>(R.id.page_changer).setOnClickListener { nextPage() }
        } else {
            findViewById<LinearLayout>(R.id.page_changer).visibility = View.GONE
        }

        // A missing fragment is rebuilt from the page data and stored before use.
        val fragment = if (mFragmentMap[pageNumber] != null) {
            mFragmentMap[pageNumber]
        } else {
            renderPage(pageNumber, data)
            mFragmentMap[pageNumber]
        }

        // The tag is "frag" plus the index, e.g. "frag2" for page 2.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.animate_right_to_left, R.anim.animate_right_to_left_out
            ).replace(
                R.id.fragment_container,
                fragment!!, "frag$pageNumber"
            ).commit()
    }

    private fun nextPage() {
        // Wraps around: with 3 fragments, page 2 goes to (2 + 1) % 3 = 0.
        mCurrentPage = (mCurrentPage + 1) % mFragmentMap.size

        setPage(mCurrentPage)
    }

    private fun renderPage(pageNumber: Int, filters: PagesItem?) {
        mFragmentMap[pageNumber] = getFragment(filters)
    }

    private fun getFragment(filters: PagesItem?): Fragment {
        // The page is turned back into a JSON string so the fragment receives it as a string
        // argument.
        val jsonAdapter = mMoshi.adapter(PagesItem::class.java)
        val responseString = jsonAdapter.toJson(filters)
        return FilterFragment.newInstance(responseString)
    }

    override fun getProgressBar(): View {
        TODO("not implemented")
    }

    override fun saveBooleanValue(selectedFilters: String?, selected: Boolean) {
        Timber.d("Clicked $selectedFilters $selected")
        if (selectedFilters != null) {
            mFilterVM.saveFilters(selectedFilters, selected!!)
        }
    }

    /**
     * An empty map is ignored; shouldCacheData chooses between caching the change and saving it
     * now.
     */
    override fun saveMap(map: HashMap<String, Any>, shouldCacheData: Boolean) {
        Timber.d("Filters changed: $map")
        if (map != null && map.size > 0) {
            if (shouldCacheData) {
                mFilterVM.cacheFilterUpdate(map)
            } else {
                mFilterVM.saveFilters(map)
            }
        }
    }

    override fun saveStringValue(selectedFilters: String?, selected: String) {
        if (selectedFilters != null) {
            mFilterVM.saveFilters(selectedFilters, selected)
        }
    }

    fun onDoneClicked() {
        // The current page's fragment handles Done first when it implements FiltersContract.View;
        // the screen then closes as on back.
        val frag = mFragmentMap[mCurrentPage]
        if (frag is FiltersContract.View) {
            (frag as FiltersContract.View).onDoneClicked()
        }

        onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops cached updates that were never saved.
        mFilterVM.clearPendingFilterUpdates()
    }

    companion object {

        /**
         * parseIntent reads the JSON DataItem from the "data" extra.
         */
        fun launch(context: Context, data: String) {
            val intent = Intent(context, FilterSectionActivity::class.java)

            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }
}
