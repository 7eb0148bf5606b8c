/*
 * Fires on the Timer's background thread and posts a DropSearchRunnable to the activity's UI
 * thread, so the search and view updates run there.
 */
package app.address.select;

import android.text.Editable;

import java.util.TimerTask;

class DropSearchTimerTask extends TimerTask {
    final DropSearchTextWatcher watcher;
    final Editable text;

    DropSearchTimerTask(DropSearchTextWatcher dropSearchTextWatcher, Editable editable) {
        this.watcher = dropSearchTextWatcher;
        this.text = editable;
    }

    @Override
    public void run() {
        this.watcher.addressView.activity.runOnUiThread(new DropSearchRunnable(this));
    }
}
