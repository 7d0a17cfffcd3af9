/*
 * Abstract class with no members, usable only as a base type or marker.
 */
package o;

public abstract class PackageInfoCompat {
}
