/*
 * Holds the JSON reply for a list of past trips, bound by Gson through each field's
 * @SerializedName key. The top-level object wraps a list of History entries, an is_last string and
 * a success flag. Each History groups a Driver (with a nested Company), a Ride (with nested Fare
 * and Location, the latter holding Origin and Destination), a User, a Vehicle and a VehicleType.
 * Gson fills the fields by reflection, and callers read them through getters, several of which
 * replace a missing value with 0, 1, an empty string or a fixed rate so arithmetic and display
 * need fewer null checks. Every nested type is a non-static inner class, so creating one by hand
 * needs an instance of the enclosing type.
 */
package com.telteren.bookingnormal.ui.models;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HistoryAPIModel {

    /**
     * Bound to the capitalized key "History". Gson matches keys case-sensitively, so a reply using
     * "history" leaves this null, as does a missing key or a JSON null.
     */
    @SerializedName("History")
    @Nullable
    @Expose
    private List<History> history = null;

    /**
     * Kept as the raw string from the reply; nothing in this class turns it into a boolean, so how
     * to read it is left to the caller.
     */
    @SerializedName("is_last")
    @Nullable
    @Expose
    private String is_last;

    /**
     * Boxed Boolean, so a missing key stays null rather than false; unboxing it straight into a
     * boolean when null throws NullPointerException.
     */
    @SerializedName("success")
    @Nullable
    @Expose
    private Boolean success;

    /**
     * Returns the stored list itself, not a copy, so a change a caller makes to it is seen by
     * every other holder of this model.
     */
    @Nullable
    public List<History> getHistory() {
        return history;
    }

    @Nullable
    public String getIs_last() {
        return is_last;
    }

    @Nullable
    public Boolean getSuccess() {
        return success;
    }

    public void setHistory(@NonNull List<History> history) {
        this.history = history;
    }

    public void setIs_last(@NonNull String is_last) {
        this.is_last = is_last;
    }

    public void setSuccess(@NonNull Boolean success) {
        this.success = success;
    }


    /**
     * One trip record tying together driver, ride, user, vehicle and vehicle type under
     * capitalized keys. Being a non-static inner class, code outside Gson must create it through
     * an enclosing model, as in model.new History().
     */
    public class History implements Serializable {

        /**
         * Each of the five parts is filled independently, so any one can be null while the others
         * are present.
         */
        @SerializedName("Driver")
        @Nullable
        @Expose
        private Driver driver;

        @SerializedName("Ride")
        @Nullable
        @Expose
        private Ride ride;

        @SerializedName("User")
        @Nullable
        @Expose
        private User user;

        @SerializedName("Vehicle")
        @Nullable
        @Expose
        private Vehicle vehicle;

        @SerializedName("VehicleType")
        @Nullable
        @Expose
        private VehicleType vehicleType;

        /**
         * May return null when the reply omits "Driver"; check before reading nested values such
         * as the company or rating.
         */
        @Nullable
        public Driver getDriver() {
            return driver;
        }

        @Nullable
        public Ride getRide() {
            return ride;
        }

        @Nullable
        public User getUser() {
            return user;
        }

        @Nullable
        public Vehicle getVehicle() {
            return vehicle;
        }

        @Nullable
        public VehicleType getVehicleType() {
            return vehicleType;
        }

        /**
         * Replaces the driver reference only; the other four parts of the entry are untouched.
         */
        public void setDriver(@NonNull Driver driver) {
            this.driver = driver;
        }

        public void setRide(@NonNull Ride ride) {
            this.ride = ride;
        }

        public void setUser(@NonNull User user) {
            this.user = user;
        }

        public void setVehicle(@NonNull Vehicle vehicle) {
            this.vehicle = vehicle;
        }

        public void setVehicleType(@NonNull VehicleType vehicleType) {
            this.vehicleType = vehicleType;
        }

        /**
         * Driver profile. Most values stay raw strings or boxed numbers, and only the rating
         * getter substitutes a default.
         */
        public class Driver implements Serializable {
            @Nullable
            @SerializedName("city")
            @Expose
            private String city;

            /**
             * Nested under the capitalized key "Company" and the only part of the driver record
             * that holds currency data.
             */
            @Nullable
            @SerializedName("Company")
            @Expose
            private Company company;

            @Nullable
            @SerializedName("email")
            @Expose
            private String email;

            @Nullable
            @SerializedName("first_name")
            @Expose
            private String firstName;

            /**
             * A string id, so compare it with equals rather than ==.
             */
            @Nullable
            @SerializedName("id")
            @Expose
            private String id;

            @Nullable
            @SerializedName("image")
            @Expose
            private String image;

            @Nullable
            @SerializedName("last_name")
            @Expose
            private String lastName;

            @Nullable
            @SerializedName("phone_no")
            @Expose
            private String phoneNo;

            /**
             * A Float so fractional ratings parse, while the review count next to it stays a
             * string.
             */
            @Nullable
            @SerializedName("ratings")
            @Expose
            private Float ratings;

            @Nullable
            @SerializedName("total_reviews")
            @Expose
            private String totalReviews;

            @Nullable
            public String getCity() {
                return city;
            }

            @Nullable
            public Company getCompany() {
                return company;
            }

            @Nullable
            public String getEmail() {
                return email;
            }

            @Nullable
            public String getFirstName() {
                return firstName;
            }

            @Nullable
            public String getId() {
                return id;
            }

            @Nullable
            public String getImage() {
                return image;
            }

            @Nullable
            public String getLastName() {
                return lastName;
            }

            @Nullable
            public String getPhoneNo() {
                return phoneNo;
            }

            @NonNull
            public Float getRatings() {
                return ratings == null ? 0 : ratings;
            }

            @Nullable
            public String getTotalReviews() {
                return totalReviews;
            }

            public void setCity(@NonNull String city) {
                this.city = city;
            }

            public void setCompany(@NonNull Company company) {
                this.company = company;
            }

            public void setEmail(@NonNull String email) {
                this.email = email;
            }

            public void setFirstName(@NonNull String firstName) {
                this.firstName = firstName;
            }

            public void setId(@NonNull String id) {
                this.id = id;
            }

            public void setImage(@NonNull String image) {
                this.image = image;
            }

            public void setLastName(@NonNull String lastName) {
                this.lastName = lastName;
            }

            public void setPhoneNo(@NonNull String phoneNo) {
                this.phoneNo = phoneNo;
            }

            /**
             * A null that gets past lint here still reads back as 0.0f through getRatings.
             */
            public void setRatings(@NonNull Float ratings) {
                this.ratings = ratings;
            }

            public void setTotalReviews(@NonNull String totalReviews) {
                this.totalReviews = totalReviews;
            }

            /**
             * Inner class of Driver, so building one by hand needs a driver instance, as in
             * driver.new Company().
             */
            public class Company implements Serializable {

                /**
                 * Numeric code kept as an Integer, unlike the string ids around it; the getter
                 * applies no default, so it may be null.
                 */
                @Nullable
                @SerializedName("country")
                @Expose
                private Integer country;

                /**
                 * Currency code and symbol arrive as separate strings; neither getter substitutes
                 * a value, so a missing symbol comes back as null.
                 */
                @Nullable
                @SerializedName("currency")
                @Expose
                private String currency;

                @Nullable
                @SerializedName("currency_symbol")
                @Expose
                private String currencySymbol;

                @Nullable
                @SerializedName("id")
                @Expose
                private String id;

                @Nullable
                @SerializedName("name")
                @Expose
                private String name;

                @Nullable
                public Integer getCountry() {
                    return country;
                }

                @Nullable
                public String getCurrency() {
                    return currency;
                }

                @Nullable
                public String getCurrencySymbol() {
                    return currencySymbol;
                }

                @Nullable
                public String getId() {
                    return id;
                }

                @Nullable
                public String getName() {
                    return name;
                }

                public void setCountry(@NonNull Integer country) {
                    this.country = country;
                }

                public void setCurrency(@NonNull String currency) {
                    this.currency = currency;
                }

                public void setCurrencySymbol(@NonNull String currencySymbol) {
                    this.currencySymbol = currencySymbol;
                }

                public void setId(@NonNull String id) {
                    this.id = id;
                }

                public void setName(@NonNull String name) {
                    this.name = name;
                }
            }
        }

        /**
         * Carries the same name, contact and image keys as Driver but no company, rating or review
         * count, and none of its getters apply defaults.
         */
        public class User implements Serializable {

            @Nullable
            @SerializedName("city")
            @Expose
            private String city;

            @Nullable
            @SerializedName("email")
            @Expose
            private String email;

            @Nullable
            @SerializedName("first_name")
            @Expose
            private String firstName;

            /**
             * String id kept apart from the driver's id; the two are different fields even though
             * they share the JSON key "id".
             */
            @Nullable
            @SerializedName("id")
            @Expose
            private String id;

            @Nullable
            @SerializedName("image")
            @Expose
            private String image;

            @Nullable
            @SerializedName("last_name")
            @Expose
            private String lastName;

            @Nullable
            @SerializedName("phone_no")
            @Expose
            private String phoneNo;

            @Nullable
            public String getCity() {
                return city;
            }

            @Nullable
            public String getEmail() {
                return email;
            }

            @Nullable
            public String getFirstName() {
                return firstName;
            }

            @Nullable
            public String getId() {
                return id;
            }

            @Nullable
            public String getImage() {
                return image;
            }

            @Nullable
            public String getLastName() {
                return lastName;
            }

            @Nullable
            public String getPhoneNo() {
                return phoneNo;
            }

            public void setCity(@NonNull String city) {
                this.city = city;
            }

            public void setEmail(@NonNull String email) {
                this.email = email;
            }

            public void setFirstName(@NonNull String firstName) {
                this.firstName = firstName;
            }

            public void setId(@NonNull String id) {
                this.id = id;
            }

            public void setImage(@NonNull String image) {
                this.image = image;
            }

            public void setLastName(@NonNull String lastName) {
                this.lastName = lastName;
            }

            public void setPhoneNo(@NonNull String phoneNo) {
                this.phoneNo = phoneNo;
            }
        }

        /**
         * Vehicle record. Only manufacturer and model name are normalized, both to an empty
         * string, while the ids, counts, plate and type may come back null.
         */
        public class Vehicle implements Serializable {

            @Nullable
            @SerializedName("brand_id")
            @Expose
            private String brandId;

            @Nullable
            @SerializedName("id")
            @Expose
            private String id;

            /**
             * Boxed Integer; auto-unboxing a null into an int throws NullPointerException, so
             * check it first. The same holds for noOfSeat.
             */
            @Nullable
            @SerializedName("luggage_capacity")
            @Expose
            private Integer luggageCapacity;

            @Nullable
            @SerializedName("manufacturer")
            @Expose
            private String manufacturer;

            @Nullable
            @SerializedName("model_id")
            @Expose
            private String modelId;

            /**
             * The underscore name is matched by its accessor pair getModel_name and setModel_name.
             */
            @Nullable
            @SerializedName("model_name")
            @Expose
            private String model_name;

            @Nullable
            @SerializedName("no_of_seat")
            @Expose
            private Integer noOfSeat;

            @Nullable
            @SerializedName("number_plate")
            @Expose
            private String numberPlate;

            @Nullable
            @SerializedName("type")
            @Expose
            private String type;

            @Nullable
            @SerializedName("type_id")
            @Expose
            private String typeId;

            @Nullable
            public String getBrandId() {
                return brandId;
            }

            @Nullable
            public String getId() {
                return id;
            }

            @Nullable
            public Integer getLuggageCapacity() {
                return luggageCapacity;
            }

            @Nullable
            public String getManufacturer() {
                return TextUtils.isEmpty(manufacturer) ? "" : manufacturer;
            }

            @Nullable
            public String getModelId() {
                return modelId;
            }

            @Nullable
            public String getModel_name() {
                // Same rule as getManufacturer: null or "" gives "", so joining the two names with
                // + never prints the word null.
                return TextUtils.isEmpty(model_name) ? "" : model_name;
            }

            @Nullable
            public Integer getNoOfSeat() {
                return noOfSeat;
            }

            @Nullable
            public String getNumberPlate() {
                return numberPlate;
            }

            @Nullable
            public String getType() {
                return type;
            }

            @Nullable
            public String getTypeId() {
                return typeId;
            }

            public void setBrandId(@NonNull String brandId) {
                this.brandId = brandId;
            }

            public void setId(@NonNull String id) {
                this.id = id;
            }

            public void setLuggageCapacity(@NonNull Integer luggageCapacity) {
                this.luggageCapacity = luggageCapacity;
            }

            /**
             * Storing null or "" is allowed at runtime; either reads back as "" through the
             * getter.
             */
            public void setManufacturer(@NonNull String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public void setModelId(@NonNull String modelId) {
                this.modelId = modelId;
            }

            public void setModel_name(@NonNull String model_name) {
                this.model_name = model_name;
            }

            public void setNoOfSeat(@NonNull Integer noOfSeat) {
                this.noOfSeat = noOfSeat;
            }

            public void setNumberPlate(@NonNull String numberPlate) {
                this.numberPlate = numberPlate;
            }

            public void setType(@NonNull String type) {
                this.type = type;
            }

            public void setTypeId(@NonNull String typeId) {
                this.typeId = typeId;
            }

        }

        /**
         * Pricing settings for a vehicle class: fares and charges as Doubles, a type label, an
         * image, and a price type whose getter defaults to 1. None of the Double getters here
         * substitute a value.
         */
        public class VehicleType implements Serializable {

            /**
             * Shares the JSON key base_fare with the fare inside Ride, but the two are separate
             * fields and nothing here keeps them in step.
             */
            @Nullable
            @SerializedName("base_fare")
            @Expose
            private Double baseFare;

            @Nullable
            @SerializedName("charge_per_kilometer")
            @Expose
            private Double chargePerKilometer;

            @Nullable
            @SerializedName("image")
            @Expose
            private String image;

            /**
             * Nullable here, whereas the ride fare's getMinimum_fare turns null into 0.0; code
             * moving between the two must handle that difference.
             */
            @Nullable
            @SerializedName("minimum_fare")
            @Expose
            private Double minimumFare;

            @Nullable
            @SerializedName("price_type")
            @Expose
            private Integer priceType;

            @Nullable
            @SerializedName("ride_time_charge")
            @Expose
            private Double rideTimeCharge;

            @Nullable
            @SerializedName("type")
            @Expose
            private String type;

            @Nullable
            @SerializedName("waiting_time_charge")
            @Expose
            private Double waitingTimeCharge;

            @Nullable
            public Double getBaseFare() {
                return baseFare;
            }

            @Nullable
            public Double getChargePerKilometer() {
                return chargePerKilometer;
            }

            @Nullable
            public String getImage() {
                return image;
            }

            @Nullable
            public Double getMinimumFare() {
                return minimumFare;
            }

            @Nullable
            public Integer getPriceType() {
                // Returns 1 for a reply without price_type, so a caller branching on it takes the
                // value-1 path; a stored 0 is returned as 0, not replaced.
                return priceType == null ? 1 : priceType;
            }

            @Nullable
            public Double getRideTimeCharge() {
                return rideTimeCharge;
            }

            @Nullable
            public String getType() {
                return type;
            }

            @Nullable
            public Double getWaitingTimeCharge() {
                return waitingTimeCharge;
            }

            public void setBaseFare(@NonNull Double baseFare) {
                this.baseFare = baseFare;
            }

            public void setChargePerKilometer(@NonNull Double chargePerKilometer) {
                this.chargePerKilometer = chargePerKilometer;
            }

            public void setImage(@NonNull String image) {
                this.image = image;
            }

            public void setMinimumFare(@NonNull Double minimumFare) {
                this.minimumFare = minimumFare;
            }

            public void setPriceType(@NonNull Integer priceType) {
                this.priceType = priceType;
            }

            public void setRideTimeCharge(@NonNull Double rideTimeCharge) {
                this.rideTimeCharge = rideTimeCharge;
            }

            public void setType(@NonNull String type) {
                this.type = type;
            }

            public void setWaitingTimeCharge(@NonNull Double waitingTimeCharge) {
                this.waitingTimeCharge = waitingTimeCharge;
            }

        }

        /**
         * The trip itself: times, distance, payment details, status codes and the nested Fare and
         * Location objects. Only the driver rating and payment mode getters substitute defaults;
         * the status, tag and type codes come back raw.
         */
        public class Ride implements Serializable {

            @Nullable
            @SerializedName("distance")
            @Expose
            private Double distance;

            @Nullable
            @SerializedName("driver_rating")
            @Expose
            private Float driverRating;

            /**
             * Stored as received with no unit conversion; endTime, requestTime and startTime share
             * the Long type and stay null when their keys are missing.
             */
            @Nullable
            @SerializedName("end_time")
            @Expose
            private Long endTime;

            @Nullable
            @SerializedName("Fare")
            @Expose
            private Fare fare;

            /**
             * String id of the ride, distinct from tripNumber; both are kept as text.
             */
            @Nullable
            @SerializedName("id")
            @Expose
            private String id;

            @Nullable
            @SerializedName("Location")
            @Expose
            private Location location;

            /**
             * A string, unlike the Integer type and status codes beside it, so compare it as text.
             */
            @Nullable
            @SerializedName("passenger_type")
            @Expose
            private String passenger_type;

            /**
             * Two separate keys: payment is a string with no default, while paymentMode is a
             * numeric code whose getter defaults to 1; neither is derived from the other.
             */
            @Nullable
            @SerializedName("payment")
            @Expose
            private String payment;

            @Nullable
            @SerializedName("payment_mode")
            @Expose
            private Integer paymentMode;

            @Nullable
            @SerializedName("request_time")
            @Expose
            private Long requestTime;

            @Nullable
            @SerializedName("start_time")
            @Expose
            private Long startTime;

            /**
             * Raw status code with no default; a switch on a null Integer throws
             * NullPointerException, so null-check before branching.
             */
            @Nullable
            @SerializedName("status")
            @Expose
            private Integer status;

            @Nullable
            @SerializedName("tag")
            @Expose
            private Integer tag;

            @Nullable
            @SerializedName("trip_number")
            @Expose
            private String tripNumber;

            @Nullable
            @SerializedName("type")
            @Expose
            private Integer type;

            @Nullable
            @SerializedName("wallet_id")
            @Expose
            private String walletId;

            @Nullable
            @SerializedName("wallet_name")
            @Expose
            private String walletName;

            @Nullable
            public Double getDistance() {
                return distance;
            }

            @Nullable
            public Float getDriverRating() {
                // Null becomes 0.0f through the same float conditional as the driver's getRatings,
                // so this never returns null; a stored 3.0f comes back as 3.0f.
                return driverRating == null ? 0 : driverRating;
            }

            @Nullable
            public Long getEndTime() {
                return endTime;
            }

            @Nullable
            public Fare getFare() {
                return fare;
            }

            @Nullable
            public String getId() {
                return id;
            }

            @Nullable
            public Location getLocation() {
                return location;
            }

            @Nullable
            public String getPassenger_type() {
                return passenger_type;
            }

            @Nullable
            public String getPayment() {
                return payment;
            }

            @Nullable
            public Integer getPaymentMode() {
                // Null turns into 1, so a reply without payment_mode reads exactly like one
                // sending 1, and this getter cannot tell the two apart.
                return paymentMode == null ? 1 : paymentMode;
            }

            @Nullable
            public Long getRequestTime() {
                return requestTime;
            }

            @Nullable
            public Long getStartTime() {
                return startTime;
            }

            @Nullable
            public Integer getStatus() {
                // No default here, unlike paymentMode; a caller must handle null itself.
                return status;
            }

            @Nullable
            public Integer getTag() {
                return tag;
            }

            @Nullable
            public String getTripNumber() {
                return tripNumber;
            }

            @Nullable
            public Integer getType() {
                return type;
            }

            @Nullable
            public String getWalletId() {
                return walletId;
            }

            @Nullable
            public String getWalletName() {
                return walletName;
            }

            public void setDistance(@NonNull Double distance) {
                this.distance = distance;
            }

            public void setDriverRating(@NonNull Float driverRating) {
                this.driverRating = driverRating;
            }

            public void setEndTime(@NonNull Long endTime) {
                this.endTime = endTime;
            }

            public void setFare(@NonNull Fare fare) {
                this.fare = fare;
            }

            public void setId(@NonNull String id) {
                this.id = id;
            }

            public void setLocation(@NonNull Location location) {
                this.location = location;
            }

            public void setPassenger_type(@NonNull String passenger_type) {
                this.passenger_type = passenger_type;
            }

            public void setPayment(@NonNull String payment) {
                this.payment = payment;
            }

            public void setPaymentMode(@NonNull Integer paymentMode) {
                this.paymentMode = paymentMode;
            }

            public void setRequestTime(@NonNull Long requestTime) {
                this.requestTime = requestTime;
            }

            public void setStartTime(@NonNull Long startTime) {
                this.startTime = startTime;
            }

            public void setStatus(@NonNull Integer status) {
                this.status = status;
            }

            public void setTag(@NonNull Integer tag) {
                this.tag = tag;
            }

            public void setTripNumber(@NonNull String tripNumber) {
                this.tripNumber = tripNumber;
            }

            public void setType(@NonNull Integer type) {
                this.type = type;
            }

            public void setWalletId(@NonNull String walletId) {
                this.walletId = walletId;
            }

            public void setWalletName(@NonNull String walletName) {
                this.walletName = walletName;
            }

            /**
             * Charges for one ride, all Doubles. discount, additionalDiscount, extraCharge,
             * gov_tax, minimum_fare, packageFare, tripFare, totalFare and userAddedCancellation
             * read as 0.0 when missing, surgeMultiplier as 1.0 and exchange_rate as a fixed
             * fallback; baseFare, cabeFare, distanceFare, serviceTax, timeFare, tollsAmount,
             * tripDriverAllowanceAmount and tripPerNightCharge return null, so summing them needs
             * null checks.
             */
            public class Fare implements Serializable {
                @Nullable
                @SerializedName("additional_discount")
                @Expose
                private Double additionalDiscount;

                @Nullable
                @SerializedName("base_fare")
                @Expose
                private Double baseFare;
                /**
                 * Its getter applies no default, so this may be null.
                 */
                @Nullable
                @SerializedName("cabe_fare")
                @Expose
                private Double cabeFare;
                @Nullable
                @SerializedName("discount")
                @Expose
                private Double discount;
                @Nullable
                @SerializedName("distance_fare")
                @Expose
                private Double distanceFare;

                @Nullable
                @SerializedName("exchange_rate")
                @Expose
                private Double exchange_rate;

                @Nullable
                @SerializedName("extra_charge")
                @Expose
                private Double extraCharge;

                @Nullable
                @SerializedName("gov_tax")
                @Expose
                private Double gov_tax;

                @Nullable
                @SerializedName("minimum_fare")
                @Expose
                private Double minimum_fare;

                @Nullable
                @SerializedName("package_fare")
                @Expose
                private Double packageFare;
                @Nullable
                @SerializedName("service_tax")
                @Expose
                private Double serviceTax;
                @Nullable
                @SerializedName("surge_multiplier")
                @Expose
                private Double surgeMultiplier;
                @Nullable
                @SerializedName("time_fare")
                @Expose
                private Double timeFare;
                @Nullable
                @SerializedName("tolls_amount")
                @Expose
                private Double tollsAmount;
                @Nullable
                @SerializedName("total_fare")
                @Expose
                private Double totalFare;
                @Nullable
                @SerializedName("trip_driver_allowance_amount")
                @Expose
                private Double tripDriverAllowanceAmount;
                @Nullable
                @SerializedName("trip_fare")
                @Expose
                private Double tripFare;
                @Nullable
                @SerializedName("trip_per_night_charge")
                @Expose
                private Double tripPerNightCharge;


                @Nullable
                @SerializedName("user_added_cancellation")
                @Expose
                private Double userAddedCancellation;

                @Nullable
                public Double getAdditionalDiscount() {
                    // The int 0 and the Double share one conditional, so the result is a double
                    // boxed back to Double: null gives 0.0 and a stored 2.5 gives 2.5. The same
                    // pattern drives the other zero-defaulting getters in this class.
                    return additionalDiscount == null ? 0 : additionalDiscount;
                }

                public void setAdditionalDiscount(Double additionalDiscount) {
                    this.additionalDiscount = additionalDiscount;
                }

                /**
                 * Passing null makes getExchange_rate fall back to its fixed rate again.
                 */
                public void setExchange_rate(Double exchange_rate) {
                    this.exchange_rate = exchange_rate;
                }

                /**
                 * Passing null makes getPackageFare report 0.0 again.
                 */
                public void setPackageFare(Double packageFare) {
                    this.packageFare = packageFare;
                }

                // Falls back to a fixed rate when the server sends none
                @NonNull
                public Double getExchange_rate() {
                    // Only null triggers the fallback; a stored 0.0 is returned unchanged rather
                    // than replaced.
                    return exchange_rate == null ? 0.0025 : exchange_rate;
                }

                @Nullable
                public Double getPackageFare() {
                    // A reply without package_fare reads as 0.0, the same as an explicit zero.
                    return packageFare == null ? 0 : packageFare;
                }

                @Nullable
                public Double getBaseFare() {
                    // Returns null when absent, unlike the zero-defaulting getters nearby; guard
                    // before unboxing or adding it.
                    return baseFare;
                }

                @Nullable
                public Double getCabeFare() {
                    return cabeFare;
                }

                @NonNull
                public Double getDiscount() {
                    return discount == null ? 0 : discount;
                }

                @Nullable
                public Double getDistanceFare() {
                    return distanceFare;
                }

                public Double getExtraCharge() {
                    // Never returns null even without an annotation: a missing extra_charge yields
                    // 0.0. getGov_tax and getMinimum_fare below follow the same rule.
                    return extraCharge == null ? 0 : extraCharge;
                }

                public Double getGov_tax() {
                    return gov_tax == null ? 0 : gov_tax;
                }

                public Double getMinimum_fare() {
                    return minimum_fare == null ? 0 : minimum_fare;
                }

                @Nullable
                public Double getServiceTax() {
                    return serviceTax;
                }

                @Nullable
                public Double getSurgeMultiplier() {
                    // Defaults to 1.0, which leaves any product unchanged: 1.0 × 20.0 is 20.0. A
                    // stored 0.0 is kept, not replaced.
                    return surgeMultiplier == null ? 1 : surgeMultiplier;
                }

                @Nullable
                public Double getTimeFare() {
                    return timeFare;
                }

                @Nullable
                public Double getTollsAmount() {
                    return tollsAmount;
                }

                @NonNull
                public Double getTotalFare() {
                    // A missing total reads as 0.0, the same as an explicit zero; this getter does
                    // not rebuild the total from the other amounts.
                    return totalFare == null ? 0 : totalFare;
                }

                @Nullable
                public Double getTripDriverAllowanceAmount() {
                    return tripDriverAllowanceAmount;
                }

                @Nullable
                public Double getTripFare() {
                    // Marked @Nullable yet never returns null: a missing trip_fare becomes 0.0.
                    return tripFare == null ? 0 : tripFare;
                }

                @Nullable
                public Double getTripPerNightCharge() {
                    return tripPerNightCharge;
                }

                @NonNull
                public Double getUserAddedCancellation() {
                    // Null becomes 0.0, which keeps the @NonNull promise.
                    return userAddedCancellation == null ? 0 : userAddedCancellation;
                }

                public void setBaseFare(@NonNull Double baseFare) {
                    this.baseFare = baseFare;
                }

                public void setCabeFare(@NonNull Double cabeFare) {
                    this.cabeFare = cabeFare;
                }

                public void setDiscount(@NonNull Double discount) {
                    this.discount = discount;
                }

                public void setDistanceFare(@NonNull Double distanceFare) {
                    this.distanceFare = distanceFare;
                }

                /**
                 * Accepts null, which then reads back as 0.0.
                 */
                public void setExtraCharge(Double extraCharge) {
                    this.extraCharge = extraCharge;
                }

                public void setGov_tax(Double gov_tax) {
                    this.gov_tax = gov_tax;
                }

                public void setMinimum_fare(Double minimum_fare) {
                    this.minimum_fare = minimum_fare;
                }

                public void setServiceTax(@NonNull Double serviceTax) {
                    this.serviceTax = serviceTax;
                }

                /**
                 * A null that gets past lint here still reads back as 1.0 through the getter.
                 */
                public void setSurgeMultiplier(@NonNull Double surgeMultiplier) {
                    this.surgeMultiplier = surgeMultiplier;
                }

                public void setTimeFare(@NonNull Double timeFare) {
                    this.timeFare = timeFare;
                }

                public void setTollsAmount(@NonNull Double tollsAmount) {
                    this.tollsAmount = tollsAmount;
                }

                public void setTotalFare(@NonNull Double totalFare) {
                    this.totalFare = totalFare;
                }

                public void setTripDriverAllowanceAmount(@NonNull Double tripDriverAllowanceAmount) {
                    this.tripDriverAllowanceAmount = tripDriverAllowanceAmount;
                }

                public void setTripFare(@NonNull Double tripFare) {
                    this.tripFare = tripFare;
                }

                public void setTripPerNightCharge(@NonNull Double tripPerNightCharge) {
                    this.tripPerNightCharge = tripPerNightCharge;
                }

                public void setUserAddedCancellation(@NonNull Double userAddedCancellation) {
                    this.userAddedCancellation = userAddedCancellation;
                }
            }

            /**
             * Route of the ride: Origin and Destination under capitalized keys, plus an image
             * string. The two ends are separate inner classes with identical fields, so a value of
             * one cannot be passed where the other is expected.
             */
            public class Location implements Serializable {
                @Nullable
                @SerializedName("Destination")
                @Expose
                private Destination destination;
                @Nullable
                @SerializedName("image")
                @Expose
                private String image;
                @Nullable
                @SerializedName("Origin")
                @Expose
                private Origin origin;

                /**
                 * May be null on its own even when the origin is present.
                 */
                @Nullable
                public Destination getDestination() {
                    return destination;
                }

                @Nullable
                public String getImage() {
                    return image;
                }

                @Nullable
                public Origin getOrigin() {
                    return origin;
                }

                public void setDestination(@NonNull Destination destination) {
                    this.destination = destination;
                }

                public void setImage(@NonNull String image) {
                    this.image = image;
                }

                public void setOrigin(@NonNull Origin origin) {
                    this.origin = origin;
                }

                /**
                 * Coordinates arrive as strings, so numeric use needs parsing such as
                 * Double.parseDouble, which throws NumberFormatException on non-numeric text and
                 * NullPointerException on null.
                 */
                public class Destination implements Serializable {
                    @Nullable
                    @SerializedName("latitude")
                    @Expose
                    private String latitude;
                    /**
                     * Free-form text kept apart from the coordinates; nothing here checks that it
                     * agrees with them.
                     */
                    @Nullable
                    @SerializedName("location")
                    @Expose
                    private String location;
                    @Nullable
                    @SerializedName("longitude")
                    @Expose
                    private String longitude;

                    @Nullable
                    public String getLatitude() {
                        return latitude;
                    }

                    @Nullable
                    public String getLocation() {
                        return location;
                    }

                    @Nullable
                    public String getLongitude() {
                        return longitude;
                    }

                    public void setLatitude(@NonNull String latitude) {
                        this.latitude = latitude;
                    }

                    public void setLocation(@NonNull String location) {
                        this.location = location;
                    }

                    public void setLongitude(@NonNull String longitude) {
                        this.longitude = longitude;
                    }

                }

                /**
                 * Same three keys as Destination; as an inner class of Location, manual creation
                 * needs location.new Origin().
                 */
                public class Origin implements Serializable {

                    @Nullable
                    @SerializedName("latitude")
                    @Expose
                    private String latitude;

                    @Nullable
                    @SerializedName("location")
                    @Expose
                    private String location;

                    @Nullable
                    @SerializedName("longitude")
                    @Expose
                    private String longitude;

                    /**
                     * Returned as text exactly as received; the same parsing rules as
                     * Destination's coordinates apply.
                     */
                    @Nullable
                    public String getLatitude() {
                        return latitude;
                    }

                    @Nullable
                    public String getLocation() {
                        return location;
                    }

                    @Nullable
                    public String getLongitude() {
                        return longitude;
                    }

                    public void setLatitude(@NonNull String latitude) {
                        this.latitude = latitude;
                    }

                    public void setLocation(@NonNull String location) {
                        this.location = location;
                    }

                    public void setLongitude(@NonNull String longitude) {
                        this.longitude = longitude;
                    }

                }

            }

        }
    }

}
