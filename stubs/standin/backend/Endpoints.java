/*
 * Part of the stand-in for the app's backend (see BackendServer): the app's endpoints, each
 * answered from the server's state (fleet, riders' trips, cards, wallets, places) and the request.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import standin.backend.BackendServer.Account;
import standin.backend.BackendServer.CabType;
import standin.backend.BackendServer.Driver;
import standin.backend.BackendServer.Refused;

import static standin.backend.BackendServer.m;
import static standin.backend.BackendServer.num;

/**
 * Builds each endpoint's reply as a map of JSON-style fields. answer picks the reply by path and
 * fills it from the BackendServer state, the caller's Account and the request parameters. An
 * unknown path, and any request it turns down, ends in a Refused exception that carries an
 * HTTP-style status and a message instead of a returned value. A trip request adds a Trip to the
 * account, marks the chosen driver busy unless the ride is scheduled, and records the promo code
 * used, so later calls can see that trip. The history and upcoming lists go through page, which
 * clamps start into the list and treats a limit below one as one.
 */
final class Endpoints {
    private Endpoints() {
    }

    static Map<String, Object> company(String id) {
        return m("id", id, "name", "Central City Cabs", "country", 1, "currency", "USD", "currency_symbol", "$");
    }

    static Object answer(BackendServer s, Account a, String path, Map<String, String> p) {
        switch (path) {
            case "user/homepage": {
                double lat = num(p, "latitude"), lng = num(p, "longitude");
                return m("is_draw_path", "Y", "is_enabled_direction", "N", "google_api_keys", List.of(), "search_char", 3,
                        "acknowledge_enabled", "N", "required_join", "N", "min_schedule_window", 1, "max_schedule_window", 72,
                        "google_key", "", "Company", company(p.getOrDefault("default_company_id", "1")),
                        "Drivers", s.near(lat, lng).stream().map(d -> m("driver_id", d.id, "lat", d.lat, "lng", d.lng,
                                "no_of_seat", d.type.seats())).collect(Collectors.toList()));
            }
            case "user/nearbycab":
                return nearbyCabs(s, a, p);
            case "user/timedistance": {
                double lat2 = num(p, "dropoff_latitude"), lng2 = num(p, "dropoff_longitude");
                double metres = lat2 == 0 && lng2 == 0 ? 0
                        : Geo.roadMetres(num(p, "pickup_latitude"), num(p, "pickup_longitude"), lat2, lng2);
                return m("distance", "" + Math.round(metres), "duration", "" + Math.round(metres / Geo.SPEED));
            }
            case "trip/request":
            case "corporate/request":
                return request(s, a, p, path.startsWith("corporate"));
            case "trip/checkpromocode": {
                double percent = s.promo(a, p.get("promocode"));
                return m("message", "Promo code applied", "promocode", p.get("promocode").trim().toUpperCase(), "discount", percent);
            }
            case "driver/logout":
                return m("message", "Logged out");
            case "trip/history":
                return page(a.trips.stream().filter(t -> (t.status == Trip.COMPLETED || t.status == Trip.CANCELLED) && t.isKind(p))
                        .sorted(Comparator.comparingLong((Trip t) -> t.time).reversed()).map(Trip::json).collect(Collectors.toList()), p);
            case "trip/upcomming":
                return page(a.trips.stream().filter(t -> t.status == Trip.SCHEDULED)
                        .sorted(Comparator.comparingLong((Trip t) -> t.time)).map(Trip::json).collect(Collectors.toList()), p);
            case "user/cancelreason":
                return m("Reason", java.util.Arrays.stream(BackendServer.REASONS).map(r -> m("title", r)).collect(Collectors.toList()));
            case "trip/cancelschedulepassenger": {
                Trip t = a.trip(p.get("trip_id"), Trip.SCHEDULED);
                t.status = Trip.CANCELLED;
                t.reason = p.getOrDefault("reason_for_cancel", "");
                // Cancelling within the hour before pickup leaves the cab type's minimum fare due.
                t.due = t.time - BackendServer.now() < 3600 ? t.type.minimum() : 0;
                return m("message", "Trip cancelled", "trip_id", t.id, "cancellation_amount", t.due);
            }
            case "trip/edittime": {
                Trip t = a.trip(p.get("trip_id"), Trip.SCHEDULED);
                t.time = future(p.get("request_time"));
                return m("message", "Pickup time changed", "trip_id", t.id, "request_time", t.time);
            }
            case "trip/detail":
                return a.trip(p.get("trip_id"), -1).json();
            case "trip/payment": {
                Trip t = a.trip(p.get("trip_id"), -1);
                if (t.due <= 0) {
                    throw new Refused(422, "Nothing is due for this trip");
                }
                if ("2".equals(p.get("payment_mode")) && a.cards.stream().noneMatch(c -> c.get("id").equals(p.get("card_id")))) {
                    throw new Refused(422, "Unknown card");
                }
                double paid = t.due;
                t.due = 0;
                return m("message", "Payment done", "trip_id", t.id, "amount", paid);
            }
            case "card/list":
                return m("Card", a.cards);
            case "card/delete":
                if (!a.cards.removeIf(c -> c.get("id").equals(p.get("card_id")))) {
                    throw new Refused(404, "No such card");
                }
                return m("message", "Card deleted", "Card", a.cards);
            case "wallet/list":
                return m("Wallet", a.wallets, "wallet_config", m("is_max_tranfer_amount", "N", "is_min_balance_for_transfer", "N", "is_min_transfer_amount", "N"));
            case "shuttle/history":
                return page(a.shuttles.stream().sorted(Comparator.comparingInt((Map<String, Object> b) -> (Integer) b.get("start_time")).reversed())
                        .collect(Collectors.toList()), p);
            case "shuttle/cancel": {
                Map<String, Object> b = a.shuttles.stream().filter(x -> x.get("booking_id").equals(p.get("booking_id"))
                        && (Integer) x.get("status") == 0).findFirst().orElseThrow(() -> new Refused(404, "No such shuttle booking"));
                b.put("status", 2);
                return m("message", "Shuttle booking cancelled", "booking_id", b.get("booking_id"));
            }
            case "user/savelocation":
                return saveLocation(a, p);
            case "user/referral":
                return m("referral_code", a.referralCode(), "referral_discount", 15.0,
                        "message", "Share " + a.referralCode() + ": a friend gets 15% off a ride with it.");
            case "user/pickupstand": {
                double lat = num(p, "latitude"), lng = num(p, "longitude");
                return m("PickupStand", stands(lat, lng, BackendServer.NEAR_KM * 1000), "NearPickupStand", near(lat, lng));
            }
            default:
                throw new Refused(404, "Unknown endpoint " + path);
        }
    }

    private static long future(String requestTime) {
        long t = BackendServer.time(requestTime);
        if (t <= BackendServer.now()) {
            throw new Refused(422, "The pickup time must be in the future");
        }
        return t;
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, Map<String, String> p) {
        int start = (int) num(p, "start"), limit = (int) num(p, "limit");
        int from = Math.min(Math.max(0, start), all.size()), to = Math.min(all.size(), from + Math.max(1, limit));
        return m("success", true, "History", all.subList(from, to), "is_last", to >= all.size() ? "Y" : "N");
    }

    private static Map<String, Object> nearbyCabs(BackendServer s, Account a, Map<String, String> p) {
        double lat = num(p, "latitude"), lng = num(p, "longitude");
        boolean drop = p.containsKey("destination_latitude") && p.containsKey("destination_longitude");
        double metres = drop ? Geo.roadMetres(lat, lng, num(p, "destination_latitude"), num(p, "destination_longitude")) : 0;
        double km = Math.round(metres / 10) / 100.0, minutes = Math.ceil(metres / Geo.SPEED / 60), surge = s.surge(lat, lng);
        List<Driver> drivers = s.near(lat, lng);
        List<Map<String, Object>> types = new ArrayList<>();
        for (CabType t : BackendServer.TYPES) {
            double[] f = t.fare(km, minutes, surge, 0);
            types.add(m("id", t.id(), "title", t.title(), "description", t.make() + " " + t.model(), "image", "", "base_fare", t.base(),
                    "charge_per_kilometer", t.perKm(), "ride_time_charge", t.perMin(), "minimum_fare", t.minimum(), "no_of_seat", t.seats(),
                    "luggage_capacity", t.luggage(), "vehicle_type", t.vehicleType(), "price_type", 1, "is_pool", t.pool() ? "Y" : "N", "is_zone", "N",
                    "exchange_rate", 1, "distance", km, "amount", f[0],
                    "final_fare", m("amount", f[3], "tax_amount", f[1], "discount", f[2], "booking_fee", BackendServer.BOOKING_FEE),
                    "Cab", drivers.stream().filter(d -> d.type == t).map(d -> {
                        double away = Geo.roadMetres(d.lat, d.lng, lat, lng);
                        return m("id", d.id, "type_id", t.id(), "location", m("latitude", d.lat, "longitude", d.lng),
                                "distance", Math.round(away / 10) / 100.0, "due_time", (int) Math.ceil(away / Geo.SPEED / 60),
                                "number_plate", d.plate(), "manufacturer", t.make(), "model_name", t.model(), "no_of_seat", t.seats(),
                                "color", "White", "image", "");
                    }).collect(Collectors.toList())));
        }
        Map<String, Object> res = m("CabType", types, "Company", company(p.getOrDefault("default_company_id", "1")),
                "Tax", List.of(m("tax_id", "1", "tax_name", "VAT", "tax_type", 1, "tax_value", BackendServer.TAX)),
                "surgePrice", m("multiplier", surge), "PickupStand", stands(lat, lng, BackendServer.NEAR_KM * 1000),
                "NearPickupStand", near(lat, lng));
        // A finished ride left unpaid comes first; two or more unpaid cancellation charges must be paid.
        a.trips.stream().filter(t -> t.status == Trip.COMPLETED && t.due > 0).findFirst().ifPresent(t -> {
            res.put("payment_due", "Y");
            res.put("trip_id", t.id);
        });
        List<Trip> charges = a.trips.stream().filter(t -> t.status == Trip.CANCELLED && t.due > 0).collect(Collectors.toList());
        if (!charges.isEmpty()) {
            res.put("is_cancellation", "Y");
            res.put("force_pay", charges.size() >= 2 ? "Y" : "N");
            res.put("cancellation_amount", charges.stream().mapToDouble(t -> t.due).sum());
        }
        return res;
    }

    private static Map<String, Object> request(BackendServer s, Account a, Map<String, String> p, boolean corporate) {
        CabType type = CabType.of(p.get("cab_type_id"));
        double lat = num(p, "pickup_latitude"), lng = num(p, "pickup_longitude");
        boolean scheduled = "Y".equalsIgnoreCase(p.get("is_scheduled"));
        String promo = p.getOrDefault("promocode", "").trim().toUpperCase();
        double discount = promo.isEmpty() ? 0 : s.promo(a, promo);
        long time = scheduled ? future(p.get("request_time")) : BackendServer.now();
        Driver driver = s.near(lat, lng).stream().filter(d -> d.type == type).findFirst()
                .orElseThrow(() -> new Refused(422, "No " + type.title() + " is available near the pickup"));
        String drop = p.getOrDefault("dropoff_location", "");
        String pickup = p.getOrDefault("pickup_location", "");
        Trip t = new Trip(s.newId(), type, driver, pickup.isBlank() ? Geo.address(lat, lng) : pickup, lat, lng,
                drop.isBlank() ? null : drop, drop.isBlank() ? 0 : num(p, "dropoff_latitude"), drop.isBlank() ? 0 : num(p, "dropoff_longitude"),
                time, s.surge(lat, lng), discount);
        t.status = scheduled ? Trip.SCHEDULED : Trip.ONGOING;
        String mode = p.getOrDefault("payment_mode", "").trim();
        t.paymentMode = mode.isEmpty() ? 1 : Integer.parseInt(mode);
        if (t.paymentMode == 3) {
            t.wallet = a.wallets.stream().filter(w -> w.get("wallet_id").equals(p.get("wallet_id"))).findFirst()
                    .orElseThrow(() -> new Refused(422, "Unknown wallet"));
        }
        t.tag = corporate ? "2" : "1";
        t.passengerType = corporate ? "corporate" : "personal";
        t.notes = p.getOrDefault("notes", "");
        if (!scheduled) {
            driver.busy = t.id;
        }
        if (!promo.isEmpty()) {
            a.usedPromos.add(promo);
        }
        a.trips.add(t);
        Map<String, Object> res = t.json();
        res.put("message", scheduled ? "Your ride is scheduled" : "Your ride is booked");
        res.put("trip_id", t.id);
        return res;
    }

    private static Map<String, Object> saveLocation(Account a, Map<String, String> p) {
        String title = p.getOrDefault("title", "").trim(), location = p.getOrDefault("location", "").trim();
        if (title.isEmpty() || location.isEmpty()) {
            throw new Refused(422, "A title and a location are required");
        }
        String id = p.getOrDefault("id", "-1");
        a.locations.removeIf(l -> l.get("id").equals(id) || ((String) l.get("title")).equalsIgnoreCase(title));
        a.locations.add(m("id", "-1".equals(id) ? "" + (a.locations.size() + 1) + title.hashCode() : id, "title", title,
                "location", location, "latitude", "" + num(p, "latitude"), "longitude", "" + num(p, "longitude")));
        return m("message", "Location saved", "Location", a.locations);
    }

    /** The taxi stands at the station and the airport, those within the given metres of the point. */
    private static List<Map<String, Object>> stands(double lat, double lng, double within) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Geo.Place pl = Geo.PLACES.get(i);
            if (Geo.metres(lat, lng, pl.lat(), pl.lng()) <= within) {
                double d = 0.002;
                list.add(m("id", "" + (i + 1), "queue_id", "Q" + (i + 1), "location", pl.name() + " taxi stand",
                        "latitude", pl.lat(), "longitude", pl.lng(),
                        "Points", List.of(m("title", "Gate A", "location", pl.name() + " Gate A", "latitude", pl.lat() + 0.0004, "longitude", pl.lng()),
                                m("title", "Gate B", "location", pl.name() + " Gate B", "latitude", pl.lat(), "longitude", pl.lng() + 0.0006)),
                        "geofence", List.of(m("lat", pl.lat() - d, "lng", pl.lng() - d), m("lat", pl.lat() - d, "lng", pl.lng() + d),
                                m("lat", pl.lat() + d, "lng", pl.lng() + d), m("lat", pl.lat() + d, "lng", pl.lng() - d))));
            }
        }
        return list;
    }

    /** The stand whose area (300 m) holds the point, if any. */
    private static Map<String, Object> near(double lat, double lng) {
        List<Map<String, Object>> list = stands(lat, lng, 300);
        return list.isEmpty() ? null : list.get(0);
    }
}
