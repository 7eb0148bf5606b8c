/*
 * Maps a JSON response with a "CabType" array of vehicle categories. Each category has fare
 * figures, pickup and dropoff city ids and a nested "Cab" array of single vehicles, and each
 * vehicle has a "location" object. Gson fills all three nested levels through the @SerializedName
 * keys, and it ignores keys it does not know, so a misspelt key string silently leaves that field
 * null. Every getter in this file returns the stored value unchanged, null included, so callers
 * must null-check lists and boxed numbers before they iterate or unbox them.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so the parsed tree can go through Java serialization. Each nested type
 * implements it too, and this is required: an inner-class instance holds a hidden reference to its
 * enclosing instance, and serialization writes that reference as well, failing with
 * NotSerializableException if it is not Serializable.
 */
public class NearByCabOutstationAPIModel implements Serializable {

    /**
     * Stays null, not empty, when the response has no "CabType" key; the explicit null initializer
     * only restates the default.
     */
    @Expose
    @SerializedName("CabType")
    private List<CabType> cabType = null;

    public List<CabType> getCabType() {
        return cabType;
    }

    public void setCabType(List<CabType> cabType) {
        this.cabType = cabType;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to the
     * NearByCabOutstationAPIModel around it, and serializing one CabType also writes that outer
     * object with its whole list.
     */
    public class CabType implements Serializable {
        /**
         * Boxed Double, so a missing "amount" stays null and unboxing it into a double throws
         * NullPointerException.
         */
        @Expose
        @SerializedName("amount")
        private Double amount;
        @Expose
        @SerializedName("description")
        private String description;
        /**
         * Typed Object because the JSON type of this value is not fixed here. Gson stores a JSON
         * number as Double, a string as String, an object as a map and null as null, so callers
         * must check the runtime type before they cast.
         */
        @Expose
        @SerializedName("distance")
        private Object distance;
        @Expose
        @SerializedName("driver_allowance_per_day")
        private Double driverAllowancePerDay;
        @Expose
        @SerializedName("dropoff_city_id")
        private String dropoffCityId;
        /**
         * Integer, so the JSON value must be a whole number; a value such as 1.5 cannot be read
         * into this field and Gson rejects the response.
         */
        @Expose
        @SerializedName("exchange_rate")
        private Integer exchangeRate;
        @Expose
        @SerializedName("extra_charge_per_hour")
        private Double extraChargePerHour;
        @Expose
        @SerializedName("extra_charge_per_kilometer")
        private Double extraChargePerKilometer;
        /**
         * Price comes under two keys with different types: amount is a Double and fare is an
         * Integer, so a fractional "fare" makes parsing fail while a fractional "amount" is kept.
         */
        @Expose
        @SerializedName("fare")
        private Integer fare;
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("image")
        private String image;
        /**
         * "is_pool" arrives as a string, not a boolean, so tests on it must use String.equals on
         * the exact value the response sends.
         */
        @Expose
        @SerializedName("is_pool")
        private String isPool;
        /**
         * Same Object typing as distance, so unlike Cab.Location these coordinates are not
         * guaranteed to be Double.
         */
        @Expose
        @SerializedName("latitude")
        private Object latitude;
        @Expose
        @SerializedName("longitude")
        private Object longitude;
        /**
         * Seat count of the category as a whole; each Cab carries its own no_of_seat, and nothing
         * here keeps the two in step.
         */
        @Expose
        @SerializedName("no_of_seat")
        private Integer noOfSeat;
        @Expose
        @SerializedName("package_id")
        private String packageId;
        @Expose
        @SerializedName("per_night_charge")
        private Double perNightCharge;
        @Expose
        @SerializedName("pickup_city_id")
        private String pickupCityId;
        @Expose
        @SerializedName("title")
        private String title;
        /**
         * Null, not empty, when a category has no "Cab" key, so iterating over getCab() needs a
         * null check first.
         */
        @Expose
        @SerializedName("Cab")
        private List<Cab> cab = null;

        public Double getAmount() {
            return amount;
        }

        public List<Cab> getCab() {
            return cab;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Returns the raw Object; the field comment lists the runtime types it may hold.
         */
        public Object getDistance() {
            return distance;
        }

        public Double getDriverAllowancePerDay() {
            return driverAllowancePerDay;
        }

        public String getDropoffCityId() {
            return dropoffCityId;
        }

        public Integer getExchangeRate() {
            return exchangeRate;
        }

        public Double getExtraChargePerHour() {
            return extraChargePerHour;
        }

        public Double getExtraChargePerKilometer() {
            return extraChargePerKilometer;
        }

        public Integer getFare() {
            return fare;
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

        public Object getLatitude() {
            return latitude;
        }

        public Object getLongitude() {
            return longitude;
        }

        /**
         * Unlike NearByDriverHomeAPIModel.Driver.getNoOfSeat, this getter applies no default, so a
         * missing count comes back as null.
         */
        public Integer getNoOfSeat() {
            return noOfSeat;
        }

        public String getPackageId() {
            return packageId;
        }

        public Double getPerNightCharge() {
            return perNightCharge;
        }

        public String getPickupCityId() {
            return pickupCityId;
        }

        public String getTitle() {
            return title;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setCab(List<Cab> cab) {
            this.cab = cab;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
        }

        public void setDriverAllowancePerDay(Double driverAllowancePerDay) {
            this.driverAllowancePerDay = driverAllowancePerDay;
        }

        public void setDropoffCityId(String dropoffCityId) {
            this.dropoffCityId = dropoffCityId;
        }

        public void setExchangeRate(Integer exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        public void setExtraChargePerHour(Double extraChargePerHour) {
            this.extraChargePerHour = extraChargePerHour;
        }

        public void setExtraChargePerKilometer(Double extraChargePerKilometer) {
            this.extraChargePerKilometer = extraChargePerKilometer;
        }

        public void setFare(Integer fare) {
            this.fare = fare;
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

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public void setNoOfSeat(Integer noOfSeat) {
            this.noOfSeat = noOfSeat;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public void setPerNightCharge(Double perNightCharge) {
            this.perNightCharge = perNightCharge;
        }

        public void setPickupCityId(String pickupCityId) {
            this.pickupCityId = pickupCityId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One vehicle of the enclosing category. As an inner class of an inner class, it holds a
         * reference to its CabType, which in turn holds the top-level model.
         */
        public class Cab implements Serializable {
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
             * Unlike CabType.distance, this is a Double, so a string or an object under this
             * "distance" key makes Gson reject the response.
             */
            @Expose
            @SerializedName("distance")
            private Double distance;
            /**
             * Boxed Integer, so a vehicle without "due_time" yields null, not 0.
             */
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
             * Null when "location" is absent, so getLocation().getLatitude() needs a null check on
             * the Location first.
             */
            @Expose
            @SerializedName("location")
            private Location location;
            /**
             * Kept as a String, not a number, so any comparison of capacities needs parsing first.
             */
            @Expose
            @SerializedName("luggage_capacity")
            private String luggageCapacity;
            @Expose
            @SerializedName("manufacturer")
            private String manufacturer;
            @Expose
            @SerializedName("model_id")
            private String modelId;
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

            public String getModelId() {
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

            public void setModelId(String modelId) {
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
             * Deepest level of the tree. Latitude and longitude are boxed Doubles that may each be
             * null on their own.
             */
            public class Location implements Serializable {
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
    }
}
