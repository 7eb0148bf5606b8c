/*
 * Stand-in for the Google Places SDK's FindAutocompletePredictionsRequest: the text typed and the
 * point the search is biased to (the origin, else the centre of the bias bounds).
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;

public final class FindAutocompletePredictionsRequest {
    final String query;
    private final LatLng origin;
    private final RectangularBounds bias;

    private FindAutocompletePredictionsRequest(Builder b) {
        query = b.query == null ? "" : b.query;
        origin = b.origin;
        bias = b.bias;
    }

    LatLng near() {
        return origin != null ? origin : bias == null ? null : bias.bounds.getCenter();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String query;
        private LatLng origin;
        private RectangularBounds bias;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setOrigin(LatLng origin) {
            this.origin = origin;
            return this;
        }

        public Builder setLocationBias(RectangularBounds bias) {
            this.bias = bias;
            return this;
        }

        /** Sessions only group billing at the real service. */
        public Builder setSessionToken(AutocompleteSessionToken token) {
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
