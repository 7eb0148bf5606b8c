/*
 * Starts place searches for the drop-off field, either every N characters when
 * char_count_for_place_search is positive or after a 500 ms pause in typing. The delayed path
 * hands the text to a DropSearchTimerTask, which posts a DropSearchRunnable to the UI thread. Each
 * edit also toggles the empty-search view and attaches the adapter for the geo data provider.
 */
package app.address.select;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Timer;

class DropSearchTextWatcher implements TextWatcher {
    final SelectAddressView addressView;
    private final long delayMillis;

    /**
     * Replaced on every delayed edit, because a cancelled Timer cannot schedule again.
     */
    private Timer timer = new Timer();

    DropSearchTextWatcher(SelectAddressView selectAddressView) {
        this.addressView = selectAddressView;
        this.delayMillis = 500;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Search every N characters when configured, otherwise once typing pauses
        if (addressView.prefs.getInt("char_count_for_place_search", 0) > 0) {
            // With N = 3, searches run at lengths 0, 3, 6 and so on, and typing from 4 to 5
            // letters starts none.
            if (editable.length() % addressView.prefs.getInt("char_count_for_place_search", 1) == 0) {
                addressView.searchPlaces(editable.toString());
            }
        } else {
            // Dropping the previous pending task means only text left unchanged for 500 ms is
            // searched.
            this.timer.cancel();
            this.timer = new Timer();
            this.timer.schedule(new DropSearchTimerTask(this, editable), this.delayMillis);
        }
        if (editable.length() > 0) {
            addressView.binding.searchLayout.emptySearchView.setVisibility(View.GONE);
        } else {
            addressView.binding.searchLayout.emptySearchView.setVisibility(View.VISIBLE);
        }

        // Only providers 1, 2 and 3 set an adapter; any other value keeps the current one.
        switch (addressView.geoDataProvider) {
            case 1:
                addressView.binding.searchLayout.rvPlaces.setAdapter(addressView.placeListAdapter);
                return;
            case 2:
                addressView.binding.searchLayout.rvPlaces.setAdapter(addressView.selectablePlaceAdapter);
                return;
            case 3:
                addressView.binding.searchLayout.rvPlaces.setAdapter(addressView.predictionAdapter);
                return;
            default:
                return;
        }
    }
}
