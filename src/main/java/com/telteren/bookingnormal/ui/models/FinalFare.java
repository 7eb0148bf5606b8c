package com.telteren.bookingnormal.ui.models;

import c.d.c.a.a_2;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * All four amounts are boxed Doubles and may be null. Unlike BookingFee, bookingFee here is a
 * Double, so a value such as 2.5 is kept whole.
 */
public class FinalFare implements Serializable {
    @a_2
    @SerializedName("amount")
    private Double amount;
    @a_2
    @SerializedName("tax_amount")
    private Double taxAmount;
    @a_2
    @SerializedName("discount")
    private Double discount;
    @a_2
    @SerializedName("booking_fee")
    private Double bookingFee;


    public Double getAmount() {
        return amount;
    }

    public Double getBookingFee() {
        return bookingFee;
    }

    public Double getDiscount() {
        return discount;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBookingFee(Double bookingFee) {
        this.bookingFee = bookingFee;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }
}
