/*
 * A mutable style record whose properties stay unset until a setter runs. chain fills each unset
 * property from another style, so a node can inherit from its classes or its parent without losing
 * what it set itself. Setters return this for fluent building; the boolean getters read an unset
 * flag as false, while the color, family and alignment getters return null when unset.
 */
package o;

import android.text.Layout;

/**
 * The style of a timed text node or of a named style class. A property left unset (null, or
 * Float.MAX_VALUE for the shear) is taken from a style chained under it.
 */
public final class getSwitchMinWidth {
    private Integer fontColor;
    private Integer backgroundColor;
    private Boolean bold;
    private Boolean italic;
    private Boolean underline;
    private Boolean linethrough;
    private String fontFamily;
    private Layout.Alignment textAlign;
    private Layout.Alignment multiRowAlign;
    /**
     * A float cannot be null, so Float.MAX_VALUE marks the shear as unset; a shear set to exactly
     * that value therefore also counts as unset.
     */
    private float shearPercentage = Float.MAX_VALUE;

    /** Takes every property that this style leaves unset from the given one. */
    public getSwitchMinWidth chain(getSwitchMinWidth ancestor) {
        // A null ancestor leaves the style unchanged, so a missing style can be passed in
        // directly.
        if (ancestor == null) {
            return this;
        }
        // Each property is copied only when unset here: if this style is italic and the ancestor
        // is bold and not italic, the result is bold and italic.
        if (fontColor == null) fontColor = ancestor.fontColor;
        if (backgroundColor == null) backgroundColor = ancestor.backgroundColor;
        if (bold == null) bold = ancestor.bold;
        if (italic == null) italic = ancestor.italic;
        if (underline == null) underline = ancestor.underline;
        if (linethrough == null) linethrough = ancestor.linethrough;
        if (fontFamily == null) fontFamily = ancestor.fontFamily;
        if (textAlign == null) textAlign = ancestor.textAlign;
        if (multiRowAlign == null) multiRowAlign = ancestor.multiRowAlign;
        // If the ancestor's shear is unset too, the marker carries over and the shear stays unset.
        if (shearPercentage == Float.MAX_VALUE) shearPercentage = ancestor.shearPercentage;
        return this;
    }

    /**
     * Null means unset; callers check before unboxing, as getShowText does before making a color
     * span.
     */
    public Integer getFontColor() {
        return fontColor;
    }

    public getSwitchMinWidth setFontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public getSwitchMinWidth setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public boolean isBold() {
        // Both null and false read as false, so a bold span is applied only when some style in the
        // chain set bold to true.
        return Boolean.TRUE.equals(bold);
    }

    public getSwitchMinWidth setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public boolean isItalic() {
        return Boolean.TRUE.equals(italic);
    }

    public getSwitchMinWidth setItalic(boolean italic) {
        this.italic = italic;
        return this;
    }

    public boolean isUnderline() {
        return Boolean.TRUE.equals(underline);
    }

    public getSwitchMinWidth setUnderline(boolean underline) {
        this.underline = underline;
        return this;
    }

    public boolean isLinethrough() {
        return Boolean.TRUE.equals(linethrough);
    }

    public getSwitchMinWidth setLinethrough(boolean linethrough) {
        this.linethrough = linethrough;
        return this;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public getSwitchMinWidth setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
        return this;
    }

    public Layout.Alignment getTextAlign() {
        return textAlign;
    }

    public getSwitchMinWidth setTextAlign(Layout.Alignment textAlign) {
        this.textAlign = textAlign;
        return this;
    }

    public Layout.Alignment getMultiRowAlign() {
        return multiRowAlign;
    }

    public getSwitchMinWidth setMultiRowAlign(Layout.Alignment multiRowAlign) {
        this.multiRowAlign = multiRowAlign;
        return this;
    }

    /**
     * Float.MAX_VALUE when no style in the chain set a shear.
     */
    public float getShearPercentage() {
        return shearPercentage;
    }

    public getSwitchMinWidth setShearPercentage(float shearPercentage) {
        this.shearPercentage = shearPercentage;
        return this;
    }
}
