/*
 * Maps the wallet-activity response: balance figures, a low-balance flag, a last-page flag, a
 * success flag and a list of Wallet entries. The entries are read from the JSON key "Wallet" with
 * a capital W. Only two getters apply defaults: getIsShowLowBal returns "N" when the flag is
 * missing, and Wallet.getAmount and Wallet.getDescription replace null with 0.0 and "". All other
 * getters return null when the key is absent. The class is not Serializable, unlike the sibling
 * wallet models.
 */
package com.telteren.payment.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletActivityModel {

   /**
    * Kept as a String, not a Boolean, so callers compare text values.
    */
   @SerializedName("is_last")
   @Expose
   private String isLast;

   /**
    * The only top-level field with a default in its getter; see getIsShowLowBal.
    */
   @SerializedName("is_show_low_bal")
   @Expose
   private String isShowLowBal;
   @SerializedName("min_balance")
   @Expose
   private Double minBalance;
   @SerializedName("nonrefundable_balance")
   @Expose
   private Double nonrefundableBalance;
   @SerializedName("refundable_balance")
   @Expose
   private Double refundableBalance;
   /**
    * A boxed Boolean that stays null when the key is missing, so "if (getSuccess())" would throw a
    * NullPointerException.
    */
   @SerializedName("success")
   @Expose
   private Boolean success;


   @SerializedName("Wallet")
   @Expose
   private List<Wallet> wallet = null;
   @SerializedName("wallet_balance")
   @Expose
   private Double walletBalance;

   public String getIsLast() {
      return isLast;
   }

   public String getIsShowLowBal() {
      // For example, a response without "is_show_low_bal" returns "N", so callers can compare
      // strings without a null check.
      return isShowLowBal == null ?"N" : isShowLowBal;
   }

   public Double getMinBalance() {
      return minBalance;
   }

   public Double getNonrefundableBalance() {
      return nonrefundableBalance;
   }

   public Double getRefundableBalance() {
      return refundableBalance;
   }

   public Boolean getSuccess() {
      return success;
   }


   public List<Wallet> getWallet() {
      return wallet;
   }

   public Double getWalletBalance() {
      return walletBalance;
   }

   public void setIsLast(String isLast) {
      this.isLast = isLast;
   }

   public void setIsShowLowBal(String isShowLowBal) {
      this.isShowLowBal = isShowLowBal;
   }

   public void setMinBalance(Double minBalance) {
      this.minBalance = minBalance;
   }

   public void setNonrefundableBalance(Double nonrefundableBalance) {
      this.nonrefundableBalance = nonrefundableBalance;
   }

   public void setRefundableBalance(Double refundableBalance) {
      this.refundableBalance = refundableBalance;
   }

   public void setSuccess(Boolean success) {
      this.success = success;
   }

   public void setWallet(List<Wallet> wallet) {
      this.wallet = wallet;
   }

   public void setWalletBalance(Double walletBalance) {
      this.walletBalance = walletBalance;
   }

   /**
    * An inner class rather than a nested static one, so each instance is tied to an enclosing
    * WalletActivityModel.
    */
   public class Wallet {

      @SerializedName("amount")
      @Expose
      private Double amount;
      @SerializedName("currency")
      @Expose
      private String currency;
      @SerializedName("currency_id")
      @Expose
      private String currencyId;
      @SerializedName("description")
      @Expose
      private String description;
      @SerializedName("id")
      @Expose
      private String id;
      @SerializedName("payment_type")
      @Expose
      private String paymentType;
      @SerializedName("status")
      @Expose
      private String status;
      /**
       * A boxed Integer whose unit this class does not define; it stays null when absent.
       */
      @SerializedName("topup_date")
      @Expose
      private Integer topupDate;
      @SerializedName("trip_id")
      @Expose
      private String tripId;

      public Double getAmount() {
         // Returns 0.0 for a missing amount, so callers can unbox and add amounts without checking
         // for null.
         return amount==null ? 0.0 : amount;
      }

      public String getCurrency() {
         return currency;
      }

      public String getCurrencyId() {
         return currencyId;
      }

      public String getDescription() {
         // Returns "" for a missing description, so callers can set it on a text view without a
         // null check.
         return description == null ? "" : description;
      }

      public String getId() {
         return id;
      }

      public String getPaymentType() {
         return paymentType;
      }

      public String getStatus() {
         return status;
      }

      public Integer getTopupDate() {
         return topupDate;
      }

      public String getTripId() {
         return tripId;
      }

      public void setAmount(Double amount) {
         this.amount = amount;
      }

      public void setCurrency(String currency) {
         this.currency = currency;
      }

      public void setCurrencyId(String currencyId) {
         this.currencyId = currencyId;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public void setId(String id) {
         this.id = id;
      }

      public void setPaymentType(String paymentType) {
         this.paymentType = paymentType;
      }

      public void setStatus(String status) {
         this.status = status;
      }

      public void setTopupDate(Integer topupDate) {
         this.topupDate = topupDate;
      }

      public void setTripId(String tripId) {
         this.tripId = tripId;
      }

   }
}
