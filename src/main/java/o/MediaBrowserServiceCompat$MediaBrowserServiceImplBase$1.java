package o;

/**
 * The owner that matchMimeType holds. Its users only name the type (declare, pass, return), so it
 * declares no members of its own.
 */
public class MediaBrowserServiceCompat$MediaBrowserServiceImplBase$1 {
}
