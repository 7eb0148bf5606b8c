package geo.config;

public final class GeoDefaults {
    /**
     * The list the address search fills when the geo_data_provider preference is unset: 1 place
     * list, 2 saved places (MapBox features), 3 Google Places predictions. A search
     * (PlaceSearchHelper) hands on predictions only, so the default is 3.
     */
    public static final int GEO_DATA_PROVIDER = 3;

    private GeoDefaults() {
    }
}
