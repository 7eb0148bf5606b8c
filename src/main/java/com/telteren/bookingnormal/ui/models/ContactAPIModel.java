package com.telteren.bookingnormal.ui.models;

import android.graphics.Bitmap;

import c.d.c.a.a_2;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactAPIModel {

    @a_2
    @SerializedName("success")
    private Boolean success;
    @a_2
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

    /**
     * Contact entry. There is no no-arg constructor, so every instance is built with all four
     * values.
     */
    public static class ContactModel{

        @a_2
        @SerializedName("id")
        private String id;
        @a_2
        @SerializedName("name")
        private String name;
        @a_2
        @SerializedName("phone_no")
        private String contactNo;
        /**
         * Unlike the other fields, photo has no annotations. It is set only through the
         * constructor or setPhoto.
         */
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
