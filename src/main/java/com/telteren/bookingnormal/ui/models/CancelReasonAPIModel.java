package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reasons a passenger can give for cancelling a scheduled trip (user/cancelreason). Only one
 * reason is checked at a time; the check is kept on the reason itself.
 */
public class CancelReasonAPIModel {
    @Expose
    @SerializedName("Reason")
    private List<Reason> reasons;

    public List<Reason> getReasons() {
        return reasons;
    }

    public class Reason {
        @Expose
        @SerializedName("title")
        private String title;
        private boolean isChecked;

        public String getTitle() {
            return title;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
