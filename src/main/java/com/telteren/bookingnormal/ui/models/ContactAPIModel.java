/*
 * Gson model for a contacts response made of a success flag and a "Contact" array of ContactModel
 * entries. The nested ContactModel can also be built directly with a photo, which Gson does not
 * supply.
 */
package com.telteren.bookingnormal.ui.models;

import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactAPIModel {

    @Expose
    @SerializedName("success")
    private Boolean success;
    /**
     * Starts as null, so getContact returns null rather than an empty list when the key is absent.
     */
    @Expose
    @SerializedName("Contact")
    private List<ContactModel> contact = null;

    public List<ContactModel> getContact() {
        return contact;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setContact(List<ContactModel> contact) {
        this.contact = contact;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public static class ContactModel{

        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("name")
        private String name;
        /**
         * The JSON key phone_no lands in contactNo, so renaming the field is safe only while the
         * annotation stays.
         */
        @Expose
        @SerializedName("phone_no")
        private String contactNo;
        private Bitmap photo;

        public ContactModel(String id, String name, String contactNo, Bitmap photo) {
            this.id = id;
            this.name = name;
            this.contactNo = contactNo;
            this.photo = photo;
        }

        public String getContactNo() {
            return contactNo;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Bitmap getPhoto() {
            return photo;
        }

        public void setContactNo(String contactNo) {
            this.contactNo = contactNo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhoto(Bitmap photo) {
            this.photo = photo;
        }
    }
}
