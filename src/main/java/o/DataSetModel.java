package o;

/**
 * The data set that ResourcesCompat$ThemeCompat exposes; its users call none of its members.
 */
public interface DataSetModel {
}
