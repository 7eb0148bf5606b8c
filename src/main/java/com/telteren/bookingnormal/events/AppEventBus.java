/*
 * Delivers each posted object to every subscriber through one shared instance. Subscribers are
 * called synchronously, in registration order.
 */
package com.telteren.bookingnormal.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's event bus: a posted event reaches every registered subscriber, on the posting thread.
 */
public final class AppEventBus {
    public interface Subscriber {
        void onEvent(Object event);
    }

    private static final AppEventBus INSTANCE = new AppEventBus();
    /**
     * Copy-on-write lets post iterate a snapshot while subscribers register or unregister, even
     * from inside onEvent, without a ConcurrentModificationException.
     */
    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    public static AppEventBus getInstance() {
        return INSTANCE;
    }

    public void register(Subscriber subscriber) {
        // Duplicates are kept, so registering twice delivers each event twice.
        subscribers.add(subscriber);
    }

    public void unregister(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        for (Subscriber subscriber : subscribers) {
            // An exception thrown here reaches the poster and skips the subscribers after this
            // one.
            subscriber.onEvent(event);
        }
    }
}
