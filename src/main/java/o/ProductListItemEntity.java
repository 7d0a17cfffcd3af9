/*
 * Styling and visibility options for one product list item, held in final fields, any of which may
 * be null. The mask constructor picks either a fixed default or null for each of the nine fields,
 * and the no-argument constructor asks for every default. equals, hashCode and toString cover all
 * nine fields and allow for nulls.
 */
package o;

import android.graphics.Color;

public final class ProductListItemEntity {
    /**
     * Colors are stored as int color values, like the one Color.parseColor returns; null is kept
     * as given.
     */
    public final Integer borderColor;
    public final Integer bgColor;
    public final Integer textColor;
    public final Integer buttonBgColor;
    public final Integer oldPriceColor;
    public final String purchaseText;
    /**
     * Boxed types let each flag be null, and hashCode maps null to 0.
     */
    public final Boolean isPriceVisible;
    public final Boolean isOldPriceVisible;
    public final Boolean isTitleVisible;
    
    public ProductListItemEntity(final Integer borderColor, final Integer bgColor, final Integer textColor, final Integer buttonBgColor, final Integer oldPriceColor, final String purchaseText, final Boolean isPriceVisible, final Boolean isOldPriceVisible, final Boolean isTitleVisible) {
        this.borderColor = borderColor;
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.buttonBgColor = buttonBgColor;
        this.oldPriceColor = oldPriceColor;
        this.purchaseText = purchaseText;
        this.isPriceVisible = isPriceVisible;
        this.isOldPriceVisible = isOldPriceVisible;
        this.isTitleVisible = isTitleVisible;
    }
    
    // Each set bit in defaults selects the default value for that field; a cleared bit leaves it null.
    public ProductListItemEntity(final int defaults) {
        // Bit positions follow parameter order: 0x1 sets borderColor parsed from #EEEEEE, 0x2 sets
        // bgColor to -1, 0x4 to 0x10 set the text, button and old-price colors to -16777216, which
        // is 0xFF000000, 0x20 sets purchaseText to an empty string, and 0x40 to 0x100 set the
        // three flags to TRUE. Example: defaults 0x41 gives borderColor from #EEEEEE and
        // isPriceVisible TRUE, and leaves the other seven fields null.
        this((defaults & 1) != 0 ? Integer.valueOf(Color.parseColor("#EEEEEE")) : null, (defaults & 2) != 0 ? Integer.valueOf(-1) : null, (defaults & 4) != 0 ? Integer.valueOf(-16777216) : null, (defaults & 8) != 0 ? Integer.valueOf(-16777216) : null, (defaults & 0x10) != 0 ? Integer.valueOf(-16777216) : null, (defaults & 0x20) != 0 ? "" : null, (defaults & 0x40) != 0 ? Boolean.TRUE : null, (defaults & 0x80) != 0 ? Boolean.TRUE : null, (defaults & 0x100) != 0 ? Boolean.TRUE : null);
    }
    
    public ProductListItemEntity() {
        // 511 is 0x1FF, which covers all nine low bits, so every field gets its default and none
        // stays null.
        this(511);
    }
    
    /**
     * Compares the nine fields in declaration order through Checks.areEqual and returns false at
     * the first difference; the instanceof test gives false for null and for other types.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductListItemEntity)) {
            return false;
        }
        final ProductListItemEntity entity = (ProductListItemEntity) other;
        if (!Checks.areEqual(this.borderColor, entity.borderColor)) {
            return false;
        }
        if (!Checks.areEqual(this.bgColor, entity.bgColor)) {
            return false;
        }
        if (!Checks.areEqual(this.textColor, entity.textColor)) {
            return false;
        }
        if (!Checks.areEqual(this.buttonBgColor, entity.buttonBgColor)) {
            return false;
        }
        if (!Checks.areEqual(this.oldPriceColor, entity.oldPriceColor)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.purchaseText, (Object) entity.purchaseText)) {
            return false;
        }
        if (!Checks.areEqual(this.isPriceVisible, entity.isPriceVisible)) {
            return false;
        }
        if (!Checks.areEqual(this.isOldPriceVisible, entity.isOldPriceVisible)) {
            return false;
        }
        if (!Checks.areEqual(this.isTitleVisible, entity.isTitleVisible)) {
            return false;
        }
        return true;
    }
    
    /**
     * Starts from borderColor's hash, or 0 if it is null, then for each later field multiplies by
     * 31 and adds that field's hash, or 0 for null. Example: with borderColor null and bgColor -1,
     * Integer.hashCode returns the value itself, so result is 0 * 31 + (-1) = -1 after this step.
     * It covers the same nine fields as equals, so keep the two methods in step.
     */
    @Override
    public int hashCode() {
        final Integer borderColor = this.borderColor;
        int result = (borderColor == null) ? 0 : borderColor.hashCode();
        final Integer bgColor = this.bgColor;
        result = result * 31 + ((bgColor == null) ? 0 : bgColor.hashCode());
        final Integer textColor = this.textColor;
        result = result * 31 + ((textColor == null) ? 0 : textColor.hashCode());
        final Integer buttonBgColor = this.buttonBgColor;
        result = result * 31 + ((buttonBgColor == null) ? 0 : buttonBgColor.hashCode());
        final Integer oldPriceColor = this.oldPriceColor;
        result = result * 31 + ((oldPriceColor == null) ? 0 : oldPriceColor.hashCode());
        final String purchaseText = this.purchaseText;
        result = result * 31 + ((purchaseText == null) ? 0 : purchaseText.hashCode());
        final Boolean isPriceVisible = this.isPriceVisible;
        result = result * 31 + ((isPriceVisible == null) ? 0 : isPriceVisible.hashCode());
        final Boolean isOldPriceVisible = this.isOldPriceVisible;
        result = result * 31 + ((isOldPriceVisible == null) ? 0 : isOldPriceVisible.hashCode());
        final Boolean isTitleVisible = this.isTitleVisible;
        result = result * 31 + ((isTitleVisible == null) ? 0 : isTitleVisible.hashCode());
        return result;
    }
    
    /**
     * Prints null for unset fields and shows colors as decimal ints, for example bgColor=-1.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ProductListItemEntity(borderColor=").append(this.borderColor);
        sb.append(", bgColor=").append(this.bgColor);
        sb.append(", textColor=").append(this.textColor);
        sb.append(", buttonBgColor=").append(this.buttonBgColor);
        sb.append(", oldPriceColor=").append(this.oldPriceColor);
        sb.append(", purchaseText=").append(this.purchaseText);
        sb.append(", isPriceVisible=").append(this.isPriceVisible);
        sb.append(", isOldPriceVisible=").append(this.isOldPriceVisible);
        sb.append(", isTitleVisible=").append(this.isTitleVisible);
        sb.append(')');
        return sb.toString();
    }
}
