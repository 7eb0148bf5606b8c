/*
 * Gson type token for an ArrayList of PickLocation.Location, letting a JSON array be read back
 * with its element type; the owner field is not read here.
 */
package app.address.select;

import com.google.gson.reflect.TypeToken;
import com.telteren.bookingnormal.ui.models.PickLocation;

import java.util.ArrayList;

class PickLocationListType extends TypeToken<ArrayList<PickLocation.Location>> {
    final HomeController owner;

    PickLocationListType(HomeController owner) {
        this.owner = owner;
    }
}
