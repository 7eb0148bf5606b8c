/*
 * Gson type token that keeps the full generic type ArrayList of PickLocation.Location, so a JSON
 * array can be parsed into that list type instead of a raw list.
 */
package app.address.select;

import com.telteren.bookingnormal.ui.models.PickLocation;

import java.util.ArrayList;

class PickLocationListToken extends com.google.gson.reflect.TypeToken<ArrayList<PickLocation.Location>>
{
    final CabSelectionView owner;

    PickLocationListToken(CabSelectionView owner)
    {
        super();
        this.owner = owner;
    }
}
