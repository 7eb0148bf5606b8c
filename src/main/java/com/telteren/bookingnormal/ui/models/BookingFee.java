package com.telteren.bookingnormal.ui.models;

import c.d.c.a.a_2;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is boxed and starts null, so callers must check each getter for null. Here
 * bookingFee is an Integer while the amounts are Doubles.
 */
public class BookingFee implements Serializable {
    @a_2
    @SerializedName("id")
    private Integer id;
    @a_2
    @SerializedName("min_amount")
    private Double minAmount;
    @a_2
    @SerializedName("max_amount")
    private Double maxAmount;
    @a_2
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
