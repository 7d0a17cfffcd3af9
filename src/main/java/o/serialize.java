package o;

/**
 * Marker type that matches implements; it declares nothing.
 */
interface serialize {
}
