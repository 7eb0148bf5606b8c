/*
 * Holds one saved payment card as mapped by Gson from the server's card JSON: brand, country,
 * expiry month and year, id, last four digits and name. It also carries a selection flag for the
 * list UI that no renamed JSON key feeds. It implements Serializable so instances can travel
 * through Java serialization, for example as Intent extras.
 */
package com.telteren.payment.ui.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public  class CardModel implements Serializable {

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private boolean isSelected =false;



    @SerializedName("brand")
    private String mBrand;
    @SerializedName("country")
    private String mCountry;
    /**
     * The expiry month and year are boxed Longs, so they are null when the JSON has no such key.
     * Unboxing them without a check throws a NullPointerException.
     */
    @SerializedName("exp_month")
    private Long mExpMonth;
    @SerializedName("exp_year")
    private Long mExpYear;
    /**
     * The server's card id; DeleteCardClickListener and the adapter's selected id work with cards
     * of this type.
     */
    @SerializedName("id")
    private String mId;
    @SerializedName("last4")
    private String mLast4;
    @SerializedName("name")
    private String mName;

    public String getBrand() {
        return mBrand;
    }

    public String getCountry() {
        return mCountry;
    }

    public Long getExpMonth() {
        return mExpMonth;
    }

    public Long getExpYear() {
        return mExpYear;
    }

    public String getId() {
        return mId;
    }

    public String getLast4() {
        return mLast4;
    }

    public String getName() {
        return mName;
    }

    public void setBrand(String brand) {
        mBrand = brand;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    public void setExpMonth(Long expMonth) {
        mExpMonth = expMonth;
    }

    public void setExpYear(Long expYear) {
        mExpYear = expYear;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setLast4(String last4) {
        mLast4 = last4;
    }

    public void setName(String name) {
        mName = name;
    }

}
