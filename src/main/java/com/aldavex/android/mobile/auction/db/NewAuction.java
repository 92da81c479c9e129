/*
 * Stores a draft vehicle auction as a Realm object keyed by VIN. The record holds vehicle details,
 * photos, a condition report kept as a JSON string, a floor price, notes and one stored boolean
 * per form section. Static helpers look drafts up, insert or replace them, and delete them,
 * removing each photo's local image file before the record itself. The validation methods
 * recompute each section's completeness from the current fields. The stored validX flags change
 * only through the constructor and their setters, so callers decide when a computed result is
 * written back.
 */
package com.aldavex.android.mobile.auction.db;

import android.os.Handler;

import com.aldavex.android.core.design.crv2.CrV2FormParser;
import com.aldavex.android.core.models.crv2.CrV2Data;
import com.aldavex.android.core.models.crv2.Section;
import com.aldavex.android.core.util.JSONUtils;
import com.aldavex.android.mobile.util.App;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;

import timber.log.Timber;

public class NewAuction extends RealmObject {

    @Ignore
    private static final String TAG = "NewAuction";

    /**
     * VIN is the primary key, so copyToRealmOrUpdate replaces an existing draft with the same VIN
     * instead of adding a second one, and each VIN lookup matches at most one record.
     */
    @PrimaryKey
    private String vin;
    private String dealer_id;
    private String vehicle_name;
    private String dealer_name;

    /**
     * Zero means no rating has been chosen yet; validBasicInfo treats 0 as missing.
     */
    private int condition_rating;
    /**
     * -1 marks an odometer value not yet entered, so a real reading of 0 still counts as filled
     * in.
     */
    private int odometer;
    private String basic_color;
    private String trim;
    private String transmission;
    private String drivetrain;
    private boolean launched;

    private String condition_report;
    /**
     * -1 marks an unset price; validPrice accepts any value from 0 upward.
     */
    private int floor_price;
    private String notes;
    /**
     * autosell and green_light both start at -1; nothing in this class interprets their values.
     */
    private int autosell;
    private int green_light;
    /**
     * Seconds since the epoch, set when the object is constructed.
     */
    private long timestamp;
    private String internal_id;

    /**
     * Stays null until setPhotos is called; validPhotos returns false while it is null, and toJson
     * leaves the photos key out.
     */
    private RealmList<PhotoDetails> photos;

    // Section statuses
    private boolean validBasicInfo;
    private boolean validPhotos;
    private boolean validConditionReport;
    private boolean validSellerNotes;
    private boolean validPrice;

    private boolean hasOldCr;
    private boolean merged;

    private RecommendedPrice recommendedPrice;

    /**
     * Boxed so that null can mean there is no previous reserve, which an int could not express.
     */
    private Integer previous_reserve;

    private boolean isOversize;

    /**
     * Sets the "not entered" sentinels that the validation methods test against. vin is left null
     * until setVin is called.
     */
    public NewAuction() {
        this.dealer_id = null;
        this.vehicle_name = null;
        this.dealer_name = null;
        this.condition_rating = 0;
        this.odometer = -1;
        this.condition_report = null;
        this.floor_price = -1;
        this.notes = null;
        this.autosell = -1;
        this.green_light = -1;
        // Integer division drops the milliseconds, so for example 12,345 ms becomes 12 seconds.
        this.timestamp = System.currentTimeMillis() / 1000;
        this.photos = null;
        this.validBasicInfo = false;
        this.validPhotos = false;
        this.validConditionReport = false;
        this.validSellerNotes = false;
        this.validPrice = false;
        this.hasOldCr = false;
        this.recommendedPrice = null;
        this.isOversize = false;
        this.internal_id = null;
        this.previous_reserve = null;
        this.merged = false;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        Timber.d("New auction created in Realm: " + vin);
        this.vin = vin;
    }

    // Static methods
    // ----------------------------------------------------------------------------------------- //

    public static Iterator<NewAuction> iterator(Realm realm) {
        // Iterates over every stored draft in the given Realm, in no order set by this code.
        return realm.where(NewAuction.class).findAll().iterator();
    }

    public static boolean hasUnsavedAuctions(Realm realm) {
        // True when at least one draft of any VIN exists in the given Realm.
        return realm.where(NewAuction.class).findAll().size() > 0;
    }

    /**
     * findAll runs only to feed the log line; findFirst gives the single match for the primary
     * key, or null when no draft has this VIN.
     */
    public static NewAuction getUnsavedAuction(Realm realm, String vin) {
        RealmQuery<NewAuction> results = realm.where(NewAuction.class).equalTo("vin", vin);

        Timber.d("Realm query: " + results.findAll());

        return results.findFirst();
    }

    /**
     * Same lookup as the overload above, but against the default Realm instance, so the returned
     * object belongs to that instance.
     */
    public static NewAuction getUnsavedAuction(String vin) {
        RealmQuery<NewAuction> results = Realm.getDefaultInstance()
                .where(NewAuction.class).equalTo("vin", vin);

        Timber.d("Realm query: " + results.findAll());

        return results.findFirst();
    }

    public static void addOrUpdateDatabase(Realm realm, final NewAuction auction) {
        // executeTransaction wraps the write in a transaction that Realm commits on success and
        // cancels if execute throws.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Timber.d("Realm.io: Adding new entry " + auction.getVin());
                realm.copyToRealmOrUpdate(auction);
            }
        });
    }

    /**
     * Photo paths are read and the files deleted before deleteFromRealm, because the managed
     * object and its photo list can no longer be read once the record is deleted. The boolean
     * returned by File.delete is ignored, so a file that fails to delete does not stop the
     * record's removal.
     */
    public static void removeEntry(Realm realm, final String vin) {
        final NewAuction auction = realm.where(NewAuction.class).equalTo("vin", vin).findFirst();

        if (auction != null) {
            // Delete image file
            for (PhotoDetails photo : auction.getPhotos()) {
                String path = photo.getFilePath();
                if(path != null) {
                    File imageFile = new File(path);
                    imageFile.delete();
                }
            }

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Timber.d("Deleting auction from Realm, VIN: " + vin);
                    auction.deleteFromRealm();
                }
            });
        }
    }

    /**
     * Same removal as the overload above, but it opens the default Realm instance itself.
     */
    public static void removeEntry(final String vin) {
        final Realm realm = Realm.getDefaultInstance();
        final NewAuction auction = realm.where(NewAuction.class).equalTo("vin", vin).findFirst();

        if (auction != null) {
            // Delete image file
            for (PhotoDetails photo : auction.getPhotos()) {
                String path = photo.getFilePath();
                if(path != null) {
                    File imageFile = new File(path);
                    imageFile.delete();
                }
            }

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Timber.d("Deleting auction from Realm, VIN: " + vin);
                    auction.deleteFromRealm();
                }
            });
        }
    }

    /**
     * Remove everything from the default Realm database.
     */
    public static void removeAllEntries() {
        // The work is posted to the Handler of the calling thread, so the deletion runs later and
        // the database is not yet empty when this method returns. deleteAll clears every object
        // class in the default Realm, not only NewAuction records.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                Realm mRealm = Realm.getDefaultInstance();

                mRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.deleteAll();
                    }
                });
            }
        });
    }

    public static void listEntries() {
        // Also posted to the calling thread's Handler; each draft is logged through toString
        // inside a transaction.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                Realm mRealm = Realm.getDefaultInstance();

                mRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for(NewAuction auction : realm.where(NewAuction.class).findAll()) {
                            Timber.d("DB entry: " + auction.toString());
                        }
                    }
                });
            }
        });
    }

    // Validation
    // ----------------------------------------------------------------------------------------- //
    public boolean validPhotos() {
        // Returns false when no photo list has been attached at all.
        if (this.photos == null) return false;

        // Find and store required photos in related map
        HashMap<String, Boolean> requiredPhotosMap = new HashMap<>();
        // Keyed by image key. If two photos share a key, the later one's result overwrites the
        // earlier one's.
        for (PhotoDetails photo: getPhotos()) {
            // Exclude extra photos since they are optional
            if(!photo.getImageKey().toLowerCase().contains("extra")) {
                // A photo counts as present if it has either a local file path or a remote URL.
                boolean hasPhoto = (photo.getFilePath() != null) || (photo.getUrl() != null);
                requiredPhotosMap.put(photo.getImageKey(), hasPhoto);
            }
        }

        // Look if there is no photo associated to a required key
        boolean hasEveryRequiredPhoto = true;
        // Every key in App.REQUIRED_PHOTOS must map to true. A required key that is absent, or
        // whose photo has neither a path nor a URL, fails the check.
        for (String key : App.REQUIRED_PHOTOS) {
            if (!requiredPhotosMap.containsKey(key) || !requiredPhotosMap.get(key)) {
                hasEveryRequiredPhoto = false;
                break;
            }
        }

        // The total count includes extras. If the minimum were 10, eight present required photos
        // plus two extras would pass, while the same eight alone would fail.
        return hasEveryRequiredPhoto && (getPhotos().size() >= App.getMinimumRequiredPhotos());
    }

    public boolean validBasicInfo() {
        // Compares each field against its constructor sentinel. Strings are checked only for null,
        // so an empty color or trim still passes.
        return this.condition_rating != 0 &&
               this.odometer != -1 &&
               this.basic_color != null &&
               this.trim != null &&
               this.transmission != null &&
               this.drivetrain != null;
    }

    public boolean validSellerNotes() {
        // Rejects null or empty notes; text made only of spaces passes.
        return this.notes != null && !"".equals(this.notes);
    }

    /**
     * Reads the "sections" array from the stored JSON, hands each section's "subsections" array to
     * validateSubsection, and returns false at the first section that fails.
     */
    public boolean validConditionDetails() {
        if (this.condition_report == null) return false;

        boolean valid = true;

        JSONArray cr = JSONUtils.getArrayFromJSON(JSONUtils.strToJSONObj(this.condition_report), "sections");
        for (int sectionNo = 0, len = cr.length(); sectionNo < len; sectionNo++) {
            JSONArray subsections = JSONUtils.getArrayFromJSON(JSONUtils.getJSONObjectFromArray(cr, sectionNo), "subsections");
            valid &= validateSubsection(subsections);

            if (!valid) return false;
        }

        return valid;
    }

    public boolean validPrice() {
        // Because the unset sentinel is -1, a floor price of 0 is treated as set.
        return this.floor_price > -1;
    }

    /**
     * Looks only at the first element of the given array and its "questions" list. Each question's
     * "yes_no" answer must be present, non-empty, and not the text "null", which is treated the
     * same as a missing answer.
     */
    public boolean validateSubsection(JSONArray subsection) {
        JSONArray questions = JSONUtils.getArrayFromJSON(JSONUtils.getJSONObjectFromArray(subsection, 0), "questions");
        for (int questionNo = 0, qLen = questions.length(); questionNo < qLen; questionNo++) {
            String response = JSONUtils.getStringFromJSON(JSONUtils.getJSONObjectFromArray(questions, questionNo), "yes_no");

            if (response == null || response.equals("null") || response.equals("")) {
                return false;
            }
        }

        return true;
    }

    public boolean validDealer() {
        // A draft counts as having a dealer once any dealer id, including an empty one, has been
        // set.
        return this.dealer_id != null;
    }

    public boolean hasOldCr() {
        return this.hasOldCr;
    }

    public void setHasOldCr(boolean hasOldCr) {
        this.hasOldCr = hasOldCr;
    }

    @Override
    public String toString() {
        // Used by listEntries for logging. internal_id, recommendedPrice, previous_reserve,
        // hasOldCr and isOversize are not included.
        return "NewAuction{" +
                "vin='" + vin + '\'' +
                ", dealer_id='" + dealer_id + '\'' +
                ", vehicle_name='" + vehicle_name + '\'' +
                ", dealer_name='" + dealer_name + '\'' +
                ", condition_rating=" + condition_rating +
                ", odometer=" + odometer +
                ", basic_color='" + basic_color + '\'' +
                ", trim='" + trim + '\'' +
                ", transmission='" + transmission + '\'' +
                ", drivetrain='" + drivetrain + '\'' +
                ", launched=" + launched +
                ", condition_report='" + condition_report + '\'' +
                ", floor_price=" + floor_price +
                ", notes='" + notes + '\'' +
                ", autosell=" + autosell +
                ", green_light=" + green_light +
                ", timestamp=" + timestamp +
                ", photos=" + photos +
                ", validBasicInfo=" + validBasicInfo +
                ", validPhotos=" + validPhotos +
                ", validConditionReport=" + validConditionReport +
                ", validSellerNotes=" + validSellerNotes +
                ", validPrice=" + validPrice +
                ", merged=" + merged +
                '}';
    }

    /**
     * Serialises only the VIN, the basic-info fields and their stored flag, plus the photos. The
     * photos key is omitted when the list is null and written as an empty array when the list
     * exists but is empty.
     */
    public String toJson() {
        JSONUtils.Builder builder = new JSONUtils.Builder();

        builder.add("vin", this.vin)
                .add("condition_rating", this.condition_rating)
                .add("odometer", this.odometer)
                .add("basic_color", this.basic_color)
                .add("trim", this.trim)
                .add("transmission", this.transmission)
                .add("drivetrain", this.drivetrain)
                .add("valid_basic_info", this.validBasicInfo);

        JSONUtils.Builder photoBuilder = new JSONUtils.Builder();

        if (this.photos != null) {
            for (PhotoDetails photo : this.photos) {
                // Each element is the photo's own JSON form, added to the array in list order.
                photoBuilder.add(photo.toJson());
            }

            builder.add("photos", photoBuilder.buildArray());
        }

        return builder.buildObject().toString();
    }

    // Getters & Setters
    // ----------------------------------------------------------------------------------------- //

    public int getConditionRating() {
        return condition_rating;
    }

    public void setConditionRating(int rating) {
        this.condition_rating = rating;
    }

    public int getOdometer() {
        return odometer;
    }

    public void setOdometer(int odometer) {
        this.odometer = odometer;
    }

    public String getBasicColor() {
        return basic_color;
    }

    public void setBasicColor(String basic_color) {
        this.basic_color = basic_color;
    }

    public String getTrim() {
        return trim;
    }

    public void setTrim(String trim) {
        this.trim = trim;
    }

    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public String getDrivetrain() {
        return drivetrain;
    }

    public void setDrivetrain(String drivetrain) {
        this.drivetrain = drivetrain;
    }

    public RealmList<PhotoDetails> getPhotos() {
        return photos;
    }

    public void setPhotos(RealmList<PhotoDetails> photos) {
        this.photos = photos;
    }

    public boolean isLaunched() {
        return launched;
    }

    public void setLaunched(boolean launched) {
        this.launched = launched;
    }

    public boolean isValidBasicInfo() {
        return validBasicInfo;
    }

    public void setValidBasicInfo(boolean validBasicInfo) {
        this.validBasicInfo = validBasicInfo;
    }

    public boolean isValidPhotos() {
        return validPhotos;
    }

    public void setValidPhotos(boolean validPhotos) {
        this.validPhotos = validPhotos;
    }

    public String getConditionReport() {
        return condition_report;
    }

    public void setConditionReport(String condition_report) {
        this.condition_report = condition_report;
    }

    /**
     * Parses condition_report with the shared Gson instance into CrV2Data. It returns false when
     * the report is null, when sections is null or empty, or when any section is unconfirmed;
     * malformed JSON makes Gson throw rather than return false.
     */
    public boolean isValidConditionReportV2() {
        if (this.condition_report == null) return false;

        CrV2Data cr = CrV2FormParser.GSON_INSTANCE.fromJson(this.condition_report, CrV2Data.class);
        ArrayList<Section> sections = cr.getSections();

        // Check if all sections are valid
        if (sections != null) {
            if (sections.size() == 0) {
                return false;
            }

            for (Section section: sections) {
                // A section only counts once its confirmed flag is set and true
                if (section.getConfirmedSection() == null ||
                        !section.getConfirmedSection()) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    /**
     * isValidConditionReportV2 computes its answer from condition_report and does not read this
     * stored flag, so setting the flag does not change that method's result.
     */
    public void setValidConditionReport(boolean validConditionReport) {
        this.validConditionReport = validConditionReport;
    }

    public boolean isValidSellerNotes() {
        return validSellerNotes;
    }

    public void setValidSellerNotes(boolean validSellerNotes) {
        this.validSellerNotes = validSellerNotes;
    }

    public boolean isValidPrice() {
        return validPrice;
    }

    public void setValidPrice(boolean validPrice) {
        this.validPrice = validPrice;
    }

    public int getFloorPrice() {
        return floor_price;
    }

    public void setFloorPrice(int floorPrice) {
        this.floor_price = floorPrice;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getAutosell() {
        return autosell;
    }

    public void setAutosell(int autosell) {
        this.autosell = autosell;
    }

    public int getGreenLight() {
        return green_light;
    }

    public void setGreenLight(int green_light) {
        this.green_light = green_light;
    }

    public String getDealerId() {
        return dealer_id;
    }

    public void setDealerId(String dealer_id) {
        this.dealer_id = dealer_id;
    }

    public String getDealerName() {
        return dealer_name;
    }

    public void setDealerName(String dealer_name) {
        this.dealer_name = dealer_name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getVehicleName() {
        return vehicle_name;
    }

    public void setVehicleName(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }

    public boolean isMerged() {
        return merged;
    }

    public void setMerged(boolean merged) {
        this.merged = merged;
    }

    public String getInternalId() {
        return internal_id;
    }

    public void setInternalId(String internal_id) {
        this.internal_id = internal_id;
    }

    public RecommendedPrice getRecommendedPrice() {
        return recommendedPrice;
    }

    public void setRecommendedPrice(RecommendedPrice recommendedPrice) {
        this.recommendedPrice = recommendedPrice;
    }

    /**
     * Null when no previous reserve is known; callers must check before unboxing.
     */
    public Integer getPreviousReserve() {
        return previous_reserve;
    }

    public void setPreviousReserve(Integer previous_reserve) {
        this.previous_reserve = previous_reserve;
    }

    public void setIsOversize(boolean isOversize) {
        this.isOversize = isOversize;
    }

    public boolean getIsOversize() {
        return isOversize;
    }
}
