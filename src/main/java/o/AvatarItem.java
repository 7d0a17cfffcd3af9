/*
 * An immutable value holder whose single field is set once by the constructor.
 */
package o;

/**
 * One award avatar of a mini profile; an empty source marks a padding slot.
 */
public final class AvatarItem {
    public final String src;

    public AvatarItem(String src) {
        this.src = src;
    }
}
