/*
 * Passes every argument unchanged to Reaction, so a ReactionItem works wherever a Reaction is
 * expected.
 */
package common;

/**
 * A reaction as the reaction lists carry it: the same fields as {@link Reaction}, built in the
 * same order (position, image URL, name, key, bundled icon).
 */
public class ReactionItem extends Reaction {
    public ReactionItem(int id, String imageUrl, String name, String key, int iconRes) {
        super(id, imageUrl, name, key, iconRes);
    }
}
