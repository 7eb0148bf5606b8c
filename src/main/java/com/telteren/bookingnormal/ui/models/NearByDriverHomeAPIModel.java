/*
 * Maps a JSON response with a "Company" object of currency details, a "Drivers" array of positions
 * with seat counts, and a "google_key" string, all filled by Gson through the @SerializedName
 * keys. Two getters replace a missing value: getGoogleKey returns an empty string and
 * Driver.getNoOfSeat returns 4. Every other getter returns null when its key was absent.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NearByDriverHomeAPIModel implements Serializable {

    /**
     * Stays null when the response has no "Company" object, so reading its currency needs a null
     * check on getCompany() first.
     */
    @Expose
    @SerializedName("Company")
    private Company company = null;

    /**
     * Null, not empty, when "Drivers" is absent; the explicit initializer only restates the
     * default.
     */
    @Expose
    @SerializedName("Drivers")
    private List<Driver> drivers = null;

    @Expose
    @SerializedName("google_key")
    private String googleKey;

    public List<Driver> getDrivers() {
        return drivers;
    }

    /**
     * Callers get "" for a missing key, but the field keeps null, and Gson serialization reads the
     * field, not this getter.
     */
    public String getGoogleKey() {
        return googleKey == null ? "" : googleKey;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setDrivers(List<Driver> drivers) {
        this.drivers = drivers;
    }

    public void setGoogleKey(String googleKey) {
        this.googleKey = googleKey;
    }

    /**
     * country is an Integer while id is a String, so the two identifiers are typed differently and
     * are read without conversion.
     */
    public class Company implements Serializable {
        @Expose
        @SerializedName("country")
        private Integer country;
        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("currency_symbol")
        private String currencySymbol;
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("name")
        private String name;

        public Integer getCountry() {
            return country;
        }

        public String getCurrency() {
            return currency;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCountry(Integer country) {
            this.country = country;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public class Driver implements Serializable {
        @Expose
        @SerializedName("driver_id")
        private String driverId;
        /**
         * lat and lng are boxed Doubles, so a driver without a position yields nulls that throw on
         * unboxing.
         */
        @Expose
        @SerializedName("lat")
        private Double lat;
        @Expose
        @SerializedName("lng")
        private Double lng;
        @Expose
        @SerializedName("no_of_seat")
        private Integer noOfSeat;

        public String getDriverId() {
            return driverId;
        }

        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }

        /**
         * A driver without "no_of_seat" counts as 4 seats. For example, a null field returns 4,
         * while a sent 0 returns 0. setNoOfSeat(null) brings back the default.
         */
        public Integer getNoOfSeat() {
            return noOfSeat == null ? 4 : noOfSeat;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }

        public void setNoOfSeat(Integer noOfSeat) {
            this.noOfSeat = noOfSeat;
        }
    }
}
