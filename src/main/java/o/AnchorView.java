/*
 * Lets a type expose an AnchorView through the nested Provider interface.
 */
package o;

public interface AnchorView {
    interface Provider {
        AnchorView anchorView();
    }
}
