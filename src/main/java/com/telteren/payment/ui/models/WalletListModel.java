/*
 * Maps the wallet-list response into a list of Wallet entries (key "Wallet") and a WalletConfig
 * object (key "wallet_config"). The config holds the transfer rules: yes/no flags kept as strings
 * next to their amounts, plus sending and receiving charges. Each Wallet carries a balance, an id,
 * an image of any JSON type, a name and a selection flag for the UI. All three classes are
 * Serializable. The two nested classes are inner, so serializing one of them also writes its
 * enclosing WalletListModel through the hidden outer reference.
 */
package com.telteren.payment.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WalletListModel implements Serializable {

   @SerializedName("Wallet")
   @Expose
   private List<Wallet> wallet = null;
   @SerializedName("wallet_config")
   @Expose
   private WalletConfig walletConfig = null;

   public List<Wallet> getWallet() {
      return wallet;
   }

   public void setWallet(List<Wallet> wallet) {
      this.wallet = wallet;
   }

   public WalletConfig getWalletConfig() {
      return walletConfig;
   }

   /**
    * Each "is_" flag is a String that pairs with a Double amount below. The flag says whether that
    * limit applies, and the amount holds its value.
    */
   public class WalletConfig implements Serializable {

      @SerializedName("is_max_tranfer_amount")
      @Expose
      private String is_max_tranfer_amount;
      @SerializedName("is_min_balance_for_transfer")
      @Expose
      private String is_min_balance_for_transfer;
      @SerializedName("is_min_transfer_amount")
      @Expose
      private String is_min_transfer_amount;
      /**
       * The amount limits are boxed Doubles and stay null when the server omits them, even when
       * the matching flag is set.
       */
      @SerializedName("max_transfer_amount")
      @Expose
      private Double max_transfer_amount;
      @SerializedName("min_balance_required_transfer")
      @Expose
      private Double min_balance_required_transfer;
      @SerializedName("min_transfer_amount")
      @Expose
      private Double min_transfer_amount;
      /**
       * The sending and receiving charges are boxed Doubles and stay null when absent; this class
       * does not say whether they are flat amounts or rates.
       */
      @SerializedName("receiving_charge")
      @Expose
      private Double receiving_charge;
      @SerializedName("sending_charge")
      @Expose
      private Double sending_charge;

      public String getIs_max_tranfer_amount() {
         return is_max_tranfer_amount;
      }

      public String getIs_min_balance_for_transfer() {
         return is_min_balance_for_transfer;
      }

      public String getIs_min_transfer_amount() {
         return is_min_transfer_amount;
      }

      public Double getMax_transfer_amount() {
         return max_transfer_amount;
      }

      public Double getMin_balance_required_transfer() {
         return min_balance_required_transfer;
      }

      public Double getMin_transfer_amount() {
         return min_transfer_amount;
      }

      public Double getReceiving_charge() {
         return receiving_charge;
      }

      public Double getSending_charge() {
         return sending_charge;
      }

      public void setIs_max_tranfer_amount(String is_max_tranfer_amount) {
         this.is_max_tranfer_amount = is_max_tranfer_amount;
      }

      public void setIs_min_balance_for_transfer(String is_min_balance_for_transfer) {
         this.is_min_balance_for_transfer = is_min_balance_for_transfer;
      }

      public void setIs_min_transfer_amount(String is_min_transfer_amount) {
         this.is_min_transfer_amount = is_min_transfer_amount;
      }

      public void setMax_transfer_amount(Double max_transfer_amount) {
         this.max_transfer_amount = max_transfer_amount;
      }

      public void setMin_balance_required_transfer(Double min_balance_required_transfer) {
         this.min_balance_required_transfer = min_balance_required_transfer;
      }

      public void setMin_transfer_amount(Double min_transfer_amount) {
         this.min_transfer_amount = min_transfer_amount;
      }

      public void setReceiving_charge(Double receiving_charge) {
         this.receiving_charge = receiving_charge;
      }

      public void setSending_charge(Double sending_charge) {
         this.sending_charge = sending_charge;
      }
   }

   /**
    * Inner and Serializable, so Java serialization of a Wallet also writes the WalletListModel
    * that created it.
    */
   public class Wallet implements Serializable {

      @SerializedName("balance")
      @Expose
      private Double balance;
      private boolean isSelected;
      @SerializedName("wallet_id")
      @Expose
      private String walletId;
      @SerializedName("wallet_image")
      @Expose
      private Object walletImage;
      @SerializedName("wallet_name")
      @Expose
      private String walletName;

      public Double getBalance() {
         // Returns null when the key is absent, with no 0.0 default as in
         // WalletActivityModel.Wallet.getAmount.
         return balance;
      }

      public String getWalletId() {
         return walletId;
      }

      public Object getWalletImage() {
         return walletImage;
      }

      public String getWalletName() {
         return walletName;
      }

      public boolean isSelected() {
         return isSelected;
      }

      public void setBalance(Double balance) {
         this.balance = balance;
      }

      public void setSelected(boolean selected) {
         isSelected = selected;
      }

      public void setWalletId(String walletId) {
         this.walletId = walletId;
      }

      public void setWalletImage(Object walletImage) {
         this.walletImage = walletImage;
      }

      public void setWalletName(String walletName) {
         this.walletName = walletName;
      }
   }
}
