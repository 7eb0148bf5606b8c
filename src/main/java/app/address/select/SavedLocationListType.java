/*
 * Gson type token for an ArrayList of PickLocation.Location, letting saved locations be read back
 * from JSON with their element type; the owner field is not read here.
 */
package app.address.select;

import com.google.gson.reflect.TypeToken;
import com.telteren.bookingnormal.ui.models.PickLocation;

import java.util.ArrayList;

class SavedLocationListType extends TypeToken<ArrayList<PickLocation.Location>> {
    final SelectAddressView owner;

    SavedLocationListType(SelectAddressView owner) {
        this.owner = owner;
    }
}
