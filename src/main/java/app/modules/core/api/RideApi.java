package app.modules.core.api;

/**
 * The ride service CabSelectionActivity builds through AppConfig; the screen sends none of its
 * requests through it.
 */
public interface RideApi {
}
