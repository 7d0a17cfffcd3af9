package o;

/**
 * The input source handed to ContextAttachable.attach. Its users only pass it on, so it declares
 * no members of its own.
 */
public interface ChipStyle {
}
