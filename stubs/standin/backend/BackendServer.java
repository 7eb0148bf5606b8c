/*
 * Stands in for the app's backend server (and the map web services the app calls): a small HTTP
 * server on 127.0.0.1 that answers every endpoint under /api/ from its own state and the request,
 * and serves the company's about-us page on GET.
 * App endpoints are POST forms with an "Authorization: <type> <token>" header; each token is one
 * rider account. Start: BackendServer.start() in a JVM, or run main() in the foreground.
 */
package standin.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;

public final class BackendServer {

    static final double TAX = 5.0, BOOKING_FEE = 1.0, NEAR_KM = 3.0;
    static final CabType[] TYPES = {
            new CabType("1", "Mini", "Hatch", "City", 4, 1, 1, 2.5, 1.2, 0.20, 5, false),
            new CabType("2", "Sedan", "Saloon", "Comfort", 4, 2, 2, 3.5, 1.6, 0.25, 7, false),
            new CabType("4", "Pool", "Shared", "Van", 6, 1, 4, 1.5, 0.8, 0.15, 3, true),
            new CabType("3", "SUV", "Utility", "Family", 6, 4, 3, 5.0, 2.2, 0.30, 10, false)};
    static final String[] NAMES = {"Alex", "Sam", "Jordan", "Chris", "Taylor", "Morgan", "Jamie", "Casey"};
    static final String[] REASONS = {"Driver is late", "Changed my plans", "Booked by mistake", "Found another ride"};
    static final Map<String, Double> PROMOS = Map.of("WELCOME10", 10.0, "RIDE20", 20.0);

    private static BackendServer instance;
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, Account> accounts = new HashMap<>();
    private final List<Driver> fleet = new ArrayList<>();
    private int nextId = 1000;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public static synchronized BackendServer start() {
        if (instance == null) {
            try {
                instance = new BackendServer(Integer.getInteger("backend.port", 8089));
            } catch (IOException e) {
                throw new IllegalStateException("Backend stand-in cannot listen", e);
            }
        }
        return instance;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        synchronized (BackendServer.class) {
            server.stop(0);
            if (instance == this) {
                instance = null;
            }
        }
    }

    public static void main(String[] args) {
        System.out.println("Backend stand-in at " + start().url());
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private void handle(HttpExchange ex) throws IOException {
        if ("GET".equals(ex.getRequestMethod()) && "/api/about-us".equals(ex.getRequestURI().getPath())) {
            String name = (String) Endpoints.company("1").get("name");
            send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><title>About us</title></head><body><h1>" + name
                    + "</h1><p>" + name + " takes you across Central City, now or at the time you choose.</p></body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        int code = 200;
        Object body;
        try {
            Map<String, String> p = form(ex.getRequestURI().getRawQuery());
            p.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            synchronized (this) {
                body = answer(ex.getRequestMethod(), path, p, ex.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (Refused r) {
            code = r.code;
            body = m("message", r.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            body = m("message", "Bad request: " + e.getMessage());
        }
        send(ex, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static double num(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isBlank()) {
            throw new Refused(422, key + " is required");
        }
        return Double.parseDouble(v.trim());
    }

    private static double[] point(String latLng) {
        String[] parts = latLng == null ? new String[0] : latLng.split(",");
        if (parts.length != 2) {
            throw new Refused(400, "A point is lat,lng");
        }
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    private Object answer(String method, String path, Map<String, String> p, String auth) {
        switch (path) {
            case "directions/json":
                return Geo.directions(point(p.get("origin")), point(p.get("destination")));
            case "places/autocomplete":
                return m("predictions", Geo.search(p.get("input"), p.get("latitude"), p.get("longitude")).stream()
                        .map(pl -> m("place_id", pl.id(), "primary_text", pl.name(), "secondary_text", pl.address(),
                                "full_text", pl.name() + ", " + pl.address())).collect(Collectors.toList()));
            case "places/search":
                return m("type", "FeatureCollection", "features", Geo.search(p.get("query"), p.get("latitude"), p.get("longitude"))
                        .stream().map(pl -> m("id", pl.id(), "type", "Feature", "place_type", List.of("poi"), "relevance", 1.0,
                                "text", pl.name(), "place_name", pl.name() + ", " + pl.address(), "center", List.of(pl.lng(), pl.lat()),
                                "geometry", m("type", "Point", "coordinates", List.of(pl.lng(), pl.lat())))).collect(Collectors.toList()));
            case "places/details":
                Geo.Place pl = Geo.byId(p.get("place_id"));
                if (pl == null) {
                    throw new Refused(404, "No such place");
                }
                return m("place_id", pl.id(), "name", pl.name(), "address", pl.address(), "latitude", pl.lat(), "longitude", pl.lng());
            case "geocode/reverse":
                return m("address", Geo.address(num(p, "latitude"), num(p, "longitude")));
            default:
        }
        if (!"POST".equals(method)) {
            throw new Refused(405, "Use POST");
        }
        String token = auth == null || auth.indexOf(' ') < 0 ? "" : auth.substring(auth.indexOf(' ') + 1).trim();
        if (token.isEmpty()) {
            throw new Refused(401, "Your session has expired. Please sign in again.");
        }
        Account a = accounts.computeIfAbsent(token, t -> new Account(this, "" + (accounts.size() + 1), t));
        tick();
        return Endpoints.answer(this, a, path, p);
    }

    /**
     * Scheduled trips whose time has come start; started trips end after their estimated time. The
     * stand-in charges no card, so a card trip ends with its fare due until the rider pays it (trip/payment).
     */
    private void tick() {
        long now = now();
        for (Account a : accounts.values()) {
            for (Trip t : a.trips) {
                if (t.status == Trip.SCHEDULED && t.time <= now) {
                    t.status = Trip.ONGOING;
                    t.driver.busy = t.id;
                }
                if (t.status == Trip.ONGOING && t.time + t.minutes * 60 <= now) {
                    t.status = Trip.COMPLETED;
                    t.driver.busy = null;
                    t.due = t.paymentMode == 2 ? t.fare[3] : 0;
                }
            }
        }
    }

    String newId() {
        return "" + (++nextId);
    }

    /** Free drivers within NEAR_KM of the point, nearest first; the fleet grows where it has fewer than two of a type. */
    List<Driver> near(double lat, double lng) {
        for (CabType t : TYPES) {
            long have = free(lat, lng).stream().filter(d -> d.type == t).count();
            Random r = new Random(Math.round(lat * 1000) * 31 + Math.round(lng * 1000) + t.id().hashCode() + fleet.size());
            for (long i = have; i < 2; i++) {
                double dist = 0.2 + r.nextDouble() * 2.0, bearing = r.nextDouble() * 2 * Math.PI;
                fleet.add(new Driver("" + (fleet.size() + 1), t, lat + dist / 111.0 * Math.cos(bearing),
                        lng + dist / (111.0 * Math.cos(Math.toRadians(lat))) * Math.sin(bearing)));
            }
        }
        return free(lat, lng);
    }

    private List<Driver> free(double lat, double lng) {
        return fleet.stream().filter(d -> d.busy == null && Geo.metres(lat, lng, d.lat, d.lng) <= NEAR_KM * 1000)
                .sorted(Comparator.comparingDouble(d -> Geo.metres(lat, lng, d.lat, d.lng))).collect(Collectors.toList());
    }

    /** 1.0 plus the share of ongoing trips starting near the point to free drivers there, at most 2.0. */
    double surge(double lat, double lng) {
        long demand = accounts.values().stream().flatMap(a -> a.trips.stream())
                .filter(t -> t.status == Trip.ONGOING && Geo.metres(lat, lng, t.fromLat, t.fromLng) <= NEAR_KM * 1000).count();
        int supply = Math.max(1, free(lat, lng).size());
        return Math.round(10 * (1 + Math.min(1.0, demand / (double) supply))) / 10.0;
    }

    /** The discount percent of a promo code: a known code, or another rider's referral code. */
    double promo(Account a, String code) {
        String c = code == null ? "" : code.trim().toUpperCase(Locale.ROOT);
        if (c.isEmpty()) {
            throw new Refused(422, "Please enter a promo code");
        }
        if (a.usedPromos.contains(c)) {
            throw new Refused(422, "You have already used this promo code");
        }
        if (PROMOS.containsKey(c)) {
            return PROMOS.get(c);
        }
        for (Account other : accounts.values()) {
            if (other != a && other.referralCode().equals(c)) {
                return 15.0;
            }
        }
        throw new Refused(422, "Invalid promo code");
    }

    /** Epoch seconds from numeric seconds or millis, or a "yyyy-MM-dd HH:mm[:ss]" UTC text. */
    static long time(String s) {
        if (s == null || s.isBlank()) {
            throw new Refused(422, "request_time is required");
        }
        s = s.trim();
        if (s.matches("\\d+")) {
            long v = Long.parseLong(s);
            return v > 100_000_000_000L ? v / 1000 : v;
        }
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy HH:mm"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(f, Locale.US);
                format.setLenient(false);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                return format.parse(s).getTime() / 1000;
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        throw new Refused(422, "Unreadable request_time: " + s);
    }

    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    record CabType(String id, String title, String make, String model, int seats, int luggage, int vehicleType,
                   double base, double perKm, double perMin, double minimum, boolean pool) {

        /** {fare before tax, tax, discount, total with tax and booking fee}. */
        double[] fare(double km, double minutes, double surge, double discountPercent) {
            double sub = Math.max(minimum, base + perKm * km + perMin * minutes) * surge;
            double discount = round2(sub * discountPercent / 100), tax = round2((sub - discount) * TAX / 100);
            return new double[]{round2(sub), tax, discount, round2(sub - discount + tax + BOOKING_FEE)};
        }

        static CabType of(String id) {
            for (CabType t : TYPES) {
                if (t.id().equals(id)) {
                    return t;
                }
            }
            throw new Refused(422, "Unknown cab type");
        }
    }

    static final class Driver {
        final String id;
        final CabType type;
        final double lat, lng;
        String busy;

        Driver(String id, CabType type, double lat, double lng) {
            this.id = id;
            this.type = type;
            this.lat = lat;
            this.lng = lng;
        }

        String name() {
            return NAMES[Integer.parseInt(id) % NAMES.length];
        }

        String plate() {
            return "CC " + (1000 + Integer.parseInt(id) * 37 % 9000);
        }
    }

    static final class Account {
        final String id, token;
        final List<Trip> trips = new ArrayList<>();
        final List<Map<String, Object>> cards = new ArrayList<>(), wallets = new ArrayList<>(), locations = new ArrayList<>(), shuttles = new ArrayList<>();
        final Set<String> usedPromos = new HashSet<>();

        /** A new rider has two saved cards, two wallets (one that covers a usual fare, one that does not), and past trips (a quarter rental, a quarter outstation) and shuttle bookings around the known places. */
        Account(BackendServer s, String id, String token) {
            this.id = id;
            this.token = token;
            Random r = new Random(token.hashCode());
            List<Geo.Place> places = Geo.PLACES;
            for (int i = 0; i < 12; i++) {
                Geo.Place from = places.get(r.nextInt(places.size())), to = places.get((places.indexOf(from) + 1 + r.nextInt(places.size() - 1)) % places.size());
                Trip t = new Trip(s.newId(), TYPES[i % TYPES.length], new Driver("" + (100 + i), TYPES[i % TYPES.length], from.lat(), from.lng()),
                        from.name(), from.lat(), from.lng(), to.name(), to.lat(), to.lng(), now() - (i + 1) * 172800L - r.nextInt(3600), 1.0, 0);
                t.status = Trip.COMPLETED;
                t.tripType = i % 4 == 1 ? 2 : i % 4 == 3 ? 3 : 1;
                trips.add(t);
            }
            for (int i = 0; i < 2; i++) {
                String last4 = String.format("%04d", r.nextInt(10000));
                cards.add(m("id", "card_" + id + "_" + i, "brand", i == 0 ? "Visa" : "MasterCard", "country", "US",
                        "exp_month", 1 + r.nextInt(12), "exp_year", 2030 + i, "last4", last4, "name", "Rider " + id));
                wallets.add(m("wallet_id", "wallet_" + id + "_" + i, "wallet_name", i == 0 ? "Main wallet" : "Travel wallet",
                        "balance", i == 0 ? 150.0 : 2.0, "wallet_image", ""));
            }
            for (int i = 0; i < 4; i++) {
                Geo.Place from = places.get(i * 2), to = places.get(i * 2 + 1);
                long start = now() + (i < 2 ? (i + 1) * 86400L : -(i + 1) * 86400L);
                double km = Geo.roadMetres(from.lat(), from.lng(), to.lat(), to.lng()) / 1000;
                shuttles.add(m("booking_id", "SB" + s.newId(), "trip_id", "ST" + (i + 1), "booking_date", (int) (now() - 86400L * 3),
                        "start_time", (int) start, "status", i < 2 ? 0 : 1, "no_of_seat", 1, "payment_mode", 1,
                        "trip_amount", (int) Math.round(2 + km * 0.5), "walking_distance", 0.2, "driver_id", 50 + i, "vehicle_id", 70 + i,
                        "driver", m("image", ""), "vehicle", m("image", "", "type", "Shuttle", "number_plate", "SH " + (100 + i)),
                        "pickup_location", m("pickup_latitude", from.lat(), "pickup_location", from.name(), "pickup_longitude", from.lng()),
                        "dropoff_location", m("dropoff_latitude", to.lat(), "dropoff_location", to.name(), "dropoff_longitude", to.lng()),
                        "route_pickup_location", m("route_pickup_latitude", from.lat(), "route_pickup_location", from.name(),
                                "route_pickup_location_id", from.id(), "route_pickup_longitude", from.lng()),
                        "route_dropoff_location", m("route_dropoff_latitude", to.lat(), "route_dropoff_location", to.name(),
                                "route_dropoff_location_id", to.id(), "route_dropoff_longitude", to.lng())));
            }
        }

        String referralCode() {
            return "FRIEND" + id;
        }

        Trip trip(String tripId, int status) {
            for (Trip t : trips) {
                if (t.id.equals(tripId) && (status < 0 || t.status == status)) {
                    return t;
                }
            }
            throw new Refused(404, status == Trip.SCHEDULED ? "No such scheduled trip" : "No such trip");
        }
    }
}
