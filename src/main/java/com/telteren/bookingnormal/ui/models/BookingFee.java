/*
 * Holds one booking fee entry read by Gson, with the JSON keys id, min_amount, max_amount and
 * booking_fee mapped onto the fields. Being Serializable, it can be passed whole between
 * components.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingFee implements Serializable {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("min_amount")
    private Double minAmount;
    @Expose
    @SerializedName("max_amount")
    private Double maxAmount;
    /**
     * The fee is an Integer while the bounds are Double, so it holds whole values only; a missing
     * key leaves it null.
     */
    @Expose
    @SerializedName("booking_fee")
    private Integer bookingFee;

    public Integer getBookingFee() {
        return bookingFee;
    }

    public Integer getId() {
        return id;
    }

    public Double getMaxAmount() {
        return maxAmount;
    }

    public Double getMinAmount() {
        return minAmount;
    }

    public void setBookingFee(Integer bookingFee) {
        this.bookingFee = bookingFee;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMaxAmount(Double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(Double minAmount) {
        this.minAmount = minAmount;
    }
}
