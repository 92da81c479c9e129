/*
 * Builds a scrollable strip of square photo slots and tracks which slot is selected. setupView
 * first creates one slot for each entry of an embedded JSON list of named slots, then one numbered
 * "extra" slot for each stored photo whose key contains "extra". Each slot view carries a
 * PhotoObject tag that holds its name, key, index and any file or URL found for it. Selecting a
 * slot, by code or by a tap, moves an orange border onto it, restores the white border on the
 * previous one and reports the slot's name to the listener. setupView must run before the other
 * methods because it sets the slot list and the JSON array they read.
 */
package com.aldavex.android.mobile.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import com.aldavex.android.core.util.JSONUtils
import com.aldavex.android.core.util.ResourceUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.CarouselViewBinding
import com.aldavex.android.mobile.databinding.PhotoItemBlankBinding
import com.aldavex.android.mobile.models.PhotoObject
import com.aldavex.android.repo.model.image.Image
import java.io.File
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class CarouselView(context: Context, attrs: AttributeSet): ScrollView(context, attrs) {

    /**
     * Index of the slot to be filled next; set by setupView and by taps on a slot, but not by
     * setCurrentSelectedIndex on its own.
     */
    var mNextSelectedPhotoIndex = 0
    /**
     * Number of fixed slots; indices below it read the JSON list, and indices from it upward are
     * extra slots.
     */
    private var mNumMainPhotos = 0

    /**
     * The slot view that currently has the orange border, or null before anything is selected.
     */
    var mCurrentSelectedItem: View? = null
    /**
     * Slot views in index order, so that a slot's index is also its position here;
     * inflateCarouselItem appends to it.
     */
    private var mCarouselArray: ArrayList<View> = arrayListOf()

    companion object {
        private const val VAL_EXTRA = "extra"
    }

    /**
     * Optional; every callback is skipped while it is null.
     */
    private var listener: ClickListener? = null

    private val binding: CarouselViewBinding
    /**
     * Assigned only in setupView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPhotoJSONArray : JSONArray

    init {
        binding = CarouselViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setupView(carouselArray:  ArrayList<View>, photoList: List<Image>,  layoutInflater: LayoutInflater) {
        // The caller's list is kept, not copied, so the caller sees the slots appended to it; it
        // should be empty here or indices stop matching positions.
        mCarouselArray = carouselArray

        // Fixed list of the main photo slots shown in the carousel
        mPhotoJSONArray = JSONUtils.strToJSONArray("[{\"name\":\"VIN sticker\",\"captureOrder\":0,\"displayOrder\":38,\"fileName\":\"\",\"image_key\":\"vin_sticker\"},{\"name\":\"VIN Plate\",\"captureOrder\":1,\"displayOrder\":39,\"fileName\":\"\",\"image_key\":\"vin_plate\"},{\"name\":\"Whole Engine\",\"captureOrder\":2,\"displayOrder\":24,\"fileName\":\"\",\"image_key\":\"engine\"},{\"name\":\"Engine Oil\",\"captureOrder\":3,\"displayOrder\":25,\"fileName\":\"\",\"image_key\":\"engine_oil\"},{\"name\":\"Under Oil Cap\",\"captureOrder\":4,\"displayOrder\":26,\"fileName\":\"\",\"image_key\":\"oil_cap\"},{\"name\":\"Engine Coolant\",\"captureOrder\":4,\"displayOrder\":27,\"fileName\":\"\",\"image_key\":\"engine_coolant\"},{\"name\":\"Emissions Sticker\",\"captureOrder\":4,\"displayOrder\":27,\"fileName\":\"\",\"image_key\":\"emissions_sticker\"},{\"name\":\"Gauge Cluster\",\"captureOrder\":7,\"displayOrder\":21,\"fileName\":\"\",\"image_key\":\"gauge_cluster\"},{\"name\":\"Odometer\",\"captureOrder\":5,\"displayOrder\":22,\"fileName\":\"\",\"image_key\":\"odometer\"},{\"name\":\"Left Front corner\",\"captureOrder\":6,\"displayOrder\":0,\"fileName\":\"\",\"image_key\":\"lf_corner\"},{\"name\":\"LF wheel\",\"captureOrder\":7,\"displayOrder\":14,\"fileName\":\"\",\"image_key\":\"lf_wheel\"},{\"name\":\"Left Rocker\",\"captureOrder\":7,\"displayOrder\":14,\"fileName\":\"\",\"image_key\":\"left_rocker_panel\"},{\"name\":\"Left side\",\"captureOrder\":8,\"displayOrder\":1,\"fileName\":\"\",\"image_key\":\"left_side\"},{\"name\":\"LF interior\",\"captureOrder\":9,\"displayOrder\":8,\"fileName\":\"\",\"image_key\":\"lf_interior\"},{\"name\":\"Dashboard\",\"captureOrder\":10,\"displayOrder\":12,\"fileName\":\"\",\"image_key\":\"dashboard\"},{\"name\":\"LR interior\",\"captureOrder\":11,\"displayOrder\":10,\"fileName\":\"\",\"image_key\":\"lr_interior\"},{\"name\":\"LR wheel\",\"captureOrder\":12,\"displayOrder\":16,\"fileName\":\"\",\"image_key\":\"lr_wheel\"},{\"name\":\"LR corner\",\"captureOrder\":13,\"displayOrder\":2,\"fileName\":\"\",\"image_key\":\"lr_corner\"},{\"name\":\"Back\",\"captureOrder\":14,\"displayOrder\":3,\"fileName\":\"\",\"image_key\":\"back\"},{\"name\":\"RR corner\",\"captureOrder\":15,\"displayOrder\":4,\"fileName\":\"\",\"image_key\":\"rr_corner\"},{\"name\":\"RR wheel\",\"captureOrder\":16,\"displayOrder\":17,\"fileName\":\"\",\"image_key\":\"rr_wheel\"},{\"name\":\"RR interior\",\"captureOrder\":17,\"displayOrder\":11,\"fileName\":\"\",\"image_key\":\"rr_interior\"},{\"name\":\"RF interior\",\"captureOrder\":18,\"displayOrder\":9,\"fileName\":\"\",\"image_key\":\"rf_interior\"},{\"name\":\"Right side\",\"captureOrder\":19,\"displayOrder\":5,\"fileName\":\"\",\"image_key\":\"right_side\"},{\"name\":\"Right Rocker\",\"captureOrder\":19,\"displayOrder\":5,\"fileName\":\"\",\"image_key\":\"right_rocker_panel\"},{\"name\":\"RF wheel\",\"captureOrder\":20,\"displayOrder\":15,\"fileName\":\"\",\"image_key\":\"rf_wheel\"},{\"name\":\"RF corner\",\"captureOrder\":21,\"displayOrder\":6,\"fileName\":\"\",\"image_key\":\"rf_corner\"},{\"name\":\"Front\",\"captureOrder\":22,\"displayOrder\":7,\"fileName\":\"\",\"image_key\":\"front\"},{\"name\":\"Roof\",\"captureOrder\":22,\"displayOrder\":7,\"fileName\":\"\",\"image_key\":\"roof\"},{\"name\":\"Open Trunk/Tailgate\",\"captureOrder\":22,\"displayOrder\":7,\"fileName\":\"\",\"image_key\":\"trunk\"},{\"name\":\"Left frame\",\"captureOrder\":23,\"displayOrder\":20,\"fileName\":\"\",\"image_key\":\"left_frame\"},{\"name\":\"Rear frame\",\"captureOrder\":24,\"displayOrder\":21,\"fileName\":\"\",\"image_key\":\"rear_frame\"},{\"name\":\"Right frame\",\"captureOrder\":25,\"displayOrder\":22,\"fileName\":\"\",\"image_key\":\"right_frame\"},{\"name\":\"Front frame\",\"captureOrder\":26,\"displayOrder\":23,\"fileName\":\"\",\"image_key\":\"front_frame\"},{\"name\":\"ADDL Frame 1/4\",\"captureOrder\":22,\"displayOrder\":7,\"fileName\":\"\",\"image_key\":\"frame_1_4\"},{\"name\":\"ADDL Frame 2/4\",\"captureOrder\":22,\"displayOrder\":7,\"fileName\":\"\",\"image_key\":\"frame_2_4\"},{\"name\":\"ADDL Frame 3/4\",\"captureOrder\":22,\"displayOrder\":7,\"fileName\":\"\",\"image_key\":\"frame_3_4\"},{\"name\":\"ADDL Frame 4/4\",\"captureOrder\":22,\"displayOrder\":7,\"fileName\":\"\",\"image_key\":\"frame_4_4\"},{\"name\":\"OBD2 Quick Test Results\",\"captureOrder\":22,\"displayOrder\":7,\"fileName\":\"\",\"image_key\":\"obd2_main\"},{\"name\":\"Readiness Monitors 1/2\",\"captureOrder\":22,\"displayOrder\":7,\"fileName\":\"\",\"image_key\":\"readiness_monitor\"},{\"name\":\"Readiness Monitors 2/2\",\"captureOrder\":22,\"displayOrder\":7,\"fileName\":\"\",\"image_key\":\"readiness_monitor_2\"},{\"name\":\"OBD2 Codes Screen\",\"captureOrder\":22,\"displayOrder\":7,\"fileName\":\"\",\"image_key\":\"obd2_codes\"},{\"name\":\"Keys & Remotes\",\"captureOrder\":22,\"displayOrder\":7,\"fileName\":\"\",\"image_key\":\"keys_remotes\"},{\"name\":\"Owner's Manual\",\"captureOrder\":22,\"displayOrder\":7,\"fileName\":\"\",\"image_key\":\"owners_manual\"}]")
        // The slot count comes from the parsed list's length, not from photoList.
        mNumMainPhotos = mPhotoJSONArray.length()

        val numPhotos = photoList.size
        // Fixed slots take their photos by exact image_key match, so a slot with no stored photo
        // stays blank.
        for (i in 0 until mNumMainPhotos) {
            inflateCarouselItem(layoutInflater, i, photoList)
        }
        // Each extra slot's key is built from its position (first extra is "extra.1", second
        // "extra.2"), and that key, not the stored photo's own key, is what gets matched against
        // photoList.
        var nextIndex = mNumMainPhotos
        for (i in 0 until numPhotos) {
            val photoDetails = photoList[i]
            val key = photoDetails.imageKey
            // The match ignores case and accepts the word anywhere in the key, so one slot is
            // created for every such photo.
            if (key.lowercase(Locale.ROOT).contains(VAL_EXTRA)) {
                inflateCarouselItem(layoutInflater, nextIndex, photoList)
                nextIndex++
            }
        }

        // Select the first slot without a photo; if all are filled, a new extra slot is added
        nextIndex = -1
        for (i in 0 until mCarouselArray.size) {
            // Every item here was tagged with a PhotoObject in setupCarouselItem, so the cast
            // holds for slots built by this class.
            val tagObject = mCarouselArray[i].tag as PhotoObject
            if (!tagObject.hasImageFile() && !tagObject.hasUrl()) {
                nextIndex = i
                break
            }
        }
        // If every slot holds a file or URL, the index equals the list size, and
        // setCurrentSelectedIndex then appends a new extra slot for it.
        val currentSelectedIndex = if (nextIndex == -1) {
            mCarouselArray.size
        }
        else {
            nextIndex
        }
        setCurrentSelectedIndex(currentSelectedIndex, layoutInflater)
        mNextSelectedPhotoIndex = currentSelectedIndex
    }

    /**
     * Selects the slot at index. When index equals the list size, an extra slot is created first.
     * Any larger index makes the later list lookup throw IndexOutOfBoundsException, because only
     * one slot is appended.
     */
    fun setCurrentSelectedIndex(index: Int, layoutInflater: LayoutInflater) {
        if (index >= mCarouselArray.size) {
            // Extra numbering starts at 1 after the fixed slots: with 3 fixed slots, index 3 gives
            // extraNum 1 and key "extra.1".
            val obj = getExtraObject(index - mNumMainPhotos + 1)
            try {
                obj.put("captureOrder", index)
                obj.put("displayOrder", index)
            } catch (e : JSONException) {
               Timber.e(e)
            }
            // Runs after the try, so the object is appended even if setting the orders failed.
            mPhotoJSONArray.put(obj)

            Timber.d("Added extra photo: $obj")
            // Passing null photos leaves the new slot blank; inflateCarouselItem builds its own
            // extra object for the same index.
            inflateCarouselItem(layoutInflater, index, null)
        }
        val item = mCarouselArray[index]
        updateCarouselSelection(item, index)
    }

    private fun inflateCarouselItem(inflater: LayoutInflater, index: Int, photoArray: List<Image>?) {
        val blankBinding = PhotoItemBlankBinding.inflate(inflater)
        val relativeLayout = blankBinding.root
        // Both sides use the carousel height, so every slot is square.
        val linLayoutParam = LinearLayout.LayoutParams(
            resources.getDimension(R.dimen.carousel_height).toInt(),
            resources.getDimension(R.dimen.carousel_height).toInt()
        )
        linLayoutParam.rightMargin =
            resources.getDimension(R.dimen.ph_margin_6).toInt()

        val photoJSONObj: JSONObject?
        var photoDetails: Image? = null
        if (index < mNumMainPhotos) {
            photoJSONObj = JSONUtils.getJSONObjectFromArray(mPhotoJSONArray!!, index)
        } else {
            // Extra slots always get a fresh template object instead of an entry from
            // mPhotoJSONArray.
            photoJSONObj = getExtraObject(index - mNumMainPhotos + 1)
        }
        // Lookup is skipped for a null or empty list, leaving photoDetails null and the slot
        // blank.
        if (photoArray != null && photoArray.isNotEmpty() && photoJSONObj != null) {
            photoDetails = getPhotoDetailsForKey(photoArray, JSONUtils.getStringFromJSON(photoJSONObj, "image_key"))
        }
        setupCarouselItem(blankBinding, photoJSONObj, photoDetails, index)
        // Adding to the container and then to the list in the same call keeps the on-screen order
        // and list positions equal to the index.
        binding.carouselContainer!!.addView(relativeLayout, linLayoutParam)
        mCarouselArray!!.add(relativeLayout)
    }

    /**
     * Fills one slot view from its JSON entry and optional stored photo, and attaches the
     * PhotoObject tag and tap handler that selection relies on.
     */
    private fun setupCarouselItem(photoItemBlankBinding: PhotoItemBlankBinding, obj: JSONObject?, photo: Image?, index: Int) {
        val photoName = if (obj != null) JSONUtils.getStringFromJSON(obj, "name") else null
        val key = if (obj != null) JSONUtils.getStringFromJSON(obj,
            "image_key"
        ) else null
        photoItemBlankBinding.tvPhoto.text = photoName
        val view = photoItemBlankBinding.root
        val tagObject = PhotoObject(view)
        tagObject.name = photoName
        tagObject.index = index
        // With no image_key the tag keeps whatever key PhotoObject starts with, and that key also
        // goes into the content description.
        if (key != null) {
            tagObject.key = key
        }
        photoItemBlankBinding.tvPhoto.contentDescription = "vehicleLabel_" + tagObject.key
        if (photo != null) {
            Timber.d("Photo from db/cloud: $photo")
            // Blank paths and URLs are ignored, so the slot counts as empty only when neither
            // field has text.
            if (!photo.filePath.isBlank()) {
                tagObject.setFile(File(photo.filePath))
            }
            if (!photo.url.isBlank()) {
                tagObject.setUrl(photo.url)
            }
        }
        photoItemBlankBinding.root.tag = tagObject
        // A tap records the slot's index, selects it with -1 so focus goes to the tapped view
        // itself, and only then notifies the listener.
        photoItemBlankBinding.root.setOnClickListener { clickedView: View ->
                mNextSelectedPhotoIndex =tagObject.index
                updateCarouselSelection(clickedView, -1)
            listener?.onClick(tagObject)
        }
    }

    /**
     * Moves the highlight to child. A non-negative currentIndex requests focus on the item two
     * places ahead; -1 focuses child.
     */
    private fun updateCarouselSelection(child: View, currentIndex: Int) {
        // The previous item gets its white border back and its PhotoObject refreshed before the
        // new item is highlighted.
        if (mCurrentSelectedItem != null) {
            mCurrentSelectedItem?.setBackground(
                    ResourceUtils.getDrawable(
                            context,
                            R.drawable.imageview_border_white))
            val previousSelectedObj = mCurrentSelectedItem!!.tag as PhotoObject
            previousSelectedObj.refresh()
        }
        mCurrentSelectedItem = child
        val tagObject = mCurrentSelectedItem!!.tag as PhotoObject
        mCurrentSelectedItem!!.setBackground(
                ResourceUtils.getDrawable(
                        context,
                        R.drawable.imageview_border_orange))

        // A null slot name is reported as an empty string.
        listener?.setPhotoName(tagObject.name.orEmpty())

        if (currentIndex != -1) {
            // Scroll a little ahead of the selected item when possible
            val nextIndex = if (currentIndex + 2 < mCarouselArray!!.size) {
                currentIndex + 2
            }
            else currentIndex
            val view = mCarouselArray!![nextIndex]
            // Focus is requested through the slot's parent container so the enclosing scroll view
            // brings the target into view.
            child.parent.requestChildFocus(view, view)
        }
        else {
            child.parent.requestChildFocus(child,
                    child)
        }
    }

    /**
     * Returns a new object each call, copied from a template named "Extra", with image_key set to
     * "extra.<extraNum>".
     */
    private fun getExtraObject(extraNum: Int): JSONObject {
        val obj = JSONUtils.strToJSONObj("{\"name\":\"Extra\",\"captureOrder\":0,\"displayOrder\":0,\"fileName\":\"\",\"image_key\":\"extra\"}")
        val imageKey = VAL_EXTRA + "." + extraNum
        try {
            obj.put("image_key", imageKey)
        } catch (e : JSONException) {
            Timber.e(e)
        }
        return obj
    }

    /**
     * Linear scan that returns the first photo whose key equals key exactly, or null if none
     * matches.
     */
    private fun getPhotoDetailsForKey(photoArray: List<Image>, key: String?): Image? {
        var photo: Image? = null
        val numPhotos = photoArray.size
        for (i in 0 until numPhotos) {
            val photoDetails = photoArray[i]
            val photoKey = photoDetails.imageKey
            if (photoKey == key) {
                photo = photoDetails
                break
            }
        }
        return photo
    }

    /**
     * Only ORIENTATION_PORTRAIT stacks slots vertically; every other value, including undefined,
     * gives a horizontal row.
     */
    fun setOrientation(style: Int) {
        if (style == Configuration.ORIENTATION_PORTRAIT) {
            binding.carouselContainer.orientation = LinearLayout.VERTICAL
        }
        else {
            binding.carouselContainer.orientation = LinearLayout.HORIZONTAL
        }
    }

    fun setViewListener(listener: ClickListener) {
        this.listener = listener
    }

    /**
     * Callbacks for this view: onClick gets the tapped slot's tag, and setPhotoName gets the name
     * of each newly selected slot.
     */
    interface ClickListener {
        fun onClick(tagObject: PhotoObject)
        fun setPhotoName(name: String)
    }

}
