/*
 * Plain JUnit checks of how Gson maps the server's JSON keys onto the booking and payment models.
 * The first test reads nested cab, fare and company objects and writes a fare and a ride request
 * back, checking the key names. The second reads the ride detail, saved locations and cancel
 * reasons. The last passes parsed models with nested objects through Java serialization, where any
 * part that cannot be serialized throws.
 */
package com.telteren.bookingnormal.ui.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class ModelJsonTest {
    /**
     * No naming policy is set, so every key that differs from its field name has to be mapped on
     * the model itself.
     */
    private final Gson gson = new GsonBuilder().create();

    @Test
    public void serverNamesFillTheModelsAndAreWrittenBack() {
        NearByCabAPIModel cabs = gson.fromJson("{\"CabType\":[{\"id\":\"3\",\"title\":\"Mini\","
                + "\"final_fare\":{\"amount\":12.5,\"tax_amount\":1.5,\"booking_fee\":2}}],"
                + "\"Company\":{\"currency_symbol\":\"$\"}}", NearByCabAPIModel.class);
        NearByCabAPIModel.CabType cab = cabs.getCabType().get(0);
        assertEquals("Mini", cab.getTitle());
        // A delta of 0 asks for exact equality, which 1.5 can meet because it is exactly
        // representable as a double.
        assertEquals(1.5, cab.getFinalFare().getTaxAmount(), 0);
        assertEquals("$", cabs.getCompany().getCurrencySymbol());

        String fare = gson.toJson(cab.getFinalFare());
        // booking_fee arrives as 2 but must be written as 2.0, so the model holds it as a
        // floating-point number.
        assertTrue(fare, fare.contains("\"tax_amount\":1.5") && fare.contains("\"booking_fee\":2.0"));

        RideRequestModel request = new RideRequestModel();
        request.setPickUpLatitude(12.9);
        request.setPromoCode("SAVE");
        // Gson leaves out null fields by default, so only the fields that were set, plus any
        // primitive ones, appear in the output.
        String sent = gson.toJson(request);
        assertTrue(sent, sent.contains("\"pickup_latitude\":12.9") && sent.contains("\"promocode\":\"SAVE\""));
    }

    @Test
    public void missingModelsReadTheirJson() {
        RideDetailAPIModel ride = gson.fromJson("{\"Ride\":{\"request_time\":1700000000,\"Fare\":{\"total_fare\":42.0},"
                + "\"Location\":{\"Destination\":{\"location\":\"Airport\"}}},\"Driver\":{\"image\":\"d.png\"},"
                + "\"Vehicle\":{\"image\":\"v.png\",\"number_plate\":\"KA 01\"},\"VehicleType\":{\"type\":\"Sedan\"}}",
                RideDetailAPIModel.class);
        assertEquals(42.0, ride.getRide().getFare().getTotalFare(), 0);
        assertEquals("Airport", ride.getRide().getLocation().getDestination().getLocation());
        // request_time is a bare JSON number read into a boxed long, hence longValue().
        assertEquals(1700000000L, ride.getRide().getRequestTime().longValue());
        assertEquals("d.png", ride.getDriver().getImage());
        assertEquals("KA 01", ride.getVehicle().getNumberPlate());
        assertEquals("Sedan", ride.getVehicleType().getType());

        ArrayList<PickLocation.Location> saved = gson.fromJson("[{\"title\":\"Home\",\"location\":\"Main St\","
                + "\"latitude\":\"12.5\",\"longitude\":\"77.1\"}]", new TypeToken<ArrayList<PickLocation.Location>>() {
        }.getType());
        assertEquals("Home", saved.get(0).getTitle());
        // Longitude is held as a string, so it is parsed before the numeric check.
        assertEquals(77.1, Double.parseDouble(saved.get(0).getLongitude()), 0);

        CancelReasonAPIModel reasons = gson.fromJson("{\"Reason\":[{\"title\":\"Late\"}]}", CancelReasonAPIModel.class);
        assertEquals("Late", reasons.getReasons().get(0).getTitle());
    }

    @Test
    public void parsedModelsWithNestedObjectsSerialize() throws Exception {
        Object[] models = {gson.fromJson("{\"Company\":{\"currency_symbol\":\"$\"}}", NearByCabAPIModel.class),
                gson.fromJson("{\"Company\":{\"id\":\"1\"},\"Drivers\":[{\"driver_id\":\"7\",\"lat\":51.5}]}", NearByDriverHomeAPIModel.class),
                gson.fromJson("{\"Booking\":{\"booking_id\":\"SB1\",\"driver\":{\"extra_fields\":[{}],\"User\":{\"image\":\"\"},"
                        + "\"Vehicle\":{\"image\":\"\"}},\"vehicle\":{\"id\":3},\"pickup_location\":{},\"dropoff_location\":{},"
                        + "\"route_pickup_location\":{},\"route_dropoff_location\":{}}}", ShuttleRideDetail.class)};
        for (Object model : models) {
            // No assertion is needed: writeObject throws NotSerializableException for any
            // reachable object that is not Serializable, and that fails the test.
            new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(model);
        }
    }
}
