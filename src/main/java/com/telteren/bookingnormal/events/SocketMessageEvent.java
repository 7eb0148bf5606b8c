package com.telteren.bookingnormal.events;

/** A message for the socket service, posted on the {@link AppEventBus}. */
public class SocketMessageEvent {
    private final String message;

    public SocketMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
