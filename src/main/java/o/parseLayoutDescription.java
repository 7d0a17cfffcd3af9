/*
 * Holds a label and its extras map for the getMetadataItem contract, whose two methods, onXdkEvent
 * and isLogoutPending, return a fixed empty string whatever the stored values are.
 */
package o;

import java.util.Map;

public class parseLayoutDescription implements getMetadataItem {

    /**
     * label/category/type.
     */
    private final String label;

    /**
     * extras sent along with the label
     */
    private final Map<String, String> extras;

    /**
     * Constructor
     *
     * @param l label/category/type
     * @param e extras
     */
    public parseLayoutDescription(final String l, final Map<String, String> e) {
        this.label = l;
        // The map reference is kept as given, so changes the caller later makes to it show through
        // getExtras.
        this.extras = e;
    }

    @Override
    public String onXdkEvent() {
        return "";
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String isLogoutPending() {
        return "";
    }

    public Map<String, String> getExtras() {
        return extras;
    }
}
