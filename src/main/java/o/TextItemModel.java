package o;

/**
 * The item that TextItemBinding binds.
 */
public class TextItemModel {
}
