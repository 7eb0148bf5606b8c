/*
 * Carries a final fare breakdown that Gson reads from the JSON keys amount, tax_amount, discount
 * and booking_fee. Being Serializable, it can be passed whole between components. The class does
 * not relate these parts, so it does not decide whether amount already includes tax, discount or
 * fee.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FinalFare implements Serializable {
    @Expose
    @SerializedName("amount")
    private Double amount;
    @Expose
    @SerializedName("tax_amount")
    private Double taxAmount;
    @Expose
    @SerializedName("discount")
    private Double discount;
    /**
     * A Double here, unlike the Integer booking fee in BookingFee, so moving a value between the
     * two needs a conversion.
     */
    @Expose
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
