/*
 * Holds one mutable State object for the purchase section. setPurchaseDetails fills it and clears
 * the ordered flag, and submitOrder sets the flag. getState always returns the same instance, so
 * readers see changes without any notification.
 */
package o;

/** The purchase section under the passes: the chosen pass's title, price and source. */
public final class PurchaseSectionViewModel {
    public interface Listener {
        void onOrderClicked();
    }

    /** What the purchase section shows. */
    public static final class State {
        private String title;
        private String price;
        private String source;
        private boolean ordered;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getSource() {
            return source;
        }

        public boolean isOrdered() {
            return ordered;
        }
    }

    private final State state = new State();
    private Listener orderListener;

    public State getState() {
        return state;
    }

    public void setOrderListener(Listener listener) {
        orderListener = listener;
    }

    public void setPurchaseDetails(String title, PassPrice amount, String source) {
        state.title = title;
        // The price text comes from PriceFormatter, so the state never holds the raw PassPrice.
        state.price = PriceFormatter.INSTANCE.format(amount);
        state.source = source;
        // New details always start unordered, even after an earlier submitOrder.
        state.ordered = false;
    }

    public void submitOrder() {
        state.ordered = true;
    }
}
