/*
 * Holds one dealership record as read from JSON by Gson, with each field bound to its JSON key
 * through @SerializedName. Gson builds instances through the public no-arg constructor, so any key
 * absent from the JSON leaves its field null. createMinimalDealership is a second way in: it fills
 * only identity, address, type, logo and billing fields and turns its int arguments into the
 * String form the JSON fields use. Many fields are typed Object, so their runtime class depends on
 * what the JSON held.
 */
package com.aldavex.android.core.models.dealership;

import com.aldavex.android.core.models.Location.model.Location;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Dealership {

    /**
     * Kept as a String; createMinimalDealership turns an int id such as 42 into "42", so ids from
     * either path compare as text.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Typed String, not Boolean, so a JSON boolean or number arrives as its text, for example
     * "true", and callers compare strings rather than test a flag.
     */
    @SerializedName("active")
    @Expose
    private String active;
    /**
     * Nested object parsed into Location; null when the key is missing or holds JSON null.
     */
    @SerializedName("location")
    @Expose
    private Location location;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Kept as text, so a zip code with leading zeros such as "02134" keeps them.
     */
    @SerializedName("zip_code")
    @Expose
    private String zipCode;
    @SerializedName("dealership_type")
    @Expose
    private String dealershipType;
    /**
     * Like every Object-typed field in this class, Gson stores a JSON number here as a Double (12
     * becomes 12.0), a string as a String, an object as a map and an array as a list, so readers
     * must check the runtime class.
     */
    @SerializedName("annual_sales_volume")
    @Expose
    private Object annualSalesVolume;
    @SerializedName("bond_company")
    @Expose
    private Object bondCompany;
    @SerializedName("bond_exp_date")
    @Expose
    private Object bondExpDate;
    @SerializedName("bond_number")
    @Expose
    private Object bondNumber;
    @SerializedName("cell")
    @Expose
    private String cell;
    /**
     * Parsed into the same Location type as location, so the JSON "city" value must be an object;
     * a plain string here makes Gson fail while parsing.
     */
    @SerializedName("city")
    @Expose
    private Location city;
    @SerializedName("company_type")
    @Expose
    private Object companyType;
    /**
     * Boxed Integer, null when absent; a fractional JSON number such as 1.5 fails to parse into
     * it.
     */
    @SerializedName("credit")
    @Expose
    private Integer credit;
    @SerializedName("dba_trade_name")
    @Expose
    private Object dbaTradeName;
    @SerializedName("default_seller_fee")
    @Expose
    private Object defaultSellerFee;
    @SerializedName("established")
    @Expose
    private Object established;
    @SerializedName("fax")
    @Expose
    private Object fax;
    @SerializedName("federal_tax_id")
    @Expose
    private String federalTaxId;
    @SerializedName("franchise_id")
    @Expose
    private Object franchiseId;
    @SerializedName("franchise_name")
    @Expose
    private Object franchiseName;
    @SerializedName("inactive_sub_status")
    @Expose
    private Object inactiveSubStatus;
    @SerializedName("joined")
    @Expose
    private String joined;
    @SerializedName("legal_name")
    @Expose
    private String legalName;
    @SerializedName("license_exp_date")
    @Expose
    private Object licenseExpDate;
    @SerializedName("license_issued_date")
    @Expose
    private Object licenseIssuedDate;
    @SerializedName("license_number")
    @Expose
    private String licenseNumber;
    @SerializedName("license_type")
    @Expose
    private Object licenseType;
    /**
     * Its JSON key is camelCase "logoUri", unlike the snake_case keys around it, so a response
     * using "logo_uri" leaves this null.
     */
    @SerializedName("logoUri")
    @Expose
    private String logoUri;
    @SerializedName("member_type")
    @Expose
    private String memberType;
    @SerializedName("payment_type")
    @Expose
    private Object paymentType;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("principal")
    @Expose
    private Object principal;
    @SerializedName("state_tax_id")
    @Expose
    private Object stateTaxId;
    @SerializedName("state_tax_id_exp_date")
    @Expose
    private Object stateTaxIdExpDate;
    @SerializedName("state_tax_id_issue_date")
    @Expose
    private Object stateTaxIdIssueDate;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("status_notes")
    @Expose
    private Object statusNotes;
    @SerializedName("updated")
    @Expose
    private Object updated;
    @SerializedName("url")
    @Expose
    private Object url;
    /**
     * A String like active, so a JSON boolean arrives as its text.
     */
    @SerializedName("verified")
    @Expose
    private String verified;
    @SerializedName("years_at_location")
    @Expose
    private Object yearsAtLocation;
    /**
     * The explicit null is replaced by Gson when the key is present; the key is camelCase like
     * logoUri.
     */
    @SerializedName("billingContactLob")
    @Expose
    private List<String> billingContactLob = null;

    /**
     * Gson calls this no-arg constructor, so field initializers run and every field starts null
     * until parsed or set.
     */
    public Dealership() {
    }

    /**
     * Reachable only through createMinimalDealership; every field it does not assign stays null.
     */
    private Dealership(int dealershipId, String dealershipName,
                       Location dealershipLocation, String fullAddress,
                       String zipCode, int dealershipType,
                       String logoUri, List<String> billingContactLob) {
        this.id = Integer.toString(dealershipId);
        this.name = dealershipName;
        this.location = dealershipLocation;
        this.address = fullAddress;
        this.zipCode = zipCode;
        // Stored as decimal text: a type of 2 becomes "2", matching the String that Gson fills
        // from dealership_type.
        this.dealershipType = Integer.toString(dealershipType);
        this.logoUri = logoUri;
        // The list reference is kept as given, so later changes to the caller's list show through
        // getBillingContactLob.
        this.billingContactLob = billingContactLob;
    }

    /**
     * Builds a dealership from known values instead of JSON; only the eight given values are set
     * and every other getter returns null.
     */
    public static Dealership createMinimalDealership(int dealershipId, String dealershipName,
                                                     Location dealershipLocation, String fullAddress,
                                                     String zipCode, int dealershipType,
                                                     String logoUri, List<String> billingContactLob) {
        return new Dealership(dealershipId, dealershipName, dealershipLocation, fullAddress,
                zipCode, dealershipType, logoUri, billingContactLob);
    }

    public String getActive() {
        return active;
    }

    public String getAddress() {
        return address;
    }

    public Object getAnnualSalesVolume() {
        return annualSalesVolume;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this dealership; null when
     * never set.
     */
    public List<String> getBillingContactLob() {
        return billingContactLob;
    }

    public Object getBondCompany() {
        return bondCompany;
    }

    public Object getBondExpDate() {
        return bondExpDate;
    }

    public Object getBondNumber() {
        return bondNumber;
    }

    public String getCell() {
        return cell;
    }

    /**
     * Returns a Location even though the key names a city; null when the JSON lacked it.
     */
    public Location getCity() {
        return city;
    }

    public Object getCompanyType() {
        return companyType;
    }

    /**
     * Returns null rather than 0 when the key was absent, so unboxing into int throws
     * NullPointerException.
     */
    public Integer getCredit() {
        return credit;
    }

    public Object getDbaTradeName() {
        return dbaTradeName;
    }

    /**
     * Returns the text form; a factory-built dealership of type 2 returns "2", so compare it as a
     * string or parse it.
     */
    public String getDealershipType() {
        return dealershipType;
    }

    public Object getDefaultSellerFee() {
        return defaultSellerFee;
    }

    public Object getEstablished() {
        return established;
    }

    public Object getFax() {
        return fax;
    }

    public String getFederalTaxId() {
        return federalTaxId;
    }

    public Object getFranchiseId() {
        return franchiseId;
    }

    public Object getFranchiseName() {
        return franchiseName;
    }

    /**
     * Text form of the id; for a factory-built dealership this is Integer.toString of the int
     * passed in.
     */
    public String getId() {
        return id;
    }

    public Object getInactiveSubStatus() {
        return inactiveSubStatus;
    }

    public String getJoined() {
        return joined;
    }

    public String getLegalName() {
        return legalName;
    }

    public Object getLicenseExpDate() {
        return licenseExpDate;
    }

    public Object getLicenseIssuedDate() {
        return licenseIssuedDate;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public Object getLicenseType() {
        return licenseType;
    }

    public Location getLocation() {
        return location;
    }

    public String getLogoUri() {
        return logoUri;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getName() {
        return name;
    }

    public Object getPaymentType() {
        return paymentType;
    }

    public String getPhone() {
        return phone;
    }

    public Object getPrincipal() {
        return principal;
    }

    public Object getStateTaxId() {
        return stateTaxId;
    }

    public Object getStateTaxIdExpDate() {
        return stateTaxIdExpDate;
    }

    public Object getStateTaxIdIssueDate() {
        return stateTaxIdIssueDate;
    }

    public String getStatus() {
        return status;
    }

    public Object getStatusNotes() {
        return statusNotes;
    }

    public Object getUpdated() {
        return updated;
    }

    public Object getUrl() {
        return url;
    }

    public String getVerified() {
        return verified;
    }

    public Object getYearsAtLocation() {
        return yearsAtLocation;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAnnualSalesVolume(Object annualSalesVolume) {
        this.annualSalesVolume = annualSalesVolume;
    }

    public void setBondCompany(Object bondCompany) {
        this.bondCompany = bondCompany;
    }

    public void setBondExpDate(Object bondExpDate) {
        this.bondExpDate = bondExpDate;
    }

    public void setBondNumber(Object bondNumber) {
        this.bondNumber = bondNumber;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public void setCity(Location city) {
        this.city = city;
    }

    public void setCompanyType(Object companyType) {
        this.companyType = companyType;
    }

    public void setCredit(Integer credit) {
        this.credit = credit;
    }

    public void setDbaTradeName(Object dbaTradeName) {
        this.dbaTradeName = dbaTradeName;
    }

    /**
     * Takes text directly, unlike createMinimalDealership, which takes an int; nothing checks that
     * the value is numeric.
     */
    public void setDealershipType(String dealershipType) {
        this.dealershipType = dealershipType;
    }

    public void setDefaultSellerFee(Object defaultSellerFee) {
        this.defaultSellerFee = defaultSellerFee;
    }

    public void setEstablished(Object established) {
        this.established = established;
    }

    public void setFax(Object fax) {
        this.fax = fax;
    }

    public void setFederalTaxId(String federalTaxId) {
        this.federalTaxId = federalTaxId;
    }

    public void setFranchiseId(Object franchiseId) {
        this.franchiseId = franchiseId;
    }

    public void setFranchiseName(Object franchiseName) {
        this.franchiseName = franchiseName;
    }

    /**
     * Accepts any text, so ids set here need not be numeric as factory-built ones are.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setInactiveSubStatus(Object inactiveSubStatus) {
        this.inactiveSubStatus = inactiveSubStatus;
    }

    public void setJoined(String joined) {
        this.joined = joined;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setLicenseExpDate(Object licenseExpDate) {
        this.licenseExpDate = licenseExpDate;
    }

    public void setLicenseIssuedDate(Object licenseIssuedDate) {
        this.licenseIssuedDate = licenseIssuedDate;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setLicenseType(Object licenseType) {
        this.licenseType = licenseType;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setLogoUri(String logoUri) {
        this.logoUri = logoUri;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentType(Object paymentType) {
        this.paymentType = paymentType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrincipal(Object principal) {
        this.principal = principal;
    }

    public void setStateTaxId(Object stateTaxId) {
        this.stateTaxId = stateTaxId;
    }

    public void setStateTaxIdExpDate(Object stateTaxIdExpDate) {
        this.stateTaxIdExpDate = stateTaxIdExpDate;
    }

    public void setStateTaxIdIssueDate(Object stateTaxIdIssueDate) {
        this.stateTaxIdIssueDate = stateTaxIdIssueDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusNotes(Object statusNotes) {
        this.statusNotes = statusNotes;
    }

    public void setUpdated(Object updated) {
        this.updated = updated;
    }

    public void setUrl(Object url) {
        this.url = url;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    public void setYearsAtLocation(Object yearsAtLocation) {
        this.yearsAtLocation = yearsAtLocation;
    }

    /**
     * Stores the value as given, with no format check.
     */
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

}
