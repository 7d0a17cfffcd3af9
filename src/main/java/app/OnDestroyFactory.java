package app;

/**
 * The chat service that the app component binds.
 */
public interface OnDestroyFactory extends o.onDestroy {
}
