/*
 * Gson type token for an ArrayList of PickLocation.Location, letting a JSON array be read back
 * with its element type; the owner field is not read here.
 */
package app.home.whereto;

import com.google.gson.reflect.TypeToken;
import com.telteren.bookingnormal.ui.models.PickLocation;

import java.util.ArrayList;

class LocationListType extends TypeToken<ArrayList<PickLocation.Location>> {
    final HomeWhereToFragment owner;

    LocationListType(HomeWhereToFragment owner) {
        this.owner = owner;
    }
}
