/*
 * Supplies the dark palette to ColorTheme callers through the single INSTANCE, but every color
 * lives in a static field. The public static setters and applyDarkColors therefore change what
 * INSTANCE returns for every reader at once. Until applyDarkColors runs with a Context, the
 * getters return the built-in literals; afterwards they return the colors resolved from resources.
 */
package app;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class DarkColorScheme extends ColorTheme {
    /**
     * The private constructor makes INSTANCE the only object; it holds no state of its own.
     */
    public static final DarkColorScheme INSTANCE = new DarkColorScheme();

    private DarkColorScheme() {
    }

    /**
     * Casting a long literal above Integer.MAX_VALUE to int keeps its low 32 bits, giving the
     * negative int form that a packed color with its top bit set takes.
     */
    private static int channelColor = (int) 4292401368L;

    @Override
    public int getChannelColor() {
        return channelColor;
    }

    /**
     * Static, so the new value is seen through INSTANCE by every later getter call, not by one
     * theme object only.
     */
    public static void setChannelColor(int i) {
        channelColor = i;
    }

    private static int handleBarColor = (int) 4287137928L;

    @Override
    public int getHandleBarColor() {
        return handleBarColor;
    }

    public static void setHandleBarColor(int i) {
        handleBarColor = i;
    }

    private static int backgroundColor = (int) 4279374354L;

    @Override
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public static void setBackgroundColor(int i) {
        backgroundColor = i;
    }

    private static int textColor = (int) 4289111718L;

    @Override
    public int getTextColor() {
        return textColor;
    }

    public static void setTextColor(int i) {
        textColor = i;
    }

    private static int activeImageColor = (int) 4278255513L;

    @Override
    public int getActiveImageColor() {
        return activeImageColor;
    }

    public static void setActiveImageColor(int i) {
        activeImageColor = i;
    }

    private static int imageColor = (int) 3231357594L;

    @Override
    public int getImageColor() {
        return imageColor;
    }

    public static void setImageColor(int i) {
        imageColor = i;
    }

    private static int captionsBackground = (int) 2852126720L;

    @Override
    public int getCaptionsBackgroundColor() {
        return captionsBackground;
    }

    public static void setCaptionsBackground(int i) {
        captionsBackground = i;
    }

    /**
     * Defaults written as plain int literals are used exactly as they stand until a setter or
     * applyDarkColors replaces them.
     */
    private static int searchBarBackground = -1;

    @Override
    public int getSearchBarBackgroundColor() {
        return searchBarBackground;
    }

    public static void setSearchBarBackground(int i) {
        searchBarBackground = i;
    }

    private static int searchQueryColor = -12303292;

    @Override
    public int getSearchQueryColor() {
        return searchQueryColor;
    }

    public static void setSearchQueryColor(int i) {
        searchQueryColor = i;
    }

    private static int suggestionBackColor = 2171169;

    @Override
    public int getSuggestionBackColor() {
        return suggestionBackColor;
    }

    public static void setSuggestionBackColor(int i) {
        suggestionBackColor = i;
    }

    private static int moreByYouBackColor = 15856113;

    @Override
    public int getMoreByYouBackColor() {
        return moreByYouBackColor;
    }

    public static void setMoreByYouBackColor(int i) {
        moreByYouBackColor = i;
    }

    private static int backButtonColor = 16777215;

    @Override
    public int getBackButtonColor() {
        return backButtonColor;
    }

    public static void setBackButtonColor(int i) {
        backButtonColor = i;
    }

    private static int dialogOverlayColor = 5131854;

    @Override
    public int getDialogOverlayColor() {
        return dialogOverlayColor;
    }

    public static void setDialogOverlayColor(int i) {
        dialogOverlayColor = i;
    }

    /**
     * Reads each dark color from resources with ContextCompat.getColor, which resolves against the
     * given Context's theme on newer platforms, and stores it through the matching setter.
     * Rerunning it re-reads the resources, so colors follow a changed configuration only after
     * another call.
     */
    public static void applyDarkColors(Context context) {
        setChannelColor(ContextCompat.getColor(context, R.color.gph_channel_color_dark));
        setHandleBarColor(ContextCompat.getColor(context, R.color.gph_handle_bar_dark));
        setBackgroundColor(ContextCompat.getColor(context, R.color.gph_background_dark));
        setTextColor(ContextCompat.getColor(context, R.color.gph_text_color_dark));
        ContextCompat.getColor(context, R.color.gph_active_text_color_dark);
        setImageColor(ContextCompat.getColor(context, R.color.gph_image_color_dark));
        setActiveImageColor(ContextCompat.getColor(context, R.color.gph_active_image_color_dark));
        setSearchBarBackground(ContextCompat.getColor(context, R.color.gph_search_bar_background_dark));
        setSearchQueryColor(ContextCompat.getColor(context, R.color.gph_search_query_dark));
        setSuggestionBackColor(ContextCompat.getColor(context, R.color.gph_suggestion_back_dark));
        setMoreByYouBackColor(ContextCompat.getColor(context, R.color.gph_more_by_you_back_dark));
        setBackButtonColor(ContextCompat.getColor(context, R.color.gph_back_button_dark));
        setDialogOverlayColor(ContextCompat.getColor(context, R.color.gph_dialog_overlay_dark));
        setCaptionsBackground(ContextCompat.getColor(context, R.color.gph_captions_background_color_dark));
    }
}
