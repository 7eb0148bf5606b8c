/*
 * Describes a single shuttle booking as parsed by Gson from a JSON object whose booking sits under
 * the capitalised key "Booking". Booking holds the scalar fields and points to the nested
 * location, Vehicle and Driver types; Driver in turn wraps the payment module's
 * RideDetailAPIModel.Driver and RideDetailAPIModel.Vehicle under the keys "User" and "Vehicle".
 * The nested location classes are also used by ShuttleHistoryAPIModel.History, so changing their
 * keys changes how history rows parse too. No value is checked, converted or defaulted, and
 * missing keys leave fields null.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.telteren.payment.ui.models.RideDetailAPIModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ShuttleRideDetail implements Serializable {

    /**
     * Null when the response has no "Booking" key or it is JSON null; getBooking then returns
     * null, so callers must check before reading any booking field.
     */
    @SerializedName("Booking")
    @Expose
    private Booking booking;

    public Booking getBooking() {
        return booking;
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
    }

    /**
     * Non-static inner class, like every type nested here, so each instance keeps a hidden
     * reference to the ShuttleRideDetail it belongs to; Java serialization of a Booking therefore
     * also writes that enclosing object.
     */
    public class Booking implements Serializable {

        /**
         * Long, so values beyond the Integer range parse here, while the same "booking_date" key
         * in History is an Integer and would fail on them; this class does no time conversion.
         */
        @SerializedName("booking_date")
        @Expose
        private Long bookingDate;
        @SerializedName("booking_id")
        @Expose
        private String bookingId;
        /**
         * Typed as the nested Driver wrapper, filled from an object with "User", "Vehicle" and
         * "extra_fields" members; a flat driver object of the kind History reads would leave all
         * three null, since Gson skips unknown keys.
         */
        @SerializedName("driver")
        @Expose
        private Driver driver;
        /**
         * driverId and vehicleId come from their own keys and are never compared with the ids
         * inside the nested driver and vehicle objects.
         */
        @SerializedName("driver_id")
        @Expose
        private Integer driverId;
        /**
         * The plain pickup and dropoff types carry only a name and coordinates, while the route
         * variants add a location id; each comes from its own key and none is derived from another
         * here.
         */
        @SerializedName("dropoff_location")
        @Expose
        private DropoffLocation dropoffLocation;
        @SerializedName("no_of_seat")
        @Expose
        private Integer noOfSeat;
        @SerializedName("payment_mode")
        @Expose
        private Integer paymentMode;
        @SerializedName("pickup_location")
        @Expose
        private PickupLocation pickupLocation;
        @SerializedName("route_dropoff_location")
        @Expose
        private RouteDropoffLocation routeDropoffLocation;
        @SerializedName("route_pickup_location")
        @Expose
        private RoutePickupLocation routePickupLocation;
        /**
         * Long like bookingDate, whereas History holds "start_time" as an Integer with the
         * narrower range.
         */
        @SerializedName("start_time")
        @Expose
        private Long startTime;
        /**
         * Numeric code read as-is; no constants for its values appear in this class.
         */
        @SerializedName("status")
        @Expose
        private Integer status;
        /**
         * Double, so an amount like 12.5 is kept whole; History holds the same key as an Integer,
         * where 12.5 fails to parse.
         */
        @SerializedName("trip_amount")
        @Expose
        private Double tripAmount;
        @SerializedName("trip_id")
        @Expose
        private String tripId;
        /**
         * Vehicle is a separate type from the RideDetailAPIModel.Vehicle used by Driver and by
         * the history model. The two are not interchangeable.
         */
        @SerializedName("vehicle")
        @Expose
        private Vehicle vehicle;
        @SerializedName("vehicle_id")
        @Expose
        private Integer vehicleId;
        @SerializedName("walking_distance")
        @Expose
        private Double walkingDistance;

        public Long getBookingDate() {
            return bookingDate;
        }

        public String getBookingId() {
            return bookingId;
        }

        public Driver getDriver() {
            return driver;
        }

        public Integer getDriverId() {
            return driverId;
        }

        /**
         * Getters hand back the stored objects, so a caller that changes a returned location
         * changes this booking as well.
         */
        public DropoffLocation getDropoffLocation() {
            return dropoffLocation;
        }

        public Integer getNoOfSeat() {
            return noOfSeat;
        }

        public Integer getPaymentMode() {
            return paymentMode;
        }

        public PickupLocation getPickupLocation() {
            return pickupLocation;
        }

        public RouteDropoffLocation getRouteDropoffLocation() {
            return routeDropoffLocation;
        }

        public RoutePickupLocation getRoutePickupLocation() {
            return routePickupLocation;
        }

        public Long getStartTime() {
            return startTime;
        }

        public Integer getStatus() {
            return status;
        }

        public Double getTripAmount() {
            return tripAmount;
        }

        public String getTripId() {
            return tripId;
        }

        public Vehicle getVehicle() {
            return vehicle;
        }

        public Integer getVehicleId() {
            return vehicleId;
        }

        public Double getWalkingDistance() {
            return walkingDistance;
        }

        public void setBookingDate(Long bookingDate) {
            this.bookingDate = bookingDate;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public void setDriver(Driver driver) {
            this.driver = driver;
        }

        public void setDriverId(Integer driverId) {
            this.driverId = driverId;
        }

        public void setDropoffLocation(DropoffLocation dropoffLocation) {
            this.dropoffLocation = dropoffLocation;
        }

        public void setNoOfSeat(Integer noOfSeat) {
            this.noOfSeat = noOfSeat;
        }

        public void setPaymentMode(Integer paymentMode) {
            this.paymentMode = paymentMode;
        }

        public void setPickupLocation(PickupLocation pickupLocation) {
            this.pickupLocation = pickupLocation;
        }

        public void setRouteDropoffLocation(RouteDropoffLocation routeDropoffLocation) {
            this.routeDropoffLocation = routeDropoffLocation;
        }

        public void setRoutePickupLocation(RoutePickupLocation routePickupLocation) {
            this.routePickupLocation = routePickupLocation;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTripAmount(Double tripAmount) {
            this.tripAmount = tripAmount;
        }

        public void setTripId(String tripId) {
            this.tripId = tripId;
        }

        public void setVehicle(Vehicle vehicle) {
            this.vehicle = vehicle;
        }

        public void setVehicleId(Integer vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setWalkingDistance(Double walkingDistance) {
            this.walkingDistance = walkingDistance;
        }
    }

    /**
     * Parsed from Booking's lowercase "vehicle" key, with brand, model and type each kept as a
     * separate id and name pair plus luggage and seat figures.
     */
    public class Vehicle implements Serializable {

        @SerializedName("brand_id")
        @Expose
        private Integer brandId;
        @SerializedName("brand_name")
        @Expose
        private String brandName;
        @SerializedName("case_id")
        @Expose
        private Integer caseId;
        @SerializedName("color")
        @Expose
        private String color;
        @SerializedName("id")
        @Expose
        private Integer id;
        /**
         * Kept as the raw string from the response; nothing here checks that it is a reachable
         * path or address.
         */
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("luggage_capacity")
        @Expose
        private Integer luggageCapacity;
        @SerializedName("manufacturer")
        @Expose
        private String manufacturer;
        @SerializedName("model_id")
        @Expose
        private Integer modelId;
        @SerializedName("model_name")
        @Expose
        private String modelName;
        /**
         * Same JSON name as Booking's no_of_seat but read from the vehicle object; nothing here
         * compares the two values.
         */
        @SerializedName("no_of_seat")
        @Expose
        private Integer noOfSeat;
        @SerializedName("number_plate")
        @Expose
        private String numberPlate;
        @SerializedName("type_id")
        @Expose
        private Integer typeId;
        @SerializedName("type_name")
        @Expose
        private String typeName;

        public Integer getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public Integer getCaseId() {
            return caseId;
        }

        public String getColor() {
            return color;
        }

        public Integer getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public Integer getLuggageCapacity() {
            return luggageCapacity;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public Integer getModelId() {
            return modelId;
        }

        public String getModelName() {
            return modelName;
        }

        public Integer getNoOfSeat() {
            return noOfSeat;
        }

        public String getNumberPlate() {
            return numberPlate;
        }

        public Integer getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setBrandId(Integer brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCaseId(Integer caseId) {
            this.caseId = caseId;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLuggageCapacity(Integer luggageCapacity) {
            this.luggageCapacity = luggageCapacity;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setModelId(Integer modelId) {
            this.modelId = modelId;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setNoOfSeat(Integer noOfSeat) {
            this.noOfSeat = noOfSeat;
        }

        public void setNumberPlate(String numberPlate) {
            this.numberPlate = numberPlate;
        }

        public void setTypeId(Integer typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    /**
     * Every member, coordinates included, is a String, so a caller computing distances must parse
     * them, e.g. Double.parseDouble("12.97") gives 12.97, and a non-numeric value throws
     * NumberFormatException at that point rather than during Gson parsing.
     */
    public class RouteDropoffLocation implements Serializable {

        @SerializedName("route_dropoff_latitude")
        @Expose
        private String routeDropoffLatitude;
        @SerializedName("route_dropoff_location")
        @Expose
        private String routeDropoffLocation;
        /**
         * Held as a String even when the JSON sends a number; Gson's string reading turns 15 into
         * "15".
         */
        @SerializedName("route_dropoff_location_id")
        @Expose
        private String routeDropoffLocationId;
        @SerializedName("route_dropoff_longitude")
        @Expose
        private String routeDropoffLongitude;

        public String getRouteDropoffLatitude() {
            return routeDropoffLatitude;
        }

        public String getRouteDropoffLocation() {
            return routeDropoffLocation;
        }

        public String getRouteDropoffLocationId() {
            return routeDropoffLocationId;
        }

        public String getRouteDropoffLongitude() {
            return routeDropoffLongitude;
        }

        public void setRouteDropoffLatitude(String routeDropoffLatitude) {
            this.routeDropoffLatitude = routeDropoffLatitude;
        }

        public void setRouteDropoffLocation(String routeDropoffLocation) {
            this.routeDropoffLocation = routeDropoffLocation;
        }

        public void setRouteDropoffLocationId(String routeDropoffLocationId) {
            this.routeDropoffLocationId = routeDropoffLocationId;
        }

        public void setRouteDropoffLongitude(String routeDropoffLongitude) {
            this.routeDropoffLongitude = routeDropoffLongitude;
        }
    }

    /**
     * Same shape as RouteDropoffLocation with route_pickup_ keys; its coordinate strings need the
     * same parsing before use.
     */
    public class RoutePickupLocation implements Serializable {

        @SerializedName("route_pickup_latitude")
        @Expose
        private String routePickupLatitude;
        @SerializedName("route_pickup_location")
        @Expose
        private String routePickupLocation;
        @SerializedName("route_pickup_location_id")
        @Expose
        private String routePickupLocationId;
        @SerializedName("route_pickup_longitude")
        @Expose
        private String routePickupLongitude;

        public String getRoutePickupLatitude() {
            return routePickupLatitude;
        }

        public String getRoutePickupLocation() {
            return routePickupLocation;
        }

        public String getRoutePickupLocationId() {
            return routePickupLocationId;
        }

        public String getRoutePickupLongitude() {
            return routePickupLongitude;
        }

        public void setRoutePickupLatitude(String routePickupLatitude) {
            this.routePickupLatitude = routePickupLatitude;
        }

        public void setRoutePickupLocation(String routePickupLocation) {
            this.routePickupLocation = routePickupLocation;
        }

        public void setRoutePickupLocationId(String routePickupLocationId) {
            this.routePickupLocationId = routePickupLocationId;
        }

        public void setRoutePickupLongitude(String routePickupLongitude) {
            this.routePickupLongitude = routePickupLongitude;
        }
    }

    /**
     * Unlike the route variant it has no id field, so a pickup point cannot be matched to a route
     * stop by id through this class.
     */
    public class PickupLocation implements Serializable {

        @SerializedName("pickup_latitude")
        @Expose
        private String pickupLatitude;
        @SerializedName("pickup_location")
        @Expose
        private String pickupLocation;
        @SerializedName("pickup_longitude")
        @Expose
        private String pickupLongitude;

        public String getPickupLatitude() {
            return pickupLatitude;
        }

        public String getPickupLocation() {
            return pickupLocation;
        }

        public String getPickupLongitude() {
            return pickupLongitude;
        }

        public void setPickupLatitude(String pickupLatitude) {
            this.pickupLatitude = pickupLatitude;
        }

        public void setPickupLocation(String pickupLocation) {
            this.pickupLocation = pickupLocation;
        }

        public void setPickupLongitude(String pickupLongitude) {
            this.pickupLongitude = pickupLongitude;
        }
    }

    /**
     * Declares no fields, so each element Gson reads into it comes back empty: whatever keys the
     * objects under "extra_fields" hold are dropped and only the number of elements survives.
     */
    public class ExtraFields implements Serializable {


    }

    /**
     * Same shape as PickupLocation with dropoff_ keys and no id.
     */
    public class DropoffLocation implements Serializable {

        @SerializedName("dropoff_latitude")
        @Expose
        private String dropoffLatitude;
        @SerializedName("dropoff_location")
        @Expose
        private String dropoffLocation;
        @SerializedName("dropoff_longitude")
        @Expose
        private String dropoffLongitude;

        public String getDropoffLatitude() {
            return dropoffLatitude;
        }

        public String getDropoffLocation() {
            return dropoffLocation;
        }

        public String getDropoffLongitude() {
            return dropoffLongitude;
        }

        public void setDropoffLatitude(String dropoffLatitude) {
            this.dropoffLatitude = dropoffLatitude;
        }

        public void setDropoffLocation(String dropoffLocation) {
            this.dropoffLocation = dropoffLocation;
        }

        public void setDropoffLongitude(String dropoffLongitude) {
            this.dropoffLongitude = dropoffLongitude;
        }
    }

    /**
     * Has no fields and, unlike the other nested types apart from Company, does not implement
     * Serializable.
     */
    public class DriverExtraFields {

    }

    /**
     * Holds no driver fields of its own; driver data is reached through getUser() and vehicle data
     * through getVehicle().
     */
    public class Driver implements Serializable {

        /**
         * Declared as ArrayList rather than List, so a replacement passed to the setter must be an
         * ArrayList; Gson builds one for a JSON array and leaves null when the key is absent.
         */
        @SerializedName("extra_fields")
        @Expose
        private ArrayList<ExtraFields> extraFields;
        /**
         * The capitalised "User" key yields a RideDetailAPIModel.Driver, the same type History
         * uses directly for its "driver" key.
         */
        @SerializedName("User")
        @Expose
        private RideDetailAPIModel.Driver user;
        /**
         * Capitalised "Vehicle" here gives a RideDetailAPIModel.Vehicle, so one booking can carry
         * two vehicle objects of different types: this one and Booking's lowercase "vehicle".
         */
        @SerializedName("Vehicle")
        @Expose
        private RideDetailAPIModel.Vehicle vehicle;

        public ArrayList<ExtraFields> getExtraFields() {
            return extraFields;
        }

        public RideDetailAPIModel.Driver getUser() {
            return user;
        }

        public RideDetailAPIModel.Vehicle getVehicle() {
            return vehicle;
        }

        public void setExtraFields(ArrayList<ExtraFields> extraFields) {
            this.extraFields = extraFields;
        }

        public void setUser(RideDetailAPIModel.Driver user) {
            this.user = user;
        }

        public void setVehicle(RideDetailAPIModel.Vehicle vehicle) {
            this.vehicle = vehicle;
        }
    }

    /**
     * Does not implement Serializable, so an instance placed inside a Serializable holder would
     * make Java serialization throw; Gson parsing is unaffected.
     */
    public class Company {

        @SerializedName("company_email")
        @Expose
        private String companyEmail;
        @SerializedName("company_logo")
        @Expose
        private String companyLogo;
        @SerializedName("company_support_email")
        @Expose
        private String companySupportEmail;
        /**
         * Country arrives as a numeric id while currency and its symbol are strings; nothing here
         * links the currency to the country.
         */
        @SerializedName("country")
        @Expose
        private Integer country;
        @SerializedName("currency")
        @Expose
        private String currency;
        @SerializedName("currency_symbol")
        @Expose
        private String currencySymbol;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Kept as text; nothing here checks that it names a valid time zone.
         */
        @SerializedName("timezone")
        @Expose
        private String timezone;

        public String getCompanyEmail() {
            return companyEmail;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public String getCompanySupportEmail() {
            return companySupportEmail;
        }

        public Integer getCountry() {
            return country;
        }

        public String getCurrency() {
            return currency;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTimezone() {
            return timezone;
        }

        public void setCompanyEmail(String companyEmail) {
            this.companyEmail = companyEmail;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public void setCompanySupportEmail(String companySupportEmail) {
            this.companySupportEmail = companySupportEmail;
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

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }
    }
}
