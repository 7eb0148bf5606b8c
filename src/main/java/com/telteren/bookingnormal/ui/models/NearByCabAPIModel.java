/*
 * Models a nearby-cab response parsed from JSON by Gson: the top object holds cab categories, the
 * operating company, the nearest pickup stand, every listed pickup stand and the taxes. Each
 * CabType carries its fare figures, an optional ZonePriceModel and a list of Cab vehicles with
 * locations, while PickupStand carries its Points and a GeoFence list of lat/lng pairs. Data flows
 * from the parser into fields and back out through getters, and five CabType getters add logic by
 * substituting defaults for null. The nested classes are non-static inner classes, so each holds a
 * hidden reference to its enclosing object, which Java serialization writes along with it when
 * set.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NearByCabAPIModel implements Serializable
{

    /**
     * Null when the response lacks "CabType"; the getter hands back this list itself, so edits by
     * a caller change the model.
     */
    @Expose

    @SerializedName("CabType")
    private List<CabType> cabType = null;
    /**
     * Null when the response has no "Company" object, so getCompany().getCurrencySymbol() needs a
     * null check first.
     */
    @Expose

    @SerializedName("Company")
    private Company company;

    /**
     * A single stand object under "NearPickupStand", parsed separately from the "PickupStand"
     * array, so nothing keeps it equal to any entry of that list.
     */
    @Expose

    @SerializedName("NearPickupStand")
    private PickupStand nearPickupStand;

    /**
     * Declared as ArrayList, so Gson builds the parsed array as an ArrayList; this field and
     * taxList have no setters here, so their values come from parsing and stay null when the key
     * is absent.
     */
    @Expose

    @SerializedName("PickupStand")
    private ArrayList<PickupStand> pickupStandList = null;

    /**
     * Filled from the "Tax" array; the getter returns this list itself rather than a copy.
     */
    @Expose

    @SerializedName("Tax")
    private ArrayList<Tax> taxList = null;

    public List<CabType> getCabType() {
        return cabType;
    }

    public Company getCompany() {
        return company;
    }

    public PickupStand getNearPickupStand() {
        return nearPickupStand;
    }

    /**
     * Returns the "PickupStand" array, not the single nearest stand held by nearPickupStand.
     */
    public ArrayList<PickupStand> getPickupStand() {
        return pickupStandList;
    }

    public ArrayList<Tax> getTaxList() {
        return taxList;
    }

    public void setCabType(List<CabType> cabType) {
        this.cabType = cabType;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setNearPickupStand(PickupStand nearPickupStand) {
        this.nearPickupStand = nearPickupStand;
    }

    /**
     * One cab category with its fare settings and the Cab vehicles listed under it; the numeric
     * fields are boxed, so an absent key gives null rather than zero except where a getter
     * substitutes a default.
     */
    public class CabType implements Serializable
    {

        /**
         * amount, base_fare, chargePerKilometer, distance, minimumFare and rideTimeCharge have
         * getters with no default, so arithmetic on them throws NullPointerException on unboxing
         * when the key was missing.
         */
        @Expose

        @SerializedName("amount")
        private Double amount;
        @Expose

        @SerializedName("base_fare")
        private Double base_fare;
        @Expose

        @SerializedName("charge_per_kilometer")
        private Double chargePerKilometer;
        @Expose

        @SerializedName("description")
        private String description;
        @Expose

        @SerializedName("distance")
        private Double distance;
        /**
         * Parsed as Integer, so a JSON value of 1.0 is read as 1 while 1.5 fails parsing instead
         * of being truncated.
         */
        @Expose

        @SerializedName("exchange_rate")
        private Integer exchangeRate;
        @Expose

        @SerializedName("extra_charge_per_kilometer")
        private Double extra_charge_per_kilometer;
        @Expose

        @SerializedName("extra_charge_per_minute")
        private Double extra_charge_per_minute;
        /**
         * Parsed from the "final_fare" object and null when that key is absent.
         */
        @Expose

        @SerializedName("final_fare")
        private FinalFare finalFare;
        @Expose

        @SerializedName("id")
        private String id;
        @Expose

        @SerializedName("image")
        private String image;
        /**
         * isPool and isZone are kept as the strings received; no boolean conversion happens here,
         * so callers compare the text themselves.
         */
        @Expose

        @SerializedName("is_pool")
        private String isPool;
        @Expose

        @SerializedName("is_zone")
        private String isZone;
        @Expose

        @SerializedName("minimum_fare")
        private Double minimumFare;
        /**
         * No default in its getter, unlike luggageCapacity, so a missing "no_of_seat" reaches
         * callers as null.
         */
        @Expose

        @SerializedName("no_of_seat")
        private Integer noOfSeat;
        @Expose

        @SerializedName("price_type")
        private Integer priceType;
        @Expose

        @SerializedName("ride_time_charge")
        private Double rideTimeCharge;
        @Expose

        @SerializedName("title")
        private String title;
        /**
         * Integer here with a getter default of 0, while Cab has its own luggage_capacity as a
         * String with no default, so the two values are read differently.
         */
        @Expose

        @SerializedName("luggage_capacity")
        private Integer luggageCapacity;
        @Expose

        @SerializedName("vehicle_type")
        private Integer vehicleType;

        /**
         * Vehicles of this category; null when "Cab" is absent, and the getter returns this list
         * itself.
         */
        @Expose

        @SerializedName("Cab")
        private List<Cab> cab = null;

        /**
         * Null when the category has no "zone_price" object; its figures are Integers, unlike the
         * Double fare fields beside it.
         */
        @Expose

        @SerializedName("zone_price")
        private ZonePriceModel zonePriceModel;
        private boolean isSelected;

        public Double getAmount() {
            return amount;
        }

        public Double getBase_fare() {
            return base_fare;
        }

        public List<Cab> getCab() {
            return cab;
        }

        public Double getChargePerKilometer() {
            return chargePerKilometer;
        }

        public String getDescription() {
            return description;
        }

        public Double getDistance() {
            return distance;
        }

        public Integer getExchangeRate() {
            return exchangeRate;
        }

        /**
         * Falls back to 0.0 when the key was absent or null, so fare arithmetic can use it without
         * a null check; for example an omitted key gives 0.0 × 12 = 0.0 added to the total.
         */
        public Double getExtra_charge_per_kilometer() {
            if (extra_charge_per_kilometer == null)
                return 0.0;
            return extra_charge_per_kilometer;
        }

        /**
         * Same fallback as the kilometer charge: null becomes 0.0, otherwise the parsed value is
         * returned unchanged.
         */
        public Double getExtra_charge_per_minute() {
            if (extra_charge_per_minute == null)
                return 0.0;
            return extra_charge_per_minute;

        }

        public FinalFare getFinalFare() {
            return finalFare;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getIsPool() {
            return isPool;
        }

        public String getIsZone() {
            return isZone;
        }

        /**
         * Null becomes 0, so a capacity sent as 0 and a missing capacity look the same to callers.
         */
        public Integer getLuggageCapacity() {
            if (luggageCapacity == null)
                return 0;
            return luggageCapacity;
        }

        public Double getMinimumFare() {
            return minimumFare;
        }

        public Integer getNoOfSeat() {
            return noOfSeat;
        }

        /**
         * Null becomes 1, so a category whose JSON omits "price_type" reports 1, the same as one
         * sent with 1; ZonePriceModel's price type has no such fallback and stays null.
         */
        public Integer getPriceType() {
            if (priceType == null)
                return 1;
            return priceType;
        }

        public Double getRideTimeCharge() {
            return rideTimeCharge;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Null becomes 1 in the same way as the price type; a stored 0 is still returned as 0,
         * since only null is replaced.
         */
        public Integer getVehicleType() {
            if (vehicleType == null)
                return 1;
            return vehicleType;
        }

        public ZonePriceModel getZonePriceModel() {
            return zonePriceModel;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setBase_fare(Double base_fare) {
            this.base_fare = base_fare;
        }

        public void setCab(List<Cab> cab) {
            this.cab = cab;
        }

        public void setChargePerKilometer(Double chargePerKilometer) {
            this.chargePerKilometer = chargePerKilometer;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
        }

        public void setExchangeRate(Integer exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        public void setExtra_charge_per_kilometer(Double extra_charge_per_kilometer) {
            this.extra_charge_per_kilometer = extra_charge_per_kilometer;
        }

        public void setExtra_charge_per_minute(Double extra_charge_per_minute) {
            this.extra_charge_per_minute = extra_charge_per_minute;
        }

        public void setFinalFare(FinalFare finalFare) {
            this.finalFare = finalFare;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIsPool(String isPool) {
            this.isPool = isPool;
        }

        public void setIsZone(String isZone) {
            this.isZone = isZone;
        }

        public void setLuggageCapacity(Integer luggageCapacity) {
            this.luggageCapacity = luggageCapacity;
        }

        public void setMinimumFare(Double minimumFare) {
            this.minimumFare = minimumFare;
        }

        public void setNoOfSeat(Integer noOfSeat) {
            this.noOfSeat = noOfSeat;
        }

        public void setPriceType(Integer priceType) {
            this.priceType = priceType;
        }

        public void setRideTimeCharge(Double rideTimeCharge) {
            this.rideTimeCharge = rideTimeCharge;
        }

        /**
         * Changes only this object; nothing here clears the flag on other CabType entries, so any
         * single-selection rule is up to the caller.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVehicleType(Integer vehicleType) {
            this.vehicleType = vehicleType;
        }

        public void setZonePriceModel(ZonePriceModel zonePriceModel) {
            this.zonePriceModel = zonePriceModel;
        }

        /**
         * One vehicle in a category, with its own distance, due time and Location; its distance
         * and noOfSeat are separate from the CabType fields of the same names and are not kept in
         * step with them.
         */
        public class Cab implements Serializable
        {

            @Expose

            @SerializedName("brand_id")
            private String brandId;
            @Expose

            @SerializedName("case_id")
            private String caseId;
            @Expose

            @SerializedName("color")
            private String color;
            /**
             * distance, dueTime, modelId and noOfSeat are boxed and returned without defaults, so
             * each is null when its key is missing; dueTime and modelId, being Integer, reject
             * fractional JSON values.
             */
            @Expose

            @SerializedName("distance")
            private Double distance;
            @Expose

            @SerializedName("due_time")
            private Integer dueTime;
            @Expose

            @SerializedName("id")
            private String id;
            @Expose

            @SerializedName("image")
            private String image;
            /**
             * Null when the vehicle JSON lacks "location", so getLocation().getLatitude() needs a
             * null check first.
             */
            @Expose

            @SerializedName("location")
            private Location location;
            /**
             * Kept as a String, unlike the Integer on CabType; a numeric JSON value is still
             * accepted here because Gson reads numbers into String fields as their text.
             */
            @Expose

            @SerializedName("luggage_capacity")
            private String luggageCapacity;
            @Expose

            @SerializedName("manufacturer")
            private String manufacturer;
            @Expose

            @SerializedName("model_id")
            private Integer modelId;
            @Expose

            @SerializedName("model_name")
            private String modelName;
            @Expose

            @SerializedName("no_of_seat")
            private Integer noOfSeat;
            @Expose

            @SerializedName("number_plate")
            private String numberPlate;
            @Expose

            @SerializedName("type_id")
            private String typeId;

            public String getBrandId() {
                return brandId;
            }

            public String getCaseId() {
                return caseId;
            }

            public String getColor() {
                return color;
            }

            public Double getDistance() {
                return distance;
            }

            public Integer getDueTime() {
                return dueTime;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public Location getLocation() {
                return location;
            }

            public String getLuggageCapacity() {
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

            public String getTypeId() {
                return typeId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public void setCaseId(String caseId) {
                this.caseId = caseId;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setDistance(Double distance) {
                this.distance = distance;
            }

            public void setDueTime(Integer dueTime) {
                this.dueTime = dueTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setLocation(Location location) {
                this.location = location;
            }

            public void setLuggageCapacity(String luggageCapacity) {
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

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            /**
             * Latitude and longitude as boxed Doubles, each null if its key is absent.
             */
            public class Location implements Serializable
            {

                @Expose

                @SerializedName("latitude")
                private Double latitude;
                @Expose

                @SerializedName("longitude")
                private Double longitude;

                public Double getLatitude() {
                    return latitude;
                }

                public Double getLongitude() {
                    return longitude;
                }

                public void setLatitude(Double latitude) {
                    this.latitude = latitude;
                }

                public void setLongitude(Double longitude) {
                    this.longitude = longitude;
                }

            }

        }

        /**
         * Zone-based fare figures; every field is an Integer, so a JSON value of 2.0 is read as 2
         * while 2.5 fails parsing, and each getter returns null for a missing key with no default.
         */
        public class ZonePriceModel implements Serializable
        {

            @Expose

            @SerializedName("ride_time_charge")
            private Integer ride_time_charge;

            @Expose

            @SerializedName("price_type")
            private Integer price_type;

            @Expose

            @SerializedName("charge_per_kilometer")
            private Integer charge_per_kilometer;

            @Expose

            @SerializedName("base_fare")
            private Integer base_fare;

            @Expose

            @SerializedName("minimum_fare")
            private Integer minimum_fare;

            @Expose

            @SerializedName("waiting_time_charge")
            private Integer waiting_time_charge;

            /**
             * The four night fare fields are stored as received; nothing here turns the start and
             * end values into times or applies the percentage.
             */
            @Expose

            @SerializedName("night_fare_charge_vary")
            private Integer night_fare_charge_vary;

            @Expose

            @SerializedName("night_fare_percentage")
            private Integer night_fare_percentage;

            @Expose

            @SerializedName("night_fare_start_time")
            private Integer night_fare_start_time;

            @Expose

            @SerializedName("night_fare_end_time")
            private Integer night_fare_end_time;

            public Integer getBase_fare() {
                return base_fare;
            }

            public Integer getCharge_per_kilometer() {
                return charge_per_kilometer;
            }

            public Integer getMinimum_fare() {
                return minimum_fare;
            }

            public Integer getNight_fare_charge_vary() {
                return night_fare_charge_vary;
            }

            public Integer getNight_fare_end_time() {
                return night_fare_end_time;
            }

            public Integer getNight_fare_percentage() {
                return night_fare_percentage;
            }

            public Integer getNight_fare_start_time() {
                return night_fare_start_time;
            }

            public Integer getPrice_type() {
                return price_type;
            }

            public Integer getRide_time_charge() {
                return ride_time_charge;
            }

            public Integer getWaiting_time_charge() {
                return waiting_time_charge;
            }

            public void setBase_fare(Integer base_fare) {
                this.base_fare = base_fare;
            }

            public void setCharge_per_kilometer(Integer charge_per_kilometer) {
                this.charge_per_kilometer = charge_per_kilometer;
            }

            public void setMinimum_fare(Integer minimum_fare) {
                this.minimum_fare = minimum_fare;
            }

            public void setNight_fare_charge_vary(Integer night_fare_charge_vary) {
                this.night_fare_charge_vary = night_fare_charge_vary;
            }

            public void setNight_fare_end_time(Integer night_fare_end_time) {
                this.night_fare_end_time = night_fare_end_time;
            }

            public void setNight_fare_percentage(Integer night_fare_percentage) {
                this.night_fare_percentage = night_fare_percentage;
            }

            public void setNight_fare_start_time(Integer night_fare_start_time) {
                this.night_fare_start_time = night_fare_start_time;
            }

            public void setPrice_type(Integer price_type) {
                this.price_type = price_type;
            }

            public void setRide_time_charge(Integer ride_time_charge) {
                this.ride_time_charge = ride_time_charge;
            }

            public void setWaiting_time_charge(Integer waiting_time_charge) {
                this.waiting_time_charge = waiting_time_charge;
            }
        }


    }

    /**
     * The company of the response; country is an Integer while id is a String, each kept as
     * received and null when absent.
     */
    public class Company implements Serializable
    {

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

    /**
     * A pickup stand with coordinates, a queue id, a list of Points and a geofence list; the two
     * list fields are package-private, unlike the others, so code in this package can reach them
     * without the getters.
     */
    public class PickupStand implements Serializable
    {



        @Expose

        @SerializedName("id")
        private String id;
        @Expose

        @SerializedName("latitude")
        private Double latitude;
        @Expose

        @SerializedName("location")
        private String location;
        @Expose

        @SerializedName("longitude")
        private Double longitude;
        @Expose

        @SerializedName("queue_id")
        private String queueId;

        /**
         * Each GeoFence entry is one lat/lng pair, and the list keeps the order received; null
         * when "geofence" is absent.
         */
        @Expose

        @SerializedName("geofence")
        List<GeoFence> geoFenceList;


        @Expose

        @SerializedName("Points")
        List<Points> pointsList;

        /**
         * Returns the list itself, so edits by a caller change this stand.
         */
        public List<GeoFence> getGeoFenceList() {
            return geoFenceList;
        }

        public String getId() {
            return id;
        }

        public Double getLatitude() {
            return latitude;
        }

        public String getLocation() {
            return location;
        }

        public Double getLongitude() {
            return longitude;
        }

        public List<Points> getPointsList() {
            return pointsList;
        }

        public String getQueueId() {
            return queueId;
        }

        public void setGeoFenceList(List<GeoFence> geoFenceList) {
            this.geoFenceList = geoFenceList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public void setPointsList(List<Points> pointsList) {
            this.pointsList = pointsList;
        }

        public void setQueueId(String queueId) {
            this.queueId = queueId;
        }


        /**
         * A named point under a stand, with its own coordinates and location text, each null when
         * its key is absent.
         */
        public class Points implements Serializable
        {

            @Expose

            @SerializedName("latitude")
            private Double latitude;
            @Expose

            @SerializedName("location")
            private String location;
            @Expose

            @SerializedName("longitude")
            private Double longitude;
            @Expose

            @SerializedName("title")
            private String title;

            public Double getLatitude() {
                return latitude;
            }

            public String getLocation() {
                return location;
            }

            public Double getLongitude() {
                return longitude;
            }

            public String getTitle() {
                return title;
            }

            public void setLatitude(Double latitude) {
                this.latitude = latitude;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setLongitude(Double longitude) {
                this.longitude = longitude;
            }

            public void setTitle(String title) {
                this.title = title;
            }

        }

        /**
         * One fence point read from keys "lat" and "lng" rather than the "latitude" and
         * "longitude" used by Points and the stand, so each class reads only its own spelling.
         */
        public class GeoFence implements Serializable
        {

            @Expose

            @SerializedName("lat")
            private Double lat;
            @Expose

            @SerializedName("lng")
            private Double lng;

            public Double getLat() {
                return lat;
            }

            public Double getLng() {
                return lng;
            }

            public void setLat(Double lat) {
                this.lat = lat;
            }

            public void setLng(Double lng) {
                this.lng = lng;
            }

        }
    }

    /**
     * A tax entry; taxType and taxValue are stored raw and nothing here decides how the value is
     * applied, and both are null when absent.
     */
    public class Tax implements Serializable
    {

        @Expose

        @SerializedName("tax_id")
        private String taxID;

        @Expose

        @SerializedName("tax_name")
        private String taxName;

        @Expose

        @SerializedName("tax_type")
        private Integer taxType;

        /**
         * Parsed as Double, so integer and fractional JSON numbers are both accepted; for example
         * 5 is read as 5.0.
         */
        @Expose

        @SerializedName("tax_value")
        private Double taxValue;

        public String getTaxID() {
            return taxID;
        }

        public String getTaxName() {
            return taxName;
        }

        public Integer getTaxType() {
            return taxType;
        }

        public Double getTaxValue() {
            return taxValue;
        }

        public void setTaxID(String taxID) {
            this.taxID = taxID;
        }

        public void setTaxName(String taxName) {
            this.taxName = taxName;
        }

        public void setTaxType(Integer taxType) {
            this.taxType = taxType;
        }

        public void setTaxValue(Double taxValue) {
            this.taxValue = taxValue;
        }
    }

}
