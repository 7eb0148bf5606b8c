package com.telteren.bookingnormal.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.telteren.bookingnormal.events.AppEventBus;
import com.telteren.bookingnormal.events.SocketMessageEvent;
import com.telteren.core.utils.AppConstants;
import com.telteren.core.utils.Logger;
import com.telteren.core.utils.Preferences;

/**
 * Follows the updates of the stored company while it runs. A SocketMessageEvent posted on the
 * AppEventBus (sent instead of a second start) makes it read the stored company again; it is
 * stopped and started again when the company changes.
 */
public class SocketService extends Service implements AppEventBus.Subscriber {
    /** The company whose updates the service follows. */
    public String companyId;

    @Override
    public void onCreate() {
        super.onCreate();
        join();
        AppEventBus.getInstance().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onEvent(Object event) {
        if (event instanceof SocketMessageEvent) {
            Logger.debug("Socket message : " + ((SocketMessageEvent) event).getMessage());
            join();
        }
    }

    private void join() {
        companyId = new Preferences(this).getString("company_id", AppConstants.DEFAULT_COMPANY_ID);
    }

    @Override
    public void onDestroy() {
        AppEventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
