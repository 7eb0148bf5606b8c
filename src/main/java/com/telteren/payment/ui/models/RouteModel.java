package com.telteren.payment.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RouteModel implements Serializable {

    @SerializedName("trip_id")
    @Expose
    private String trip_id;
    @SerializedName("pickup_location_id")
    @Expose
    private String pickup_location_id;
    /**
     * The pickup place name is kept beside its id; nothing in this class checks that the two
     * match.
     */
    @SerializedName("pickup_location")
    @Expose
    private String pickup_location;
    /**
     * Longitude is declared before latitude in both the pickup and the dropoff pairs. Callers
     * building a coordinate must pick each getter by name, not by order.
     */
    @SerializedName("pickup_longitude")
    @Expose
    private Double pickup_longitude;
    @SerializedName("pickup_latitude")
    @Expose
    private Double pickup_latitude;
    /**
     * A Long whose unit this class does not define; keep whatever unit the server sends when it is
     * set by hand.
     */
    @SerializedName("start_time")
    @Expose
    private Long start_time;
    @SerializedName("dropoff_location_id")
    @Expose
    private String dropoff_location_id;
    /**
     * The dropoff fields follow the same pattern as the pickup fields: an id, a name, then
     * longitude and latitude.
     */
    @SerializedName("dropoff_location")
    @Expose
    private String dropoff_location;
    @SerializedName("dropoff_longitude")
    @Expose
    private Double dropoff_longitude;
    @SerializedName("dropoff_latitude")
    @Expose
    private Double dropoff_latitude;
    /**
     * A Double, so a fractional distance is kept as sent; it is null when the key is absent.
     */
    @SerializedName("walking_distance")
    @Expose
    private Double walking_distance;
    /**
     * The route id is held separately from trip_id, and both are strings.
     */
    @SerializedName("route_id")
    @Expose
    private String route_id;

    /**
     * @return The trip_id
     */
    public String getTrip_id() {
        // Returns the stored reference with no default, so null passes through to the caller.
        return trip_id;
    }

    /**
     * @param trip_id The trip_id
     */
    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    /**
     * @return The pickup_location_id
     */
    public String getPickup_location_id() {
        return pickup_location_id;
    }

    /**
     * @param pickup_location_id The pickup_location_id
     */
    public void setPickup_location_id(String pickup_location_id) {
        this.pickup_location_id = pickup_location_id;
    }

    /**
     * @return The pickup_location
     */
    public String getPickup_location() {
        return pickup_location;
    }

    /**
     * @param pickup_location The pickup_location
     */
    public void setPickup_location(String pickup_location) {
        this.pickup_location = pickup_location;
    }

    /**
     * @return The pickup_longitude
     */
    public Double getPickup_longitude() {
        // Returns the boxed value; assigning it to a primitive double when the JSON had no such
        // key throws a NullPointerException.
        return pickup_longitude;
    }

    /**
     * @param pickup_longitude The pickup_longitude
     */
    public void setPickup_longitude(Double pickup_longitude) {
        this.pickup_longitude = pickup_longitude;
    }

    /**
     * @return The pickup_latitude
     */
    public Double getPickup_latitude() {
        return pickup_latitude;
    }

    /**
     * @param pickup_latitude The pickup_latitude
     */
    public void setPickup_latitude(Double pickup_latitude) {
        this.pickup_latitude = pickup_latitude;
    }

    /**
     * @return The start_time
     */
    public Long getStart_time() {
        return start_time;
    }

    /**
     * @param start_time The start_time
     */
    public void setStart_time(Long start_time) {
        this.start_time = start_time;
    }

    /**
     * @return The dropoff_location_id
     */
    public String getDropoff_location_id() {
        return dropoff_location_id;
    }

    /**
     * @param dropoff_location_id The dropoff_location_id
     */
    public void setDropoff_location_id(String dropoff_location_id) {
        this.dropoff_location_id = dropoff_location_id;
    }

    /**
     * @return The dropoff_location
     */
    public String getDropoff_location() {
        return dropoff_location;
    }

    /**
     * @param dropoff_location The dropoff_location
     */
    public void setDropoff_location(String dropoff_location) {
        this.dropoff_location = dropoff_location;
    }

    /**
     * @return The dropoff_longitude
     */
    public Double getDropoff_longitude() {
        return dropoff_longitude;
    }

    /**
     * @param dropoff_longitude The dropoff_longitude
     */
    public void setDropoff_longitude(Double dropoff_longitude) {
        this.dropoff_longitude = dropoff_longitude;
    }

    /**
     * @return The dropoff_latitude
     */
    public Double getDropoff_latitude() {
        return dropoff_latitude;
    }

    /**
     * @param dropoff_latitude The dropoff_latitude
     */
    public void setDropoff_latitude(Double dropoff_latitude) {
        this.dropoff_latitude = dropoff_latitude;
    }

    /**
     * @return The walking_distance
     */
    public Double getWalking_distance() {
        return walking_distance;
    }

    /**
     * @param walking_distance The walking_distance
     */
    public void setWalking_distance(Double walking_distance) {
        this.walking_distance = walking_distance;
    }

    /**
     * @return The route_id
     */
    public String getRoute_id() {
        return route_id;
    }

    /**
     * @param route_id The route_id
     */
    public void setRoute_id(String route_id) {
        this.route_id = route_id;
    }

}
