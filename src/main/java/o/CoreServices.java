package o;

/** The services that a CoreComponent exposes. */
public interface CoreServices {
}
