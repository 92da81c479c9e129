/*
 * Drives the photo step of auction creation: a carousel of photo slots sits above a child
 * CameraFragment, where the user captures, retakes, previews and deletes one photo per slot.
 * Captured JPEG bytes arrive in onPictureTaken. A background HandlerThread rotates them by their
 * EXIF orientation, downsamples them and writes them to a file, then UIHandler on the main thread
 * refreshes the slot's thumbnail and advances the carousel. Slot state lives in the PhotoObject
 * tags of the views in mCarouselArray, and savePhotosToDb turns those tags into Image records on
 * the shared view model's auction. cameraFragment exists only after onCameraPermissionGranted, so
 * no control may touch it before then.
 */
package com.aldavex.android.mobile.fragments.photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.analytics.Analytics
import com.aldavex.android.core.common.camera.CameraPermissionFragment
import com.aldavex.android.core.common.dialog.DialogView
import com.aldavex.android.core.util.ImageUtils
import com.aldavex.android.core.util.TypeUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.newauctioncreation.NewAuctionCreationActivity
import com.aldavex.android.mobile.databinding.FragmentPhotoBinding
import com.aldavex.android.mobile.models.PhotoObject
import com.aldavex.android.mobile.util.App
import com.aldavex.android.mobile.view.CarouselView
import com.aldavex.android.mobile.view.DialogHandler
import com.aldavex.android.mobile.viewmodels.newauctioncreation.NewAuctionCreationViewModel
import com.aldavex.android.mobile.viewmodels.newauctioncreation.SavedAuctionUIEvent
import com.aldavex.android.repo.model.image.Image
import com.aldavex.android.repo.model.savedauction.ConditionDetailsSection
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.squareup.picasso.Picasso
import timber.log.Timber
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import javax.inject.Inject

class PhotoFragment : CameraPermissionFragment(), CarouselView.ClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, which matters for late callbacks such as UIHandler messages.
     */
    private var _binding: FragmentPhotoBinding? = null
    private val binding get() = _binding!!

    /**
     * A [Handler] for running tasks in the background.
     */
    private var mBackgroundHandler: Handler? = null

    /**
     * Handler for messages on the UI thread
     */
    private var mUiHandler: UIHandler? = null

    /**
     * A [CameraFragment] that captures photos.
     */
    private lateinit var cameraFragment: CameraFragment

    /**
     * One view per photo slot, each tagged with its PhotoObject; it is handed to the carousel and
     * read back for validation, saving and next-slot selection.
     */
    private var mCarouselArray: ArrayList<View> = ArrayList()

    //list of photos of the auction
    private var photoList: List<Image> = ArrayList()

    /**
     * Set in setupView when the auction marks the photos section read-only; passed to
     * CameraFragment as the IsReadOnly argument and checked when previewing a slot that has no
     * image.
     */
    private var isReadOnly :Boolean = false

    /**
     * used to distinguish control button mode
     */
    private var mInPreviewMode = false

    /**
     * used for confirming photo deletion
     */
    private var mConfirmationDialog: DialogView? = null

    /**
     * Injected; used here only to record a denied camera permission.
     */
    @Inject
    lateinit var analytics: Analytics

    /**
     * Scoped to the host activity, so the auction and its images are shared with
     * NewAuctionCreationActivity and outlive a recreated fragment.
     */
    private lateinit var viewModel: NewAuctionCreationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TypeUtils.setup(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast below requires the host to be a NewAuctionCreationActivity; any other host
        // throws ClassCastException.
        _binding = FragmentPhotoBinding.inflate(inflater, container, false)

        // Init view model
        viewModel = ViewModelProvider(activity as NewAuctionCreationActivity, viewModelFactory).get(NewAuctionCreationViewModel::class.java)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    /**
     * Dismissing the delete dialog and saving here means the view model receives the current slots
     * whenever the fragment stops, even if Done was never pressed.
     */
    override fun onStop() {
        mConfirmationDialog?.dismiss()
        savePhotosToDb()
        super.onStop()
    }

    /**
     * Permission is requested on every resume, so the granted path must tolerate repeated calls,
     * which it does by reusing an existing CameraFragment instead of adding another.
     */
    override fun onResume() {
        super.onResume()
        requestCameraPermission()
    }

    /**
     * Builds the carousel from the auction's images and wires the title bar's Done and back
     * buttons. If the auction marks photos read-only, it then hides the capture controls and swaps
     * in a title bar without Done.
     */
    private fun setupView() {
        mCarouselArray = ArrayList()

        // UI Handler
        mUiHandler = UIHandler(Looper.getMainLooper())

        // Setup carousel
        setupCarousel {
            // Setup carousel
            binding.carouselCompoundView.setViewListener(this)
            binding.carouselCompoundView.setOrientation(LinearLayout.HORIZONTAL)
            binding.carouselCompoundView.setupView(mCarouselArray, photoList, layoutInflater)
        }

        val activity = activity as NewAuctionCreationActivity
        val title = resources.getString(R.string.photos)
        val rightBtnStr = resources.getString(R.string.done)
        val leftBtnListener =
            View.OnClickListener { viewModel.onUIEvent(SavedAuctionUIEvent.CloseFragment) }
        activity.setupTitleBar(
            title,
            rightBtnStr,
            false,
            {
                // Done closes only when validate passes. Otherwise the error string is formatted
                // with App.getMinimumRequiredPhotos(), so a minimum of 8 is shown as 8, and the
                // fragment stays open.
                if (validate()) {
                    savePhotosToDb()
                    viewModel.onUIEvent(SavedAuctionUIEvent.CloseFragment)
                } else {
                    var str = resources.getString(R.string.error_num_photos)
                    str = String.format(str, App.getMinimumRequiredPhotos())
                    val dialogView =
                        DialogHandler.getDialogView(layoutInflater, str)
                    dialogView.show(childFragmentManager, "min_photos_error")
                }
            },
            leftBtnListener
        )
        // Read-only needs both the section's read_only flag and an entry in read_only_fields equal
        // to ConditionDetailsSection.PHOTOS.title; a null auction or missing readOnlyFields leaves
        // the screen editable.
        viewModel.auction.value?.readOnlyFields?.photos?.let {
            if(it.read_only) {
                if(it.read_only_fields.any { srtField -> srtField.contentEquals(ConditionDetailsSection.PHOTOS.title) }) {
                    binding.cameraBtn.visibility = View.INVISIBLE
                    binding.deleteBtn.visibility = View.INVISIBLE
                    binding.retakeBtn.visibility = View.INVISIBLE
                    binding.tvFraming.text = resources.getText(R.string.photo_not_available)
                    moveNameToMiddle(true)
                    isReadOnly = true;
                    // The replacement title bar has no right button or listener, so Done and its
                    // validation are unreachable in read-only mode.
                    activity.setupTitleBar(
                        title,
                        null,
                        false,
                        null,
                        leftBtnListener
                    )
                }
            }
        }
    }

    /**
     * Runs the callback only when the auction exists and its dealerId is not negative; otherwise
     * photoList stays empty and the carousel is never set up.
     */
    private fun setupCarousel(onCompleteCallback: ()->Unit) {
        viewModel.auction.value?.let { auction ->
            if (auction.dealerId > -1) {
                photoList = auction.images
                onCompleteCallback.invoke()
            }
        }
    }

    /**
     * Called from onCameraPermissionGranted, so every handler here can rely on cameraFragment
     * being initialised.
     */
    private fun setupCameraControlButtons() {
        binding.cameraBtn.setOnClickListener { takePicture() }
        // Retake returns to live camera mode for the same slot without touching its stored file;
        // the file changes only when the next capture's background save finishes.
        binding.retakeBtn.setOnClickListener {
            setupCameraOverlayForPreview(false)
            cameraFragment.binding.preview.setImageDrawable(null)
            cameraFragment.binding.preview.visibility = View.INVISIBLE
            cameraFragment.binding.cameraViewArea.visibility = View.VISIBLE
            binding.tvFraming.visibility = View.VISIBLE
        }
        // Any earlier dialog is dismissed before a new one is built, so repeated taps leave one
        // confirmation on screen.
        binding.deleteBtn.setOnClickListener {
            mConfirmationDialog?.dismiss()
            mConfirmationDialog = DialogHandler.getBottomConfirmationDialogWithTitle(
                layoutInflater,
                R.layout.dialog_bottom_with_title,
                R.style.ErrorDialog3,
                R.id.tv_title,
                resources.getString(R.string.delete_photo),
                R.id.dialog_info,
                resources.getString(R.string.delete_photo_info),
                R.id.dialog_button_pos,
                R.string.yes,
                { _: View? ->
                    deletePhoto()
                    mConfirmationDialog?.dismiss()
                },
                R.id.dialog_button_neg,
                R.string.no,
                { _: View? -> mConfirmationDialog?.dismiss() }
            )
            mConfirmationDialog?.show(childFragmentManager, "delete_photo")
        }
    }

    /**
     * Acts on the currently selected slot only; with no selection it does nothing.
     */
    private fun deletePhoto()
    {
        if (binding.carouselCompoundView.mCurrentSelectedItem != null) {
            val tagObj = binding.carouselCompoundView.mCurrentSelectedItem?.tag as PhotoObject
            // The slot is flagged, not removed: it stays in mCarouselArray, and savePhotosToDb
            // copies the flag into its Image if the slot still has a file or URL.
            tagObj.deleted = true
            setupCameraOverlayForPreview(false)
            cameraFragment.binding.preview.setImageDrawable(null)
            cameraFragment.binding.preview.visibility = View.INVISIBLE
            cameraFragment.binding.cameraViewArea.visibility = View.VISIBLE
            binding.tvFraming.visibility = View.VISIBLE
            tagObj.clearThumbnailPreview()
            // Only a photo already in the auction with a non-empty url is deleted through the view
            // model; a purely local capture is just flagged and cleared.
            var toDelete : Image? = photoList.find {
                it.imageKey == tagObj.key && it.url.isNotEmpty()
            }
            // If photo has a url - delete it through the view model
            toDelete?.let {
                viewModel.deletePhoto(tagObj.key)
            }
        }
    }

    /**
     * A RuntimeException from the camera view is logged and answered with an error dialog, posted
     * through mUiHandler so it is shown on the main thread.
     */
    private fun takePicture() {
        try {
            cameraFragment.binding.cameraViewArea.takePicture()
        } catch (e: RuntimeException) {
            Timber.e(e)
            cameraFragment.binding.cameraViewArea.autoFocus
            mUiHandler?.post {
                DialogHandler.getDialogView(
                    layoutInflater,
                    resources.getString(R.string.camera_error2)
                ).show(
                    childFragmentManager,
                    "camera_error"
                )
            }
        }
    }

    /**
     * Creates and adds the CameraFragment on first grant. Afterwards it rebinds cameraFragment to
     * the child already in fragmentContainer, which a recreated fragment needs because its
     * lateinit field starts uninitialised.
     */
    override fun onCameraPermissionGranted() {
        setupCameraControlButtons()

        // Add the camera fragment only if it isn't already on the back stack
        if (isBackStackEmpty()) {
            val args = Bundle()
            // isReadOnly is already final here because setupView runs in onViewCreated, before
            // onResume requests the permission.
            args.putBoolean("IsReadOnly", isReadOnly)
            cameraFragment = CameraFragment()
            cameraFragment.arguments = args
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, cameraFragment)
                .addToBackStack(KEY_CAMERA_FRAGMENT)
                .commit()
        } else {
            (childFragmentManager.findFragmentById(R.id.fragmentContainer) as? CameraFragment)?.let {
                cameraFragment = it
            }
        }
    }

    /**
     * Tracks the denial and leaves the screen through the activity's back dispatcher, as the step
     * cannot proceed without the camera.
     */
    override fun onCameraPermissionDenied() {
        analytics.track("Camera permission denied")
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     *
     *
     * Simply gets a handler that is utilized to bend the execution of code
     * onto a background thread, freeing up the UI thread.
     *
     */
    private val backgroundHandler: Handler
        get() {
            // Created lazily on first use and kept until onDestroy; all capture processing runs in
            // order on this single thread.
            if (mBackgroundHandler == null) {
                val thread = HandlerThread("background_handler")
                thread.start()
                mBackgroundHandler = Handler(thread.looper)
            }
            return mBackgroundHandler!!
        }

    /**
     * true anchors photoControls' top to the carousel's bottom; false clears that top constraint.
     * Cloning the live layout first keeps every other constraint unchanged.
     */
    private fun moveNameToMiddle(middle: Boolean) {
        if (middle) {
            val cs = ConstraintSet()
            cs.clone(binding.activityPhoto)
            cs.connect(
                R.id.photoControls,
                ConstraintSet.TOP,
                R.id.carouselCompoundView,
                ConstraintSet.BOTTOM,
                0
            )
            cs.applyTo(binding.activityPhoto)
        } else {
            val cs = ConstraintSet()
            cs.clone(binding.activityPhoto)
            cs.clear(R.id.photoControls, ConstraintSet.TOP)
            cs.applyTo(binding.activityPhoto)
        }
    }

    /**
     * this method will be called when carousel view item is clicked
     * @param tagObj
     */
    private fun showImagePreview(tagObj: PhotoObject) {
        // A local file takes priority over a URL. With neither, a read-only screen hides the
        // preview, while an editable one returns to the live camera so the slot can be captured.
        binding.photoType.text = tagObj.name
        binding.tvFraming.visibility = View.VISIBLE
        if (tagObj.imageFile != null) {
            setupCameraOverlayForPreview(true)
            cameraFragment.binding.cameraViewArea.visibility = View.GONE
            val p = Picasso.with(context)
                .load(tagObj.imageFile)
            p.into(cameraFragment.binding.preview)
            cameraFragment.binding.preview.visibility = View.VISIBLE
            binding.tvFraming.visibility = View.INVISIBLE
            //This moves the camera type text
            moveNameToMiddle(false)
        } else if (tagObj.imageUrl != null) {
            setupCameraOverlayForPreview(true)
            cameraFragment.binding.cameraViewArea.visibility = View.GONE
            val p = Picasso.with(context)
                .load(tagObj.imageUrl)
            p.into(cameraFragment.binding.preview)
            cameraFragment.binding.preview.visibility = View.VISIBLE
            binding.tvFraming.visibility = View.INVISIBLE
            //This moves the camera type text
            moveNameToMiddle(false)
        } else {
            if(isReadOnly) {
                cameraFragment.binding.preview.visibility = View.GONE
                //This moves the camera type text
                moveNameToMiddle(true)
            }
            else {
                setupCameraOverlayForPreview(false)
                cameraFragment.binding.cameraViewArea.visibility = View.VISIBLE
                cameraFragment.binding.preview.setImageDrawable(null)
                cameraFragment.binding.preview.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * animates the transition from one control mode to another.
     * @param preview boolean showing the preview of the image
     */
    private fun setupCameraOverlayForPreview(preview: Boolean) {
        // Repeated calls with the same mode are no-ops. The flag is set before the animations run,
        // so a second call during an animation is ignored instead of starting a competing one.
        if (mInPreviewMode == preview) {
            return
        }
        if (preview) {
            mInPreviewMode = true
            // The camera button slides out. At its start the action container is hidden and slid
            // down instantly, so when the first animation ends it can be made visible and slide up
            // into place.
            YoYo.with(Techniques.SlideOutDown)
                .delay(0)
                .duration(100)
                .repeat(0)
                .onStart {
                    binding.actionContainer.visibility = View.INVISIBLE
                    YoYo.with(Techniques.SlideOutDown)
                        .duration(0)
                        .repeat(0)
                        .playOn(binding.actionContainer)
                }
                .onEnd {
                    binding.actionContainer.visibility = View.VISIBLE
                    binding.cameraBtn.visibility = View.INVISIBLE
                    YoYo.with(Techniques.SlideInUp)
                        .duration(100)
                        .repeat(0)
                        .playOn(binding.actionContainer)
                }
                .playOn(binding.cameraBtn)
        } else {
            mInPreviewMode = false
            // Mirror of preview mode: the action container slides out, then becomes GONE while the
            // camera button is shown and slides up.
            YoYo.with(Techniques.SlideOutDown)
                .duration(100)
                .repeat(0)
                .onEnd {
                    binding.actionContainer.visibility = View.GONE
                    binding.cameraBtn.visibility = View.VISIBLE
                    YoYo.with(Techniques.SlideInUp)
                        .duration(100)
                        .repeat(0)
                        .playOn(binding.cameraBtn)
                }
                .playOn(binding.actionContainer)
        }
    }

    /**
     * get the output file
     * @param tagObj
     */
    private fun getOutputFile(tagObj: PhotoObject): File? {
        // File.createTempFile builds a unique name from the slot key and .jpg, so each capture
        // writes a new file. A key shorter than three characters throws IllegalArgumentException,
        // which is not caught here. A null dir falls back to the default temporary directory.
        var file: File? = null
        val dir = activity?.getExternalFilesDir(null)
        try {
            file = File.createTempFile(
                /* prefix */
                tagObj.key,  /* suffix */
                ".jpg",  /* directory */
                dir
            )
        } catch (e: IOException) {
            Timber.e(e, "Error occurred getting output file")
        }
        return file
    }

    /**
     * to validate that the required photos and the minimum number of photos are present.
     */
    private fun validate(): Boolean {
        // Required photos are checked first. The loop then counts slots with a file or URL and
        // returns once the count reaches the minimum. With a minimum of 6 and 5 filled slots it
        // falls through to false, as an empty carousel always does.
        var retVal = true
        retVal = retVal && checkRequiredPhotosPresent()

        var itemCount = 0
        for (item in mCarouselArray) {
            val tagObj = item.tag as PhotoObject
            if (tagObj.hasImageFile() || tagObj.hasUrl()) {
                itemCount++
            }
            if (itemCount >= App.getMinimumRequiredPhotos()) {
                return retVal
            }
        }
        return false
    }

    /**
     * Maps each slot key to whether it has a file or URL, then fails on the first required key
     * mapped to false. Null entries are skipped, and a required key with no slot yields null, not
     * false, so it passes.
     */
    private fun checkRequiredPhotosPresent() : Boolean {
        val photoAvailableMap = HashMap<String, Boolean>()

        mCarouselArray.forEach { view ->
            val tagObj = view.tag as PhotoObject
            photoAvailableMap[tagObj.key] = tagObj.hasImageFile() || tagObj.hasUrl()
        }

        App.REQUIRED_PHOTOS.forEach { key ->
            if (key != null && photoAvailableMap[key] == false) {
                return false
            }
        }

        return true
    }

    /**
     * Save the photos to the auction and let the view model store them
     */
    private fun savePhotosToDb() {
        // Rebuilds the auction's image list from scratch: only slots with a file or URL become
        // Images. filePath is set only for a local file, and url only when the slot has one.
        var images = ArrayList<Image>()
        var filePath: String?
        for (item in mCarouselArray) {
            val tagObj: PhotoObject = item.tag as PhotoObject

            if (tagObj.hasImageFile() || tagObj.hasUrl()) {
                filePath = if(tagObj.imageFile != null) tagObj.imageFile?.absolutePath else null
                val image = Image()
                tagObj.name?.let { img ->
                    image.name = img
                }
                filePath?.let { img ->
                    image.filePath = img
                }
                image.imageKey = tagObj.key
                tagObj.imageUrl?.let { img ->
                    image.url = img
                }
                image.deleted = tagObj.deleted
                images.add(image)
            }
        }

        // Save new Images to model
        viewModel.auction.value?.let { value ->
            value.images = images
        }

        // Runs even when the auction is null, in which case no images were assigned beforehand.
        viewModel.savePhotos()
    }

    /**
     * The selected slot is captured up front, so the processed file lands in that slot even after
     * the carousel moves on. With no selected item the cast throws before any work starts.
     */
    fun onPictureTaken(data: ByteArray) {
        var message: Message? = null
        Timber.d("onPictureTaken " + data.size)
        val tagObj =
            binding.carouselCompoundView.mCurrentSelectedItem?.tag as PhotoObject
        tagObj.showProgress()
        // The next-slot message goes out at once so shooting can continue, while the thumbnail
        // message waits for the background work. Both use mUiHandler's main looper, so the file
        // assignment posted first runs before refresh reads it.
        message = mUiHandler?.obtainMessage(MSG_SET_THUMBNAIL, tagObj)
        mUiHandler?.sendEmptyMessage(MSG_SETUP_NEXT_IMG)
        val postMsg = message
        // If no output file can be created, the task returns early and neither the file assignment
        // nor the thumbnail message is sent.
        backgroundHandler.post {
            // Any earlier file for this slot is deleted once the new file is in place. A
            // retake therefore leaves one file per slot, not a trail of old captures.
            val outputFile = getOutputFile(tagObj) ?: return@post
            var os: OutputStream? = null
            try {
                val ei = ExifInterface(
                    ByteArrayInputStream(
                        data
                    )
                )
                // Orientations other than the three pure rotations, including mirrored ones, leave
                // the angle at 0.
                val orientation =
                    ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                val sourceWidth =
                    ei.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
                val sourceHeight =
                    ei.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)
                Timber.d("Exif size: $sourceWidth:$sourceHeight")
                var rotationAngle = 0
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> rotationAngle = 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> rotationAngle = 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> rotationAngle = 270
                    else -> {
                    }
                }
                Timber.d("Rotation(degrees): $rotationAngle")
                val matrix = Matrix()
                matrix.postRotate(rotationAngle.toFloat())
                val outOptions = BitmapFactory.Options()
                // A bounds-only decode fills outWidth and outHeight without allocating pixels,
                // giving calculateInSampleSize the source size to compare against IMAGE_SIZE.
                outOptions.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(data, 0, data.size, outOptions)
                val width = outOptions.outWidth
                val height = outOptions.outHeight
                Timber.d("Actual image: $width:$height")
                outOptions.inSampleSize =
                    ImageUtils.calculateInSampleSize(outOptions, IMAGE_SIZE, IMAGE_SIZE)
                Timber.d("Sample size: " + outOptions.inSampleSize)
                outOptions.inJustDecodeBounds = false
                // The real decode applies that sample size, so a 4000×3000 capture at sample size
                // 2 becomes 2000×1500 before rotation.
                var bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, outOptions)
                val finalHeight = bitmap.height
                val finalWidth = bitmap.width
                Timber.d("Final image size:$finalHeight:$finalWidth")
                // Applies the EXIF rotation: at 90 degrees a 2000×1500 bitmap becomes 1500×2000.
                // filter=true smooths the resampled pixels.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, finalWidth, finalHeight, matrix, true)
                // The output is always IMAGE_SIZE square, so the 1500×2000 example becomes
                // 1024×1024 whatever its aspect ratio.
                bitmap = Bitmap.createScaledBitmap(bitmap, IMAGE_SIZE, IMAGE_SIZE, true)
                os = FileOutputStream(outputFile)
                // The stream is closed in finally whether or not compression succeeds.
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os)
                bitmap.recycle()
                // The assignment runs on the main thread, where the carousel reads PhotoObjects.
                // Clearing imageUrl makes the new local file the only source for showImagePreview
                // and savePhotosToDb.
                mUiHandler?.post {
                    val oldFile = tagObj.imageFile
                    tagObj.imageFile = outputFile
                    tagObj.imageUrl = null
                    if (oldFile != outputFile) {
                        oldFile?.delete()
                    }
                    // If the fragment has already stopped, onStop's save ran before this file
                    // existed, so a second save records it.
                    if (!isResumed) {
                        savePhotosToDb()
                    }
                }
                postMsg?.sendToTarget()
            } catch (e: IOException) {
                Timber.e(e)
            } finally {
                os?.close()
            }
        }
    }

    override fun setPhotoName(name: String) {
        binding.photoType.text = name
    }

    override fun onClick(tagObj: PhotoObject) {
        showImagePreview(tagObj)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * quitSafely lets already-due messages finish before the looper stops. The handler is then
     * dropped, so a later access to backgroundHandler starts a fresh thread.
     */
    override fun onDestroy() {
        if (mBackgroundHandler != null) {
            mBackgroundHandler?.looper?.quitSafely()
            mBackgroundHandler = null
        }

        super.onDestroy()
    }

    /**
     * Inner so it can reach binding and mCarouselArray. The catch below covers failures such as a
     * null binding after onDestroyView or an out-of-range next index.
     */
    private inner class UIHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            try {
                when (msg.what) {
                    MSG_SET_THUMBNAIL -> {
                        (msg.obj as PhotoObject).refresh()
                        (msg.obj as PhotoObject).hideProgress()

                        // Saves only when the slot count is a multiple of 5: with 10 slots every
                        // thumbnail triggers a save, with 12 none does.
                        if (mCarouselArray.size % 5 == 0) {
                            savePhotosToDb()
                        }
                    }
                    // If the current slot is not the view at mNextSelectedPhotoIndex, that index
                    // is selected as is; otherwise it is advanced by one first. Current slot 2
                    // with next index 2 moves selection to 3, while next index 4 selects 4.
                    MSG_SETUP_NEXT_IMG -> run {
                        if (binding.carouselCompoundView.mCurrentSelectedItem !=
                            mCarouselArray[binding.carouselCompoundView.mNextSelectedPhotoIndex]
                        ) {
                            binding.carouselCompoundView.setCurrentSelectedIndex(
                                binding.carouselCompoundView.mNextSelectedPhotoIndex,
                                layoutInflater
                            )
                            return@run
                        }
                        binding.carouselCompoundView.mNextSelectedPhotoIndex =
                            binding.carouselCompoundView.mNextSelectedPhotoIndex + 1
                        binding.carouselCompoundView.setCurrentSelectedIndex(
                            binding.carouselCompoundView.mNextSelectedPhotoIndex,
                            layoutInflater
                        )
                    }
                }
            } catch (e: Exception) {
                e.stackTrace
            }
        }
    }

    companion object {

        /**
         * Back-stack name for the CameraFragment transaction in onCameraPermissionGranted.
         */
        const val KEY_CAMERA_FRAGMENT = "camera"

        /**
         * msg tags
         */
        private const val MSG_TAKE_PICTURE = 1
        /**
         * what codes that UIHandler dispatches on; the thumbnail message carries its PhotoObject
         * in obj.
         */
        private const val MSG_SETUP_NEXT_IMG = 4
        private const val MSG_SET_THUMBNAIL = 2

        /**
         * Serves as both the sample-size target and the width and height of every saved photo.
         */
        private const val IMAGE_SIZE = 1024
        /**
         * JPEG compression quality on Android's 0 to 100 scale.
         */
        private const val JPEG_QUALITY = 75

        /**
         * Takes no arguments, so all state comes from the activity-scoped view model.
         */
        @JvmStatic
        fun newInstance(): PhotoFragment {
            return PhotoFragment()
        }
    }
}
