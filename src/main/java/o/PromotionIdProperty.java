/*
 * An immutable wrapper of one string, read by PromotionClickedEvent.toMap as the promotionId
 * entry.
 */
package o;

/** The promotionId property of a promotion analytics event. */
public final class PromotionIdProperty {
    private final String value;

    public PromotionIdProperty(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
