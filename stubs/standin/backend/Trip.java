/*
 * Part of the stand-in for the app's backend (see BackendServer): one rider's trip, answered in the
 * History / RideDetail shape (Ride, Driver, Vehicle, VehicleType, User).
 */
package standin.backend;

import java.util.Map;

import static standin.backend.BackendServer.m;

final class Trip {
    static final int SCHEDULED = 0, ONGOING = 2, COMPLETED = 8, CANCELLED = 9;

    final String id, from, to;
    final BackendServer.CabType type;
    final BackendServer.Driver driver;
    final double fromLat, fromLng, toLat, toLng, km, minutes, surge;
    final double[] fare;
    long time;
    int status, paymentMode = 1;
    String tag = "1", notes = "", reason = "", passengerType = "personal";
    double due;
    /** The rider's wallet that pays a wallet trip (payment mode 3). */
    Map<String, Object> wallet;
    /** The Ride's "type": 1 normal, 2 rental, 3 outstation. */
    int tripType = 1;

    Trip(String id, BackendServer.CabType type, BackendServer.Driver driver, String from, double fromLat, double fromLng,
         String to, double toLat, double toLng, long time, double surge, double discountPercent) {
        this.id = id;
        this.type = type;
        this.driver = driver;
        this.from = from;
        this.fromLat = fromLat;
        this.fromLng = fromLng;
        this.to = to;
        this.toLat = toLat;
        this.toLng = toLng;
        this.time = time;
        this.surge = surge;
        double metres = to == null ? 0 : Geo.roadMetres(fromLat, fromLng, toLat, toLng);
        km = Math.round(metres / 10) / 100.0;
        minutes = Math.ceil(metres / Geo.SPEED / 60);
        fare = type.fare(km, minutes, surge, discountPercent);
    }

    /** Whether the trip is of the kind asked for by the Ride's "type" and "tag", where the request gives them. */
    boolean isKind(Map<String, String> p) {
        return p.getOrDefault("type", "" + tripType).equals("" + tripType) && p.getOrDefault("tag", tag).equals(tag);
    }

    Map<String, Object> json() {
        double total = status == CANCELLED ? due : fare[3];
        Map<String, Object> fareJson = m("total_fare", total, "trip_fare", fare[0], "base_fare", type.base(),
                "distance_fare", BackendServer.round2(type.perKm() * km), "time_fare", BackendServer.round2(type.perMin() * minutes),
                "minimum_fare", type.minimum(), "discount", fare[2], "gov_tax", fare[1], "surge_multiplier", surge,
                "user_added_cancellation", status == CANCELLED ? due : 0.0);
        Map<String, Object> location = m("image", "",
                "Origin", m("latitude", "" + fromLat, "location", from, "longitude", "" + fromLng),
                "Destination", to == null ? m("latitude", "", "location", "", "longitude", "")
                        : m("latitude", "" + toLat, "location", to, "longitude", "" + toLng));
        long end = time + (long) minutes * 60;
        return m("Ride", m("id", id, "trip_number", "TRP" + id, "request_time", time, "start_time", time, "end_time", end,
                        "status", status, "payment_mode", paymentMode, "payment", paymentMode == 2 ? "Card" : paymentMode == 3 ? "Wallet" : "Cash",
                        "wallet_id", wallet == null ? null : wallet.get("wallet_id"), "wallet_name", wallet == null ? null : wallet.get("wallet_name"),
                        "distance", km, "tag", Integer.parseInt(tag), "type", tripType, "passenger_type", passengerType,
                        "Fare", fareJson, "Location", location),
                "Driver", m("id", driver.id, "first_name", driver.name(), "last_name", "", "image", "", "phone_no", "+100000" + driver.id,
                        "ratings", 4.5, "total_reviews", "12", "city", "Central City", "Company", Endpoints.company("1")),
                "Vehicle", m("id", driver.id, "manufacturer", type.make(), "model_name", type.model(), "number_plate", driver.plate(),
                        "type", type.title(), "type_id", type.id(), "no_of_seat", type.seats(), "luggage_capacity", type.luggage(), "image", ""),
                "VehicleType", m("type", type.title(), "base_fare", type.base(), "charge_per_kilometer", type.perKm(),
                        "ride_time_charge", type.perMin(), "minimum_fare", type.minimum(), "price_type", 1, "image", ""));
    }
}
