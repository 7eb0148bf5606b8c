/*
 * Gson model of a ride response. Each field is filled from the JSON key named in its
 * @SerializedName, and @Expose keeps it visible to a Gson set to read only exposed fields. The
 * nested types follow the JSON nesting: the root holds Driver, Ride, Vehicle and VehicleType, Ride
 * holds Fare and Location, and Location holds Destination. Only getters are offered, and any key
 * missing from the JSON leaves its field null.
 */
package com.telteren.payment.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One ride with its driver, vehicle and fare, as trip/detail returns it. Driver and Vehicle are
 * also the shapes the shuttle models hold.
 */
public class RideDetailAPIModel {
    /**
     * Any of these four top-level objects may be null when the response leaves out its key, so
     * callers walk the chain one level at a time.
     */
    @Expose
    @SerializedName("Driver")
    private Driver driver;
    @Expose
    @SerializedName("Ride")
    private Ride ride;
    @Expose
    @SerializedName("Vehicle")
    private Vehicle vehicle;
    @Expose
    @SerializedName("VehicleType")
    private VehicleType vehicleType;

    public Driver getDriver() {
        return driver;
    }

    public Ride getRide() {
        return ride;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public VehicleType getVehicleType() {
        return vehicleType;
    }

    public class Driver implements Serializable {
        @Expose
        @SerializedName("image")
        private String image;

        public String getImage() {
            return image;
        }
    }

    public class Vehicle implements Serializable {
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("number_plate")
        private String numberPlate;

        public String getImage() {
            return image;
        }

        public String getType() {
            return type;
        }

        public String getNumberPlate() {
            return numberPlate;
        }
    }

    public class VehicleType {
        @Expose
        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }
    }

    public class Ride {
        @Expose
        @SerializedName("Fare")
        private Fare fare;
        @Expose
        @SerializedName("Location")
        private Location location;
        /**
         * A boxed Long, so a missing request_time gives null, and unboxing that at a caller throws
         * NullPointerException.
         */
        @Expose
        @SerializedName("request_time")
        private Long requestTime;

        public Fare getFare() {
            return fare;
        }

        /**
         * getRide().getLocation().getDestination().getLocation() gives the destination text, and a
         * missing level yields null at that step.
         */
        public Location getLocation() {
            return location;
        }

        public Long getRequestTime() {
            return requestTime;
        }

        public class Fare {
            @Expose
            @SerializedName("total_fare")
            private Double totalFare;

            public Double getTotalFare() {
                return totalFare;
            }
        }

        public class Location {
            @Expose
            @SerializedName("Destination")
            private Destination destination;

            public Destination getDestination() {
                return destination;
            }

            public class Destination {
                @Expose
                @SerializedName("location")
                private String location;

                public String getLocation() {
                    return location;
                }
            }
        }
    }
}
