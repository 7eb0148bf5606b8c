/*
 * Collects the fields of a ride booking under the snake_case JSON keys given by @SerializedName:
 * coordinates and addresses, estimates, round-trip and city data, passengers and luggage, cab
 * type, amount, promo code, an extra contact, and payment and wallet data. Setters and getters do
 * no validation and no cross-field checks, so keeping the fields consistent with each other, such
 * as dropoff coordinates matching the dropoff address, is left to the caller. Only cabTypeId
 * starts with a value ("0"), and only getNotes and getPromoCode replace null with an empty string.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RideRequestModel implements Serializable {

    /**
     * Both constants are Strings, not ints, so they can be assigned straight to String fields such
     * as tag and must be compared with equals().
     */
    public static final String TAG_PERSONAL ="1";
    public static final String TAG_BUSINESS ="2";

    @Expose
    @SerializedName("company_id")
    private String company_id;

    /**
     * Coordinates are boxed Doubles that stay null until set, but their setters take a primitive
     * double, so once set they cannot be cleared back to null through a setter.
     */
    @Expose
    @SerializedName("pickup_latitude")
    private Double pickUpLatitude;

    @Expose
    @SerializedName("pickup_longitude")
    private Double pickUpLongitude;

    @Expose
    @SerializedName("pickup_location")
    private String pickUpLocation;

    @Expose
    @SerializedName("dropoff_latitude")
    private Double dropOffLatitude;

    @Expose
    @SerializedName("dropoff_longitude")
    private Double dropOffLongitude;

    @Expose
    @SerializedName("dropoff_location")
    private String dropOffLocation;

    /**
     * Estimates are Strings here, so the object sends them as text, not as numbers.
     */
    @Expose
    @SerializedName("est_distance")
    private String estDistance;

    @Expose
    @SerializedName("est_time")
    private String estTime;

    /**
     * The JSON key is camelCase "surgePrice", unlike the snake_case keys around it, and must match
     * the response exactly.
     */
    @Expose
    @SerializedName("surgePrice")
    private String surgePrice;

    @Expose
    @SerializedName("tag")
    private String tag;

    /**
     * A String flag, not a boolean, so the exact text value set here is what goes into the JSON.
     */
    @Expose
    @SerializedName("is_round_trip")
    private String isRoundTrip;

    /**
     * A Long, while date is a String; this class converts neither, and writes both as set.
     */
    @Expose
    @SerializedName("return_time")
    private Long returnTime;

    @Expose
    @SerializedName("from_city_id")
    private String fromCityId;

    @Expose
    @SerializedName("to_city_id")
    private String toCityId;

    /**
     * Passenger count is held as a String, so it is not checked as a number here.
     */
    @Expose
    @SerializedName("no_of_passenger")
    private String no_of_passenger;

    @Expose
    @SerializedName("trip_luggage")
    private String tripLuggage;

    /**
     * Starts as "0" when the default constructor runs, so a request built without setCabTypeId
     * still carries "0" rather than null.
     */
    @Expose
    @SerializedName("cab_type_id")
    private String cabTypeId="0";

    /**
     * amount is a Double while finalFare is a String, so the two price fields travel in different
     * JSON types.
     */
    @Expose
    @SerializedName("amount")
    private Double amount;

    @Expose
    @SerializedName("promocode")
    private String promoCode;

    @Expose
    @SerializedName("notes")
    private String notes;

    @Expose
    @SerializedName("additional_phone_no")
    private String additionalPhoneNo;

    @Expose
    @SerializedName("additional_dial_code")
    private String additionalDialCode;

    @Expose
    @SerializedName("additional_first_name")
    private String additionalFirstName;

    @Expose
    @SerializedName("payment_mode")
    private String paymentMode;

    @Expose
    @SerializedName("payment_token")
    private String paymentToken;

    @Expose
    @SerializedName("final_fare")
    private String finalFare;

    @Expose
    @SerializedName("wallet_id")
    private String walletId;

    @Expose
    @SerializedName("package_id")
    private String package_id;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("queue_id")
    private String queueId;

    public String getAdditionalDialCode() {
        return additionalDialCode;
    }

    public String getAdditionalFirstName() {
        return additionalFirstName;
    }

    public String getAdditionalPhoneNo() {
        return additionalPhoneNo;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCabTypeId() {
        return cabTypeId;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getDate() {
        return date;
    }

    public Double getDropOffLatitude() {
        return dropOffLatitude;
    }

    public String getDropOffLocation() {
        return dropOffLocation;
    }

    public Double getDropOffLongitude() {
        return dropOffLongitude;
    }

    public String getEstDistance() {
        return estDistance;
    }

    public String getEstTime() {
        return estTime;
    }

    public String getFinalFare() {
        return finalFare;
    }

    public String getFromCityId() {
        return fromCityId;
    }

    public String getIsRoundTrip() {
        return isRoundTrip;
    }

    public String getNo_of_passenger() {
        return no_of_passenger;
    }

    /**
     * Callers always get a String, but the field stays null, and Gson serialization reads fields,
     * not getters, so the JSON still lacks or nulls "notes".
     */
    public String getNotes() {
        return notes == null ? "" : notes;
    }

    public String getPackage_id() {
        return package_id;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public Double getPickUpLatitude() {
        return pickUpLatitude;
    }

    public String getPickUpLocation() {
        return pickUpLocation;
    }

    public Double getPickUpLongitude() {
        return pickUpLongitude;
    }

    /**
     * Same null-to-empty substitution as getNotes, with the same limit that the serialized field
     * may still be null.
     */
    public String getPromoCode() {
        return promoCode == null ? "" : promoCode;
    }

    public String getQueueId() {
        return queueId;
    }

    public Long getReturnTime() {
        return returnTime;
    }

    public String getSurgePrice() {
        return surgePrice;
    }

    public String getTag() {
        return tag;
    }

    public String getToCityId() {
        return toCityId;
    }

    public String getTripLuggage() {
        return tripLuggage;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setAdditionalDialCode(String additionalDialCode) {
        this.additionalDialCode = additionalDialCode;
    }

    public void setAdditionalFirstName(String additionalFirstName) {
        this.additionalFirstName = additionalFirstName;
    }

    public void setAdditionalPhoneNo(String additionalPhoneNo) {
        this.additionalPhoneNo = additionalPhoneNo;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCabTypeId(String cabTypeId) {
        this.cabTypeId = cabTypeId;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Takes a primitive double that is boxed into the Double field; passing a null Double from a
     * caller throws NullPointerException when it is unboxed.
     */
    public void setDropOffLatitude(double dropOffLatitude) {
        this.dropOffLatitude = dropOffLatitude;
    }

    public void setDropOffLocation(String dropOffLocation) {
        this.dropOffLocation = dropOffLocation;
    }

    public void setDropOffLongitude(double dropOffLongitude) {
        this.dropOffLongitude = dropOffLongitude;
    }

    public void setEstDistance(String estDistance) {
        this.estDistance = estDistance;
    }

    public void setEstTime(String estTime) {
        this.estTime = estTime;
    }

    public void setFinalFare(String finalFare) {
        this.finalFare = finalFare;
    }

    public void setFromCityId(String fromCityId) {
        this.fromCityId = fromCityId;
    }

    public void setIsRoundTrip(String isRoundTrip) {
        this.isRoundTrip = isRoundTrip;
    }

    public void setNo_of_passenger(String no_of_passenger) {
        this.no_of_passenger = no_of_passenger;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public void setPickUpLatitude(double pickUpLatitude) {
        this.pickUpLatitude = pickUpLatitude;
    }

    public void setPickUpLocation(String pickUpLocation) {
        this.pickUpLocation = pickUpLocation;
    }

    public void setPickUpLongitude(double pickUpLongitude) {
        this.pickUpLongitude = pickUpLongitude;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setQueueId(String queueId) {
        this.queueId = queueId;
    }

    public void setReturnTime(Long returnTime) {
        this.returnTime = returnTime;
    }

    public void setSurgePrice(String surgePrice) {
        this.surgePrice = surgePrice;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setToCityId(String toCityId) {
        this.toCityId = toCityId;
    }

    public void setTripLuggage(String tripLuggage) {
        this.tripLuggage = tripLuggage;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }
}
