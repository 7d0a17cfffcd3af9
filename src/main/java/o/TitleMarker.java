package o;

// Marker interface.
public interface TitleMarker {
}
