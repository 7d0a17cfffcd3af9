package o;

/**
 * Marks classes that layouts name by class and that must keep their names.
 */
public interface KeepMarker {
}
