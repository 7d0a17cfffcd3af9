/*
 * Builds the superclass from two values read from the given connection record.
 */
package o;

public class RecordSessionAdapter extends MediaSessionManagerImplApi28 {
    public RecordSessionAdapter(MediaBrowserServiceCompat$ConnectionRecord connection) {
        super(connection.ah$a(), connection.ah$b());
    }
}
