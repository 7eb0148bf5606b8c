/*
 * Part of the stand-in for the app's backend (see BackendServer): the place list and the map
 * services it answers in place of the web services (directions, place search, reverse geocoding).
 */
package standin.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers map queries from a fixed list of twelve places, loaded once in the static block, and
 * from plain geometry. Straight distances use the haversine formula on a sphere of radius 6,371
 * km. Road distances and routes instead follow an L-shaped path, first along the start's meridian
 * and then along the destination's latitude, with route splitting each leg into steps of about 250
 * m. directions wraps such a route in a response with an encoded polyline, and with a duration at
 * a fixed 8.5 m/s. address gives the nearest place when it lies within 150 m, or else builds a
 * street line from the point's coordinates.
 */
final class Geo {

    /** Average city speed in metres a second, for durations. */
    static final double SPEED = 8.5;

    record Place(String id, String name, String address, double lat, double lng) {
    }

    static final List<Place> PLACES = new ArrayList<>();

    static {
        String[][] rows = {
                {"Central Station", "1 Station Square", "51.5074", "-0.1278"},
                {"City Airport", "Airport Road", "51.5048", "0.0495"},
                {"General Hospital", "40 Health Avenue", "51.4980", "-0.1180"},
                {"Riverside Mall", "12 River Walk", "51.5081", "-0.0990"},
                {"Old Town Market", "5 Market Lane", "51.5130", "-0.1340"},
                {"University Campus", "100 College Road", "51.5246", "-0.1340"},
                {"North Park", "Park Gate, North Road", "51.5310", "-0.1570"},
                {"Harbour Pier", "3 Quay Street", "51.5010", "-0.0760"},
                {"Grand Hotel", "22 King Street", "51.5102", "-0.1419"},
                {"Sports Stadium", "7 Arena Way", "51.5560", "-0.2796"},
                {"Museum of Science", "18 Exhibition Road", "51.4978", "-0.1745"},
                {"Business Park", "9 Commerce Drive", "51.5155", "-0.0922"},
        };
        for (int i = 0; i < rows.length; i++) {
            PLACES.add(new Place("place-" + (i + 1), rows[i][0], rows[i][1] + ", " + "Central City",
                    Double.parseDouble(rows[i][2]), Double.parseDouble(rows[i][3])));
        }
    }

    private Geo() {
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The road path: along the meridian to the destination's latitude, then along it (a street grid). */
    static List<double[]> route(double lat1, double lng1, double lat2, double lng2) {
        List<double[]> path = new ArrayList<>();
        path.add(new double[]{lat1, lng1});
        leg(path, lat1, lng1, lat2, lng1);
        leg(path, lat2, lng1, lat2, lng2);
        return path;
    }

    private static void leg(List<double[]> path, double lat1, double lng1, double lat2, double lng2) {
        int n = Math.max(1, (int) (metres(lat1, lng1, lat2, lng2) / 250));
        for (int i = 1; i <= n; i++) {
            path.add(new double[]{lat1 + (lat2 - lat1) * i / n, lng1 + (lng2 - lng1) * i / n});
        }
    }

    /** Road distance in metres along {@link #route}. */
    static double roadMetres(double lat1, double lng1, double lat2, double lng2) {
        return metres(lat1, lng1, lat2, lng1) + metres(lat2, lng1, lat2, lng2);
    }

    static String encode(List<double[]> path) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : path) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encodeValue(out, lat - lastLat);
            encodeValue(out, lng - lastLng);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(StringBuilder out, long v) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    static Map<String, Object> directions(double[] from, double[] to) {
        double metres = roadMetres(from[0], from[1], to[0], to[1]);
        long seconds = Math.round(metres / SPEED);
        Map<String, Object> leg = BackendServer.m(
                "distance", BackendServer.m("text", String.format(Locale.US, "%.1f km", metres / 1000), "value", Math.round(metres)),
                "duration", BackendServer.m("text", Math.max(1, seconds / 60) + " mins", "value", seconds),
                "start_address", address(from[0], from[1]), "end_address", address(to[0], to[1]));
        Map<String, Object> route = BackendServer.m("overview_polyline",
                BackendServer.m("points", encode(route(from[0], from[1], to[0], to[1]))), "legs", List.of(leg));
        return BackendServer.m("status", "OK", "routes", List.of(route));
    }

    /** Places whose name or address holds the text, nearest to the point first when one is given. */
    static List<Place> search(String text, String lat, String lng) {
        String q = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        List<Place> found = new ArrayList<>();
        for (Place p : PLACES) {
            if (!q.isEmpty() && (p.name() + " " + p.address()).toLowerCase(Locale.ROOT).contains(q)) {
                found.add(p);
            }
        }
        if (lat != null && lng != null && !lat.isEmpty() && !lng.isEmpty()) {
            double la = Double.parseDouble(lat), ln = Double.parseDouble(lng);
            found.sort(Comparator.comparingDouble(p -> metres(la, ln, p.lat(), p.lng())));
        }
        return found;
    }

    static Place byId(String id) {
        for (Place p : PLACES) {
            if (p.id().equals(id)) {
                return p;
            }
        }
        return null;
    }

    static Place nearest(double lat, double lng) {
        return PLACES.stream().min(Comparator.comparingDouble(p -> metres(lat, lng, p.lat(), p.lng()))).orElseThrow();
    }

    /** The nearest place's address within 150 m, else a street line computed from the point. */
    static String address(double lat, double lng) {
        Place p = nearest(lat, lng);
        if (metres(lat, lng, p.lat(), p.lng()) <= 150) {
            return p.name() + ", " + p.address();
        }
        int number = 1 + (int) Math.abs(Math.round(lng * 1e4) % 200);
        int street = 1 + (int) Math.abs(Math.round(lat * 1e3) % 60);
        return number + " Street " + street + ", near " + p.name();
    }
}
