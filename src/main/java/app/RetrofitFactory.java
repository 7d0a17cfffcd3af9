package app;

/**
 * The trackers' service that the app component binds.
 */
public interface RetrofitFactory extends o.setBackgroundDrawable {
}
