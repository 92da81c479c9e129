/*
 * Hosts the editing screen for one saved auction. It reads a VIN and saved-auction id from the
 * launching intent, asks NewAuctionCreationViewModel to fetch that auction, and then draws the
 * header, category list, title bar and dialogs from the view model's LiveData streams. The
 * savedAuctionNavigation stream decides which section fragment is slid into fragmentContainer, or
 * popped off again when it reports NONE. currentFragment records whether a section is open, and
 * the back press, save and delete paths branch on it and on network state. The caller learns the
 * outcome through setResult before finish.
 */
package com.aldavex.android.mobile.activities.newauctioncreation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.dagger.BaseActivity
import com.aldavex.android.core.common.dialog.DialogView
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.design.list.CheckboxListComponent
import com.aldavex.android.core.design.titlebar.setTheme
import com.aldavex.android.core.util.NetworkStateUtil
import com.aldavex.android.core.util.TouchDelegateUtils
import com.aldavex.android.core.util.TypeUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.auctionLaunch.view.AuctionLaunchFragment
import com.aldavex.android.mobile.databinding.ActivityCreateAuction3Binding
import com.aldavex.android.mobile.fragments.DealershipSelectFragment
import com.aldavex.android.mobile.fragments.basicinfo.BasicInfoFragment
import com.aldavex.android.mobile.fragments.conditionreport.ConditionReportParentFragment
import com.aldavex.android.mobile.fragments.photo.PhotoFragment
import com.aldavex.android.mobile.fragments.price.PriceFragment
import com.aldavex.android.mobile.fragments.sellernotes.SellerNotesFragment
import com.aldavex.android.mobile.fragments.sendauction.SendAuctionFragment
import com.aldavex.android.mobile.fragments.vin.VinFragment
import com.aldavex.android.mobile.view.DialogHandler
import com.aldavex.android.mobile.viewmodels.newauctioncreation.NewAuctionCreationViewModel
import com.aldavex.android.mobile.viewmodels.newauctioncreation.SavedAuctionUIEvent
import com.aldavex.android.repo.model.savedauction.ConditionDetailsSection
import com.aldavex.android.repo.model.savedauction.SavedAuction
import com.aldavex.android.repo.model.savedauction.SavedAuctionCategory
import com.squareup.picasso.Picasso
import java.io.File

class NewAuctionCreationActivity : BaseActivity() {

  lateinit var viewBinding: ActivityCreateAuction3Binding
  internal lateinit var viewModel: NewAuctionCreationViewModel

  /**
   * Holds the section fragment currently on top, or null when only the category list shows;
   * onBackPressed uses it to choose between closing a section and leaving the screen.
   */
  private var currentFragment: Fragment? = null

  private var mOfflineDialog: DialogView? = null
  private var mDeleteDialog: DialogView? = null
  private var mUploadDialog: DialogView? = null
  /**
   * Kept in a field so the fetch callback and the dialog's own buttons can dismiss whichever error
   * dialog was shown last.
   */
  internal var errorDialog: DialogFragment? = null

  /**
   * Built in setupView; the savedAuctionState observer refills it with each view state's category
   * list.
   */
  private lateinit var categoryAdapter: AbstractListAdapter<SavedAuctionCategory, SavedAuctionCategoryViewHolder>


  override fun getProgressBar(): View {
    return viewBinding.networkProgress
  }

  /**
   * Order matters here: the binding must be inflated before setupView touches its views, and the
   * intent data goes into the view model before the fetch starts. Observers attached last still
   * get the latest LiveData value once the activity is active.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    viewBinding = ActivityCreateAuction3Binding.inflate(layoutInflater)
    setContentView(viewBinding.root)

    viewModel = ViewModelProvider(this, viewModelFactory).get(NewAuctionCreationViewModel::class.java)

    setupView()
    TypeUtils.setup(this)
    handleIntentData(intent.extras)
    getSavedAuction()
    setupObservables()
  }

  /**
   * A null bundle leaves the view model untouched; a missing VIN becomes an empty string and a
   * missing id becomes -1.
   */
  private fun handleIntentData(inBundle: Bundle?){
    inBundle?.run {
      viewModel.vinLiveData.value = getString(KEY_VIN, "")
      val auctionId = getInt(KEY_SAVED_AUCTION_ID, -1)
      viewModel.mSavedId = auctionId
    }
  }

  /**
   * The fetch callback clears the loading cover either way; on failure it dismisses any error
   * dialog and closes the screen, since there is no auction to edit.
   */
  private fun getSavedAuction(){
    val isConnected = NetworkStateUtil.isNetworkConnected(this)
    viewModel.fetchSavedAuction(isConnected) { isSuccess ->
      setLoading(false)
      if(!isSuccess){
        errorDialog?.dismiss()
        finish()
      }
    }
  }

  /**
   * Only the first image keyed "lf_corner" is used, and a local file path wins over a URL. If
   * neither is set, or no such image exists, the header background is left as it was.
   */
  private fun updateCreateUI(auction: SavedAuction){
    viewBinding.createAuctionHeader.headerTitle.text = auction.vehicleName

    val lfCornerImage = auction.images.firstOrNull { it.imageKey == "lf_corner" }
    lfCornerImage?.let {
      if(it.filePath.isNotEmpty()){
        val file = File(it.filePath)
        Picasso.with(this).load(file).into(viewBinding.createAuctionHeader.backgroundPlaceholder)
      } else if(it.url.isNotEmpty()){
        Picasso.with(this).load(it.url).into(viewBinding.createAuctionHeader.backgroundPlaceholder)
      }
    }
  }

  /**
   * The launch button and the category rows both hand their work to closure objects built with
   * this activity.
   */
  private fun setupView() {
    resetTitleBar()

    viewBinding.launchButton.doneButton.text = getString(R.string.send_to_auction)
    viewBinding.launchButton.setOnClickListener { _ ->
      viewModel.saveAndRefreshAuction(NewAuctionCreationActivitySetupViewClosure1x1(this))
    }

    categoryAdapter = object: AbstractListAdapter<SavedAuctionCategory, SavedAuctionCategoryViewHolder>(){
      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedAuctionCategoryViewHolder {
        val view = CheckboxListComponent(parent.context)

        return SavedAuctionCategoryViewHolder(view, NewAuctionCreationActivitySetupViewOnCreateViewHolderClosure2x1(this@NewAuctionCreationActivity))
      }

      override fun renderItem(
        holder: SavedAuctionCategoryViewHolder,
        position: Int,
        item: SavedAuctionCategory
      ) {
        holder.render(item)
      }
    }
    viewBinding.categoryList.adapter = categoryAdapter

    TouchDelegateUtils.setup(this, viewBinding.titleBar.titleBackButton)
  }

  /**
   * The back click is required, while the interact button, its click and the light theme are
   * optional; themeIsLight picks between the "light" and "dark" theme names.
   */
  fun setupTitleBar(title: String, interactText: String? = null, themeIsLight: Boolean = false, interactClick: View.OnClickListener? = null, backClick: View.OnClickListener){
    viewBinding.titleBar.setTitle(title)
    viewBinding.titleBar.setupInteract(interactText, interactClick)
    viewBinding.titleBar.setBackClick(backClick)
    if(themeIsLight) viewBinding.titleBar.setTheme("light") else viewBinding.titleBar.setTheme("dark")
  }

  /**
   * Restores the screen's own title bar after a section fragment closes. Delete only acts when an
   * auction is loaded and has a non-null VIN; otherwise the tap does nothing.
   */
  private fun resetTitleBar(){
    viewBinding.titleBar.visibility = View.VISIBLE
    setupTitleBar(
      title = "New Auction",
      interactText = "DELETE",
      interactClick = { _ ->
        viewModel.auction.value?.let {
          it.vin?.let { vin ->
            handleDelete(vin)
          }
        }
      },
      backClick = { _ ->
        onBackPressed()
      }
    )
  }

  /**
   * The four animations cover enter, exit, pop-enter and pop-exit. The back-stack entry lets
   * popBackStack in closeFragment undo this replace.
   */
  private fun handleFragmentTransition(fragment: Fragment, fragmentName: String){
    supportFragmentManager
      .beginTransaction()
      .setCustomAnimations(
        R.anim.animate_bottom_to_top,
        R.anim.animate_top_to_bottom,
        R.anim.animate_bottom_to_top,
        R.anim.animate_top_to_bottom)
      .replace(R.id.fragmentContainer, fragment)
      .addToBackStack(fragmentName)
      .commit()
  }

  fun closeScreenFatal(){
    setResult(RESULT_CANCELED)
    finish()
  }

  /**
   * The keyboard is hidden first, using the focused view's window token, so it doesn't stay over
   * the category list. Clearing currentFragment makes the next back press save and leave rather
   * than close a section.
   */
  fun closeFragment(){
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(
      this.currentFocus?.windowToken,
      0
    )
    supportFragmentManager.popBackStack()
    resetTitleBar()
    currentFragment = null
  }

  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    // Leaving from the send-auction section of an SIA auction reports RESULT_OK straight away.
    if(viewModel.savedAuctionNavigation.value?.selectedFragment == ConditionDetailsSection.SEND_AUCTION && viewModel.siaAuctionState.value?.isSIAAuction == true){
      setResult(RESULT_OK)
      finish()
    }
    // With a section open, the view model only receives a CloseFragment event. The pop itself
    // happens in the navigation observer, which calls closeFragment when selectedFragment is NONE.
    if(currentFragment != null){
      viewModel.onUIEvent(SavedAuctionUIEvent.CloseFragment)
    } else {
      // Check for network - offline dialog if not
      if(NetworkStateUtil.isNetworkConnected(this)){
        // A successful save on a live activity returns RESULT_OK. Otherwise the user is asked
        // whether to continue, which cancels and discards the changes, or to cancel and stay on
        // the screen.
        viewModel.saveAuctionNew(true) { isSuccess ->
          if(isSuccess && !isDestroyed){
            setResult(RESULT_OK)
            finish()
          } else {
            errorDialog = DialogHandler.getBottomConfirmationDialogWithTitle(
              this.layoutInflater,
              R.layout.dialog_bottom_with_title,
              R.style.ErrorDialog3,
              R.id.tv_title, resources.getString(R.string.failed_to_save_auction),
              R.id.dialog_info, resources.getString(R.string.changes_will_not_save),
              R.id.dialog_button_pos, R.string.strContinue,
              { _ ->
                setResult(RESULT_CANCELED)
                finish()
                errorDialog?.dismiss()
              },
              R.id.dialog_button_neg, R.string.cancel,
              { _ ->
                errorDialog?.dismiss()
              }
            )
            errorDialog?.show(supportFragmentManager, errorDialog?.tag)
          }
        }
      } else {
        // Without a network, the user must confirm before an offline save is attempted.
        handleOfflineBack()
      }
    }
  }

  /**
   * Every selection builds a fresh fragment instance and pushes it under its own back-stack name.
   * NONE and any other value are ignored here.
   */
  private fun handleCategorySelection(category: ConditionDetailsSection){
    when(category){
      ConditionDetailsSection.VIN -> {
        currentFragment = VinFragment.newInstance()
        handleFragmentTransition(currentFragment ?: return, "vin")
      }
      ConditionDetailsSection.DEALERSHIP -> {
        currentFragment = DealershipSelectFragment.newInstance()
        handleFragmentTransition(currentFragment ?: return, "dealership")
      }
      ConditionDetailsSection.PHOTOS -> {
        currentFragment = PhotoFragment.newInstance()
        handleFragmentTransition(currentFragment ?: return, "photo")
      }
      ConditionDetailsSection.BASIC_INFO -> {
        currentFragment = BasicInfoFragment()
        handleFragmentTransition(currentFragment ?: return, "basic_info")
      }
      ConditionDetailsSection.CONDITION_REPORT -> {
        currentFragment = ConditionReportParentFragment()
        handleFragmentTransition(currentFragment ?: return, "condition_report")
      }
      ConditionDetailsSection.SELLER_NOTES -> {
        currentFragment = SellerNotesFragment()
        handleFragmentTransition(currentFragment ?: return, "seller_notes")
      }
      ConditionDetailsSection.PRICE -> {
        currentFragment = PriceFragment()
        handleFragmentTransition(currentFragment ?: return, "price")
      }
      // Send-auction opens only once the auction is loaded. useEnhancedLaunchScreen picks between
      // AuctionLaunchFragment, which is given the VIN, id and dealer id, and the plain
      // SendAuctionFragment.
      ConditionDetailsSection.SEND_AUCTION -> {
        viewModel.auction.value?.let { auction ->
          currentFragment = if (viewModel.useEnhancedLaunchScreen) {
            AuctionLaunchFragment.newInstance(auction.vin, auction.id, auction.dealerId)
          } else {
            SendAuctionFragment()
          }
          handleFragmentTransition(currentFragment ?: return, "send_auction")
        }
      }
      else -> {
        // Do nothing
      }
    }
  }

  /**
   * Asks for confirmation first. On yes, the delete progress text and loading cover are shown
   * before the view model call, and its result goes to the closure object.
   */
  private fun handleDelete(vin: String){
    val title = this.resources.getString(R.string.delete_auction)
    val message = this.resources.getString(R.string.delete_message)

    mDeleteDialog = DialogHandler.getBottomConfirmationDialogWithTitle(
      this.layoutInflater,
      R.layout.dialog_bottom_with_title,
      R.style.ErrorDialog3,
      R.id.tv_title, title,
      R.id.dialog_info, message,
      R.id.dialog_button_pos, R.string.delete,
      { _ ->
        mDeleteDialog?.dismiss()
        setProgressMessage(this.resources.getString(R.string.delete))
        setLoading(true)
        viewModel.deleteAuction(vin, NewAuctionCreationActivityHandleDeleteClosure1x1(this))
      },
      R.id.dialog_button_neg, R.string.no,
      { _ ->
        mDeleteDialog?.dismiss()
      }
    )

    mDeleteDialog?.show(supportFragmentManager, "delete confirmation")
  }

  /**
   * Saves with the network flag set to false; the screen closes only on success, so a failed save
   * leaves the user where they were.
   */
  private fun offlineBack(){
    viewModel.saveAuction(false) { isSuccess ->
      if(isSuccess){
        setResult(RESULT_OK)
        finish()
      }
    }
  }

  private fun handleOfflineBack(){
    mOfflineDialog = DialogHandler.getBottomConfirmationDialogWithTitle(
      this.layoutInflater,
      R.layout.dialog_bottom_with_title,
      R.style.ErrorDialog3,
      R.id.tv_title, this.resources.getString(R.string.cant_connect),
      R.id.dialog_info, this.resources.getString(R.string.no_conn_msg),
      R.id.dialog_button_pos, R.string.proceed,
      { _ ->
        mOfflineDialog?.dismiss()
        offlineBack()
      },
      R.id.dialog_button_neg, R.string.no,
      { _ -> mOfflineDialog?.dismiss() }
    )

    mOfflineDialog?.show(supportFragmentManager, "delete confirmation")
  }

  /**
   * Returns RESULT_OK to the caller, which may then refresh its saved-auction list.
   */
  fun navigateToSavedAuctionsListView(){
    setResult(RESULT_OK)
    finish()
  }

  /**
   * The id travels as a string extra next to an integer auction_type. This screen finishes after
   * starting the vehicle view, so going back does not return to it.
   */
  fun navigateToAuctionView(auctionId: Int){
    val intent = Intent(this, CarViewActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val bundle = Bundle().apply {
      putString("id", "$auctionId")
      putInt("auction_type", 3)
    }
    intent.putExtras(bundle)
    startActivity(intent)
    finish()
  }

  /**
   * A null message keeps the previous progress text.
   */
  private fun setProgressMessage(msg: String?) {
    msg?.let{
      viewBinding.progressText.text = it
    }
  }

  /**
   * The cover is made clickable while loading so taps cannot reach the views underneath it.
   */
  override fun setLoading(isLoading: Boolean) {
    super.setLoading(isLoading)
    viewBinding.vLoadingCover.isClickable = isLoading
    viewBinding.vLoadingCover.show(isLoading)
  }

  private fun setupObservables(){

    // For an SIA auction, the screen clicks its own launch button, which runs the same
    // save-and-refresh path as a user tap.
    viewModel.siaAuctionState.observe(this) { siaState ->
      if(siaState.isSIAAuction) viewBinding.launchButton.performClick()
    }

    viewModel.savedAuctionNavigation.observe(this) { navigationState ->
      navigationState?.let {
        // The save confirmation cannot be cancelled, so the user must choose. Upload saves with
        // the current network status, and No refreshes the local copy instead; each passes its
        // result to its closure object. A state without confirmation dismisses any dialog still
        // showing.
        if(navigationState.confirmationVisible) {
          // Build and show save confirmation
          val title = this.resources.getString(R.string.unsaved_auctions_title)
          val message = this.resources.getString(R.string.unsaved_auctions_msg)

          mUploadDialog = DialogHandler.getBottomConfirmationDialogWithTitle(
            this.layoutInflater,
            R.layout.dialog_bottom_with_title,
            R.style.ErrorDialog3,
            R.id.tv_title, title,
            R.id.dialog_info, message,
            R.id.dialog_button_pos, R.string.upload,
            { _ ->
              mUploadDialog?.dismiss()
              val networkConnected = NetworkStateUtil.isNetworkConnected(this)
              viewModel.saveAuction(networkConnected, NewAuctionCreationActivitySetupObservablesClosure2x1x1x1(this))
            },
            R.id.dialog_button_neg, R.string.no,
            { _ ->
              mUploadDialog?.dismiss()
              val networkConnected = NetworkStateUtil.isNetworkConnected(this)
              viewModel.refreshLocalAuction(networkConnected, NewAuctionCreationActivitySetupObservablesClosure2x1x2x1(this))
            }
          )
          mUploadDialog?.isCancelable = false
          mUploadDialog?.show(supportFragmentManager, "save confirmation")
        }else{
          mUploadDialog?.dismiss()
        }

      }

      // Any section other than NONE opens its fragment, and NONE closes whatever is open. Close
      // requests sent from onBackPressed end up here.
      if(navigationState.selectedFragment != ConditionDetailsSection.NONE){
        handleCategorySelection(navigationState.selectedFragment)
      }else{
        closeFragment()
      }
    }

    viewModel.auction.observe(this){ auction ->
      if(auction != null) updateCreateUI(auction)
    }

    // SIA auctions only update the subtitle, navigation and loading state. Other auctions also
    // update the launch counter, progress text, button visibility and category rows, and a null
    // state is treated as an error.
    viewModel.savedAuctionState.observe(this) { viewState ->

      if(viewModel.isSIAAuction) {
        if (viewState != null) {
          viewBinding.titleBar.setSubTitle(viewState.dealerName)
          // A positive auctionId means the auction now exists, so the screen leaves. It goes
          // either to the saved list or to the auction's vehicle view.
          if (viewState.auctionId > 0) {
            if (viewState.navigateToSavedAuctionsView) {
              navigateToSavedAuctionsListView()
            } else {
              navigateToAuctionView(viewState.auctionId)
            }
          }
          setLoading(viewState.loading)
        }
      } else {
        if (viewState != null) {
          val remainingLaunches = viewState.remainingLaunches
          // getQuantityText picks the plural form for the count, and String.format inserts the
          // number. For example, remainingLaunches = 3 selects the form for 3 and fills in 3.
          val format = resources.getQuantityText(R.plurals.create_remaining_launches, remainingLaunches).toString()
          viewBinding.createAuctionHeader.headerSubtitle.text = String.format(format, remainingLaunches)
          viewBinding.titleBar.setSubTitle(viewState.dealerName)
          if (viewState.auctionId > 0) {
            if (viewState.navigateToSavedAuctionsView) {
              navigateToSavedAuctionsListView()
            } else {
              navigateToAuctionView(viewState.auctionId)
            }
          }
          setProgressMessage(viewState.loadingMessage)
          setLoading(viewState.loading)
          viewBinding.launchButton.visibility = if (viewState.sendAuctionButtonVisible) View.VISIBLE else View.GONE
          categoryAdapter.updateItems(viewState.savedAuctionCategories)
        } else {
          throw IllegalStateException("Saved auction viewState is null")
        }
      }
    }

    // Only a non-null, non-empty contentIfNotHandled value opens the error dialog.
    viewModel.errorLiveData.observe(this){ errorString ->
      errorString?.let {
        it.contentIfNotHandled?.let { errorMessage ->
          if(errorMessage.isNotEmpty()){
            showErrorDialog(errorMessage)
          }
        }
      }
    }
  }

  /**
   * The loading cover is cleared first so it does not sit behind the dialog.
   */
  fun showErrorDialog(reason: String){
    setLoading(false)
    errorDialog = DialogHandler.getDialogView(this.layoutInflater, reason)
    errorDialog?.run {
      show(this@NewAuctionCreationActivity.supportFragmentManager, "Error")
    }
  }

  /**
   * The click listener is set again on every bind because recycled holders are reused for other
   * categories.
   */
  class SavedAuctionCategoryViewHolder(
    val view: CheckboxListComponent,
    private val clickListener: (SavedAuctionCategory) -> Unit
  ): RecyclerView.ViewHolder(view){

    /**
     * Complete read-only categories show the grey checkbox and complete editable ones show
     * filter_check; incomplete ones are unchecked.
     */
    fun render(item: SavedAuctionCategory){
      view.setTitle(item.title)
      if(item.complete){
        if(item.readOnly){
          view.setCheckbox(true, R.drawable.grey_checkbox)
        }else{
          view.setCheckbox(true, R.drawable.filter_check)
        }
      }else{
        view.setCheckbox(false, -1)
      }
      view.setOnClickListener{ _ ->
        clickListener(item)
      }
    }
  }

  companion object {
    private const val KEY_VIN = "vin"
    private const val KEY_SAVED_AUCTION_ID = "saved_auction_id"

    /**
     * Starts the screen without expecting a result, passing the saved-auction id and VIN under the
     * keys handleIntentData reads.
     */
    fun newInstance(context: Context, savedAuctionId: Int, vin: String){
      val intent = Intent(context, NewAuctionCreationActivity::class.java)
      intent.putExtra(KEY_SAVED_AUCTION_ID, savedAuctionId)
      intent.putExtra(KEY_VIN, vin)
      context.startActivity(intent)
    }

    /**
     * Starts through the fragment with request code 111, so that fragment receives the RESULT_OK
     * or RESULT_CANCELED set by this screen.
     */
    fun newResultInstance(fragment: Fragment, savedAuctionId: Int, vin: String){
      val intent = Intent(fragment.context, NewAuctionCreationActivity::class.java)
      intent.putExtra(KEY_SAVED_AUCTION_ID, savedAuctionId)
      intent.putExtra(KEY_VIN, vin)
      fragment.startActivityForResult(intent, 111)
    }
  }
}
