/*
 * Builds the account home screen: a header showing the dealership or multi-dealer title and the
 * user's email, plus a set of list rows that each open MyACVActivity on a given list. onCreateView
 * first obtains the view model and starts observing it, then inflates the layout and wires it in
 * setupInterface. Each list row goes through handleListTransaction, which packs the list type and
 * optional sub list into extras, sends an analytics event and starts the activity. Session data
 * decides the header text and whether the sold and saved rows are shown, while the view model
 * state controls the request-inspection row.
 */
package com.aldavex.android.mobile.fragments.myacv

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.auth.session.SessionInfoProvider
import com.aldavex.android.core.base.BaseDaggerFragment
import com.aldavex.android.core.design.header.HeaderComponent
import com.aldavex.android.core.design.list.CheckboxListComponent
import com.aldavex.android.core.util.TypeUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.myacv.MyACVActivity
import com.aldavex.android.mobile.activity.myacv.account.AccountActivity
import com.aldavex.android.mobile.fragments.runsheet.RunSheetActivity
import com.aldavex.android.mobile.viewmodels.myacv.MyAcvHomeViewModel
import com.aldavex.android.mobile.viewmodels.myacv.MyAcvHomeViewState

import javax.inject.Inject

/**
 * Host activities can call closeMyACVlist to decide whether the child back stack absorbs a back
 * press.
 */
class MyACVHomeFragment : BaseDaggerFragment() {

    lateinit var myACVComponents: Map<String, CheckboxListComponent>

    @Inject
    lateinit var mSession: SessionInfoProvider

    @Inject
    lateinit var analytics: SendAnalyticsEventsUseCase

    lateinit var viewModel: MyAcvHomeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setUpViewModel()
        val myAcvHomeView = inflater.inflate(R.layout.fragment_myacv_home, container, false)
        setupInterface(myAcvHomeView)
        return myAcvHomeView
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(MyAcvHomeViewModel::class.java)
        // The observer reaches the row through `view`, which stays null until onCreateView
        // returns, so the safe call skips any state delivered before then.
        viewModel.viewState.observe(viewLifecycleOwner, Observer<MyAcvHomeViewState> {
            // Only the request-inspection row depends on view state; a true flag gives VISIBLE and
            // false gives GONE.
            view?.findViewById<CheckboxListComponent>(R.id.requestInspection)?.visibility = if (it.isRequestInspectionVisible) View.VISIBLE else View.GONE
        })
    }

    override fun setupInterface(view: View) {
        view.findViewById<HeaderComponent>(R.id.myACVHeader)
            .findViewById<ConstraintLayout>(R.id.headerButton)
            .setOnClickListener{
                // The header button opens the account screen, not a list.
                AccountActivity.launch(context)
            }

        // Setting up the correct name and email address.
        TypeUtils.parseViewTree(view.findViewById<NestedScrollView>(R.id.MyACVNavContainer))
        // With more than one dealership the title is a fixed string resource; otherwise it is the
        // current dealership's name.
        if(mSession.hasMultipleDealerships()) {
            view.findViewById<TextView>(R.id.headerTitle).text = resources.getString(R.string.multidealer_title)
        } else {
            view.findViewById<TextView>(R.id.headerTitle).text = mSession.getCurrentDealershipName()
        }
        view.findViewById<TextView>(R.id.headerSubtitle).text = mSession.getUserEmail()
        TypeUtils.parseViewTree(view.findViewById<HeaderComponent>(R.id.myACVHeader))
        view.findViewById<CheckboxListComponent>(R.id.wonList).run{
            this.setOnClickListener{
                // Rows passing no sub list send only the type extra, for example won, pending and
                // saved.
                handleListTransaction(MYACV_WON)
            }
        }
        view.findViewById<CheckboxListComponent>(R.id.negotiationList).run{
            this.setOnClickListener{
                // For example, negotiation sends type "negotiation" and list "buying", and the
                // analytics event carries the same two values.
                handleListTransaction(MYACV_NEGOTIATION, KEY_BUYING)
            }
        }

        view.findViewById<CheckboxListComponent>(R.id.soldList).run{
            this.setOnClickListener{
                handleListTransaction(MYACV_SOLD, KEY_SELLING)
            }
        }
        view.findViewById<CheckboxListComponent>(R.id.pendingList).run{
            this.setOnClickListener{
                handleListTransaction(MYACV_PENDING)
            }
        }
        view.findViewById<CheckboxListComponent>(R.id.activeList).run{
            this.setOnClickListener{
                handleListTransaction(MYACV_ACTIVE, KEY_BUYING)
            }
        }
        view.findViewById<CheckboxListComponent>(R.id.savedList).run{
            this.setOnClickListener{
                handleListTransaction(MYACV_SAVED)
            }
        }
        view.findViewById<CheckboxListComponent>(R.id.requestInspection).run{
            setOnClickListener{
                // This row starts RunSheetActivity directly, with no extras and no analytics
                // event.
                startActivity(Intent(this@MyACVHomeFragment.context, RunSheetActivity::class.java))
            }
        }


        // This block can only make the sold and saved rows visible and never hides them, so
        // without selling dealerships their visibility comes from the layout.
        if (mSession.hasSellingDealerships()) {
            view.findViewById<CheckboxListComponent>(R.id.soldList).visibility = View.VISIBLE
            view.findViewById<CheckboxListComponent>(R.id.savedList).visibility = View.VISIBLE
        }
    }


    /**
     * The list extra is added only when a sub list is given, so MyACVActivity receives no list key
     * at all for a null sub list.
     */
    private fun handleListTransaction(listName: String, list: String? = null) {
        val bundle = Bundle()
        bundle.putString(KEY_TYPE, listName)
        list?.let {
            bundle.putString(KEY_LIST, it)
        }

        // The event goes out before the activity starts, with a false flag on every call made
        // here.
        analytics.trackEvent(
            AnalyticsEvent.MyACVTabViewed(listName, list, false)
        )
        val intent = Intent(activity, MyACVActivity::class.java)
            .also {
                it.putExtras(bundle)
            }
        startActivity(intent)
    }

    /**
     * Returns false when a child back stack entry was popped, meaning the back press was handled.
     * It returns true when the fragment is not added or the child stack is empty, for example 0
     * entries gives true.
     */
    fun closeMyACVlist(): Boolean {
        if (isAdded) {
            val fm = childFragmentManager
            if (fm.backStackEntryCount > 0) {
                fm.popBackStack()
                return false
            }
        }
        return true
    }

    companion object {
        /**
         * Extra key for the list that MyACVActivity opens
         */
        const val KEY_TYPE = "type"

        /**
         * Extra key for the sub list that MyACVActivity opens
         */
        const val KEY_LIST = "list"

        /**
         * Sub list value for buying lists
         */
        const val KEY_BUYING = "buying"

        /**
         * Sub list value for selling lists
         */
        const val KEY_SELLING = "selling"

        /**
         * Stands for MyAcv List Sold
         */
        const val MYACV_SOLD = "sold"

        /**
         * No list to open
         */
        const val MYACV_NONE = ""

        /**
         * Stands for MyAcv List Saved
         */
        const val MYACV_SAVED = "saved"

        /**
         * Stands for MyAcv List Won
         */
        const val MYACV_WON = "won"

        /**
         * Stands for MyAcv List Negotiation
         */
        const val MYACV_NEGOTIATION = "negotiation"

        /**
         * Stands for MyAcv List Active
         */
        const val MYACV_ACTIVE = "active"

        /**
         * Stands for MyAcv List Pending
         */
        const val MYACV_PENDING = "persistent_proxy"

    }

}
