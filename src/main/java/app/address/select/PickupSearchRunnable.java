/*
 * Runs on the UI thread once the pickup debounce delay ends and searches with the field's current
 * text, but only if pickup still has focus.
 */
package app.address.select;

class PickupSearchRunnable implements Runnable {
    final PickupSearchTimerTask timerTask;

    PickupSearchRunnable(PickupSearchTimerTask pickupSearchTimerTask) {
        this.timerTask = pickupSearchTimerTask;
    }

    @Override
    public void run() {
        if (this.timerTask.watcher.addressView.isSourceFocused) {
            this.timerTask.watcher.addressView.searchPlaces(this.timerTask.text.toString());
        }
    }
}
