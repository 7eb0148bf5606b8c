/*
 * Holds a shuttle booking history as parsed by Gson: the outer object carries the list under the
 * JSON key "History" and a text flag under "is_last", and each list element is a History record
 * for one booking. History reuses the driver and vehicle types from the payment module's
 * RideDetailAPIModel and the location types nested in ShuttleRideDetail, so a history row and a
 * ride detail share location classes but not number types. Nothing here validates or converts
 * values; every getter returns exactly what was parsed or last set.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.telteren.payment.ui.models.RideDetailAPIModel;

import java.io.Serializable;
import java.util.List;

public class ShuttleHistoryAPIModel implements Serializable {

    /**
     * Gson fills this from the "History" key; if the key is absent or JSON null the field stays
     * null, so callers must check before iterating, while an empty JSON array gives an empty list.
     */
    @SerializedName("History")
    @Expose
    private List<History> history = null;

    /**
     * Kept as the raw string from "is_last", not a boolean, so callers compare text; a JSON true
     * or 1 in that key is read into the string as "true" or "1".
     */
    @SerializedName("is_last")
    @Expose
    private String isLast;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this model.
     */
    public List<History> getHistory() {
        return history;
    }

    public String getIsLast() {
        return isLast;
    }

    public void setHistory(List<History> history) {
        this.history = history;
    }

    public void setIsLast(String isLast) {
        this.isLast = isLast;
    }

    /**
     * History is a non-static inner class, so each instance holds a hidden reference to its
     * enclosing model; because both implement Serializable, Java-serializing one History also
     * writes that enclosing model and its whole list.
     */
    public class History implements Serializable{

        /**
         * Integer caps this at 2147483647; a larger JSON number here makes Gson fail the parse,
         * whereas Booking in ShuttleRideDetail reads the same key into a Long.
         */
        @SerializedName("booking_date")
        @Expose
        private Integer bookingDate;

        @SerializedName("booking_id")
        @Expose
        private String bookingId;

        /**
         * Driver data here is the payment module's driver type directly, not the
         * ShuttleRideDetail.Driver wrapper that Booking uses for the same key.
         */
        @SerializedName("driver")
        @Expose
        private RideDetailAPIModel.Driver driver;

        @SerializedName("driver_id")
        @Expose
        private Integer driverId;

        /**
         * Pickup and dropoff use the nested location classes from ShuttleRideDetail, whose
         * latitude and longitude are strings that callers must parse, e.g.
         * Double.parseDouble("12.97") gives 12.97.
         */
        @SerializedName("dropoff_location")
        @Expose
        private ShuttleRideDetail.DropoffLocation dropoffLocation;

        @SerializedName("no_of_seat")
        @Expose
        private Integer noOfSeat;

        /**
         * Kept as the numeric code from "payment_mode"; this class attaches no meaning to its
         * values.
         */
        @SerializedName("payment_mode")
        @Expose
        private Integer paymentMode;

        @SerializedName("pickup_location")
        @Expose
        private ShuttleRideDetail.PickupLocation pickupLocation;

        @SerializedName("route_dropoff_location")
        @Expose
        private ShuttleRideDetail.RouteDropoffLocation routeDropoffLocation;

        @SerializedName("route_pickup_location")
        @Expose
        private ShuttleRideDetail.RoutePickupLocation routePickupLocation;

        @SerializedName("start_time")
        @Expose
        private Integer startTime;

        @SerializedName("status")
        @Expose
        private Integer status;

        /**
         * Integer here but Double in Booking: a JSON value of 12 or 12.0 reads as 12, while 12.5
         * cannot be read into this field and fails the whole parse.
         */
        @SerializedName("trip_amount")
        @Expose
        private Integer tripAmount;

        @SerializedName("trip_id")
        @Expose
        private String tripId;

        /**
         * Typed as RideDetailAPIModel.Vehicle, so code written for a Booking's vehicle cannot take
         * this object unchanged.
         */
        @SerializedName("vehicle")
        @Expose
        private RideDetailAPIModel.Vehicle vehicle;

        @SerializedName("vehicle_id")
        @Expose
        private Integer vehicleId;

        /**
         * Double, so fractional values from "walking_distance" are kept as sent; null when the key
         * is missing.
         */
        @SerializedName("walking_distance")
        @Expose
        private Double walkingDistance;

        public Integer getBookingDate() {
            return bookingDate;
        }

        public String getBookingId() {
            return bookingId;
        }

        public RideDetailAPIModel.Driver getDriver() {
            return driver;
        }

        public Integer getDriverId() {
            return driverId;
        }

        public ShuttleRideDetail.DropoffLocation getDropoffLocation() {
            return dropoffLocation;
        }

        public Integer getNoOfSeat() {
            return noOfSeat;
        }

        public Integer getPaymentMode() {
            return paymentMode;
        }

        public ShuttleRideDetail.PickupLocation getPickupLocation() {
            return pickupLocation;
        }

        public ShuttleRideDetail.RouteDropoffLocation getRouteDropoffLocation() {
            return routeDropoffLocation;
        }

        public ShuttleRideDetail.RoutePickupLocation getRoutePickupLocation() {
            return routePickupLocation;
        }

        public Integer getStartTime() {
            return startTime;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getTripAmount() {
            return tripAmount;
        }

        public String getTripId() {
            return tripId;
        }

        public RideDetailAPIModel.Vehicle getVehicle() {
            return vehicle;
        }

        public Integer getVehicleId() {
            return vehicleId;
        }

        public Double getWalkingDistance() {
            return walkingDistance;
        }

        public void setBookingDate(Integer bookingDate) {
            this.bookingDate = bookingDate;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public void setDriver(RideDetailAPIModel.Driver driver) {
            this.driver = driver;
        }

        public void setDriverId(Integer driverId) {
            this.driverId = driverId;
        }

        public void setDropoffLocation(ShuttleRideDetail.DropoffLocation dropoffLocation) {
            this.dropoffLocation = dropoffLocation;
        }

        public void setNoOfSeat(Integer noOfSeat) {
            this.noOfSeat = noOfSeat;
        }

        public void setPaymentMode(Integer paymentMode) {
            this.paymentMode = paymentMode;
        }

        public void setPickupLocation(ShuttleRideDetail.PickupLocation pickupLocation) {
            this.pickupLocation = pickupLocation;
        }

        public void setRouteDropoffLocation(ShuttleRideDetail.RouteDropoffLocation routeDropoffLocation) {
            this.routeDropoffLocation = routeDropoffLocation;
        }

        public void setRoutePickupLocation(ShuttleRideDetail.RoutePickupLocation routePickupLocation) {
            this.routePickupLocation = routePickupLocation;
        }

        public void setStartTime(Integer startTime) {
            this.startTime = startTime;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTripAmount(Integer tripAmount) {
            this.tripAmount = tripAmount;
        }

        public void setTripId(String tripId) {
            this.tripId = tripId;
        }

        public void setVehicle(RideDetailAPIModel.Vehicle vehicle) {
            this.vehicle = vehicle;
        }

        public void setVehicleId(Integer vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setWalkingDistance(Double walkingDistance) {
            this.walkingDistance = walkingDistance;
        }
    }
}
