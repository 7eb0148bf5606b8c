/*
 * Maps a route detail response with a "locations" array of points (address and coordinates) and a
 * "schedules" array of departures (start time, vehicle data, free seats and amount). Gson fills
 * both lists through the @SerializedName keys. Nothing here links a schedule to a location, and
 * the getters return the lists as stored, null when a key is absent.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RouteDetailModel implements Serializable {

    /**
     * Declared as ArrayList, not List, so Gson creates an ArrayList here and setLocationsList must
     * be given one, while schedulesList accepts any List.
     */
    @Expose
    @SerializedName("locations")
    private ArrayList<Locations> locationsList;

    @Expose
    @SerializedName("schedules")
    private List<Schedules> schedulesList;

    public ArrayList<Locations> getLocationsList() {
        return locationsList;
    }

    public List<Schedules> getSchedulesList() {
        return schedulesList;
    }

    public void setLocationsList(ArrayList<Locations> locationsList) {
        this.locationsList = locationsList;
    }

    public void setSchedulesList(List<Schedules> schedulesList) {
        this.schedulesList = schedulesList;
    }

    /**
     * One point of the route. latitude, longitude and address can each be null on their own when
     * their keys are missing.
     */
    public class Locations implements Serializable {
        @Expose
        @SerializedName("latitude")
        private Double latitude;

        @Expose
        @SerializedName("longitude")
        private Double longitude;

        @Expose
        @SerializedName("address")
        private String address;

        public String getAddress() {
            return address;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * One departure on the route. Every field is a boxed type or a String, so any of them is null
     * when its key is missing.
     */
    public class Schedules implements Serializable {

        /**
         * A Long in whatever unit the response sends; no conversion happens in this class.
         */
        @Expose
        @SerializedName("start_time")
        private Long start_time;

        @Expose
        @SerializedName("vehicle_id")
        private String vehicle_id;

        @Expose
        @SerializedName("vehicle_type")
        private String vehicle_type;

        @Expose
        @SerializedName("number_plate")
        private String number_plate;

        /**
         * Boxed Integer, so a missing "available_seat" yields null, not 0, and unboxing it throws.
         */
        @Expose
        @SerializedName("available_seat")
        private Integer available_seat;

        /**
         * Double price of this departure; null when "amount" is absent.
         */
        @Expose
        @SerializedName("amount")
        private Double amount;

        public Double getAmount() {
            return amount;
        }

        public Integer getAvailable_seat() {
            return available_seat;
        }

        public String getNumber_plate() {
            return number_plate;
        }

        public Long getStart_time() {
            return start_time;
        }

        public String getVehicle_id() {
            return vehicle_id;
        }

        public String getVehicle_type() {
            return vehicle_type;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setAvailable_seat(Integer available_seat) {
            this.available_seat = available_seat;
        }

        public void setNumber_plate(String number_plate) {
            this.number_plate = number_plate;
        }

        public void setStart_time(Long start_time) {
            this.start_time = start_time;
        }

        public void setVehicle_id(String vehicle_id) {
            this.vehicle_id = vehicle_id;
        }

        public void setVehicle_type(String vehicle_type) {
            this.vehicle_type = vehicle_type;
        }
    }
}
