package app;

/** A service that supplies bitmaps; the configured service is built with it. */
public interface BitmapService {
}
