/*
 * Fires on the Timer thread and moves the pickup search onto the activity's UI thread by posting a
 * PickupSearchRunnable.
 */
package app.address.select;

import android.text.Editable;

import java.util.TimerTask;

class PickupSearchTimerTask extends TimerTask {
    final PickupSearchTextWatcher watcher;
    final Editable text;

    PickupSearchTimerTask(PickupSearchTextWatcher pickupSearchTextWatcher, Editable editable) {
        this.watcher = pickupSearchTextWatcher;
        this.text = editable;
    }

    @Override
    public void run() {
        this.watcher.addressView.activity.runOnUiThread(new PickupSearchRunnable(this));
    }
}
