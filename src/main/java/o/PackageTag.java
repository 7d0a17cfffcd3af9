package o;

/**
 * The tag a PackageBuilder carries.
 */
public class PackageTag {
}
