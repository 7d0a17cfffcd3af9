package o;

/**
 * Event value handed to parsePathStrategy and setHotspotBounds receivers.
 */
public class getFileForUri {
}
