/*
 * An immutable analytics event whose seven property wrappers become one flat map keyed by property
 * name, with eventName set to PromotionClicked.
 */
package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics event of a clicked promotion banner.
 */
public final class PromotionClickedEvent implements app.AnalyticsEvent {
    private final BannerIdProperty bannerId;
    private final PromotionIdProperty promotionId;
    private final ImageUrlProperty imageUrl;
    private final RedirectUrlProperty redirectUrl;
    private final PositionProperty position;
    private final SectionProperty section;
    private final LabelProperty label;

    /**
     * Each wrapper must be non-null, since toMap reads getValue from all of them; the values
     * inside may be null, which a HashMap can hold.
     */
    public PromotionClickedEvent(BannerIdProperty bannerId, PromotionIdProperty promotionId, ImageUrlProperty imageUrl,
                                 RedirectUrlProperty redirectUrl, PositionProperty position, SectionProperty section,
                                 LabelProperty label) {
        this.bannerId = bannerId;
        this.promotionId = promotionId;
        this.imageUrl = imageUrl;
        this.redirectUrl = redirectUrl;
        this.position = position;
        this.section = section;
        this.label = label;
    }

    @Override
    public Map<String, Object> toMap() {
        // A fresh map is built on every call, so a caller can add entries without touching this
        // event or any earlier map.
        Map<String, Object> properties = new HashMap<>();
        // The name travels as an ordinary entry, so consumers read it from the same map as the
        // properties.
        properties.put("eventName", "PromotionClicked");
        properties.put("bannerId", bannerId.getValue());
        properties.put("promotionId", promotionId.getValue());
        properties.put("imageUrl", imageUrl.getValue());
        properties.put("redirectUrl", redirectUrl.getValue());
        properties.put("position", position.getValue());
        properties.put("section", section.getValue());
        properties.put("label", label.getValue());
        return properties;
    }
}
