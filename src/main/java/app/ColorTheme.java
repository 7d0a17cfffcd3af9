/*
 * Subclasses supply every colour as an int; the base class holds no state and no defaults. A new
 * theme must implement all thirteen getters, and a getter added here breaks every existing theme
 * until each one implements it.
 */
package app;

/**
 * The colours of a theme (channel, search bar, suggestions, captions, dialog overlay...); each
 * theme, such as DarkColorScheme, gives its own.
 */
public abstract class ColorTheme {
    public abstract int getChannelColor();

    public abstract int getHandleBarColor();

    public abstract int getBackgroundColor();

    public abstract int getTextColor();

    public abstract int getActiveImageColor();

    public abstract int getImageColor();

    public abstract int getCaptionsBackgroundColor();

    public abstract int getSearchBarBackgroundColor();

    public abstract int getSearchQueryColor();

    public abstract int getSuggestionBackColor();

    public abstract int getMoreByYouBackColor();

    public abstract int getBackButtonColor();

    public abstract int getDialogOverlayColor();
}
