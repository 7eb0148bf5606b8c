/*
 * Starts place searches for the pickup field, either each time the length is a multiple of
 * char_count_for_place_search when that preference is positive, or 500 ms after typing stops. The
 * delayed path goes through PickupSearchTimerTask and then PickupSearchRunnable on the UI thread.
 * Each edit also shows or hides the empty-search view and sets the result adapter for the
 * configured provider.
 */
package app.address.select;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Timer;

class PickupSearchTextWatcher implements TextWatcher {
    final SelectAddressView addressView;
    private final long delayMillis;
    /**
     * A new Timer is needed after each cancel, because a cancelled Timer rejects further tasks.
     */
    private Timer timer;

    PickupSearchTextWatcher(SelectAddressView selectAddressView) {
        this.timer = new Timer();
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
            // With N = 4, lengths 0, 4 and 8 trigger a search, while length 6 does not.
            if (editable.length() % addressView.prefs.getInt("char_count_for_place_search", 1) == 0) {
                addressView.searchPlaces(editable.toString());
            }
        } else {
            // Cancelling discards the search queued by the previous keystroke, so fast typing
            // yields one search.
            this.timer.cancel();
            this.timer = new Timer();
            this.timer.schedule(new PickupSearchTimerTask(this, editable), this.delayMillis);
        }
        if (editable.length() > 0) {
            addressView.binding.searchLayout.emptySearchView.setVisibility(View.GONE);
        } else {
            addressView.binding.searchLayout.emptySearchView.setVisibility(View.VISIBLE);
        }
        // Values outside 1 to 3 leave whatever adapter is already attached.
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
