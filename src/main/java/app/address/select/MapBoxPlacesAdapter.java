/*
 * Place list adapter that keeps a link to SelectAddressView and adds no behaviour of its own.
 */
package app.address.select;

import app.adapters.PlaceListAdapter;

import java.util.ArrayList;

class MapBoxPlacesAdapter extends PlaceListAdapter {
    final SelectAddressView addressView;

    MapBoxPlacesAdapter(SelectAddressView selectAddressView, ArrayList arrayList) {
        super(arrayList);
        this.addressView = selectAddressView;
    }
}
