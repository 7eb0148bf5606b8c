package app.modules.payment.navigation;

/**
 * Screens the payment module opens but does not own.
 */
public final class ActivityRoutes {
    /** The home screen a finished due payment goes back to. */
    public static Class<?> homeActivity;

    private ActivityRoutes() {
    }
}
