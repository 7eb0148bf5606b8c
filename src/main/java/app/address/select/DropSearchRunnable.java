/*
 * Runs on the UI thread after the drop-off debounce delay and searches with the field's text as it
 * is at that moment, unless focus has moved to pickup.
 */
package app.address.select;

class DropSearchRunnable implements Runnable {
    final DropSearchTimerTask timerTask;
    DropSearchRunnable(DropSearchTimerTask dropSearchTimerTask) {
        this.timerTask = dropSearchTimerTask;
    }

    @Override
    public void run() {
        if (!this.timerTask.watcher.addressView.isSourceFocused) {
            this.timerTask.watcher.addressView.searchPlaces(this.timerTask.text.toString());
        }
    }
}
