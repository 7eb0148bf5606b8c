/*
 * Holds the result of a place search parsed from JSON by Gson. The top object yields a list of
 * Feature entries. Each Feature carries names, match text, a relevance score, a bounding box, a
 * center and a Geometry. Data flows one way, from the parser into these fields and back out
 * through plain getters, and no method computes or checks anything. Each nested class is a
 * non-static inner class, so an instance holds a hidden reference to its enclosing object, and
 * Java serialization writes that object too when the reference is set.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MapBoxPlacesAPIModel implements Serializable
{

    /**
     * Stays null when the JSON has no "features" key or holds null there, so callers must
     * null-check before iterating; JSON keys with no matching field here are skipped by Gson.
     */
    @Expose

    @SerializedName("features")
    private List<Feature> features = null;

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * model.
     */
    public List<Feature> getFeatures() {
        return features;
    }

    public void setFeatures(List<Feature> features) {
        this.features = features;
    }

    /**
     * One search hit: every field is filled from the JSON key named in its annotation and keeps
     * the parsed value unchanged.
     */
    public class Feature implements Serializable
    {

        @Expose

        @SerializedName("id")
        private String id;
        @Expose

        @SerializedName("type")
        private String type;
        @Expose

        @SerializedName("place_type")
        private List<String> placeType = null;
        /**
         * Boxed, so it is null when the key is absent; comparing or sorting features by relevance
         * needs a null check first.
         */
        @Expose

        @SerializedName("relevance")
        private Double relevance;
        @Expose

        @SerializedName("matching_text")
        private String matchingText;
        @Expose

        @SerializedName("matching_place_name")
        private String matchingPlaceName;
        @Expose

        @SerializedName("text")
        private String text;
        @Expose

        @SerializedName("place_name")
        private String placeName;
        /**
         * bbox and center are raw number arrays kept in the order received; the code gives no axis
         * meaning to any position, and a missing key leaves the list null rather than empty.
         */
        @Expose

        @SerializedName("bbox")
        private List<Double> bbox = null;
        @Expose

        @SerializedName("center")
        private List<Double> center = null;
        @Expose

        @SerializedName("geometry")
        private Geometry geometry;

        public List<Double> getBbox() {
            return bbox;
        }

        public List<Double> getCenter() {
            return center;
        }

        public Geometry getGeometry() {
            return geometry;
        }

        public String getId() {
            return id;
        }

        public String getMatchingPlaceName() {
            return matchingPlaceName;
        }

        public String getMatchingText() {
            return matchingText;
        }

        public String getPlaceName() {
            return placeName;
        }

        public List<String> getPlaceType() {
            return placeType;
        }

        public Double getRelevance() {
            return relevance;
        }

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }

        public void setBbox(List<Double> bbox) {
            this.bbox = bbox;
        }

        public void setCenter(List<Double> center) {
            this.center = center;
        }

        public void setGeometry(Geometry geometry) {
            this.geometry = geometry;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMatchingPlaceName(String matchingPlaceName) {
            this.matchingPlaceName = matchingPlaceName;
        }

        public void setMatchingText(String matchingText) {
            this.matchingText = matchingText;
        }

        public void setPlaceName(String placeName) {
            this.placeName = placeName;
        }

        public void setPlaceType(List<String> placeType) {
            this.placeType = placeType;
        }

        public void setRelevance(Double relevance) {
            this.relevance = relevance;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Keeps the coordinates array and the geometry kind as parsed, with no check that the
         * array length suits that kind.
         */
        public class Geometry implements Serializable
        {

            @Expose

            @SerializedName("coordinates")
            private List<Double> coordinates = null;
            @Expose

            @SerializedName("type")
            private String type;

            public List<Double> getCoordinates() {
                return coordinates;
            }

            public String getType() {
                return type;
            }

            public void setCoordinates(List<Double> coordinates) {
                this.coordinates = coordinates;
            }

            public void setType(String type) {
                this.type = type;
            }

        }
    }
}
