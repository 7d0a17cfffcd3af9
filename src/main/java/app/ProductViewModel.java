/*
 * Backs one product row: setDetails replaces the shown details and setSelected the selected flag,
 * each followed by a change notification that redraws every bound expression. A click goes through
 * onClick to the listener with the row's position and product id.
 */
package app;

import androidx.databinding.BaseObservable;

/**
 * A product row of the passes list: the product's details, whether it is selected, and the
 * listener its click goes to.
 */
public abstract class ProductViewModel extends BaseObservable {

    public interface Listener {
        void onProductClicked(ProductViewModel viewModel, int position, String productId);
    }

    /** What a product row shows. */
    public static final class Details {
        public final String id;
        public final String title;
        public final String subtitle;
        public final String description;
        public final PlanDetails planDetails;

        /**
         * Package-private, so only code in package app builds a Details; setDetails makes a fresh
         * one each time.
         */
        Details(String id, String title, String subtitle, String description, PlanDetails planDetails) {
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
            this.planDetails = planDetails;
        }
    }

    /**
     * Null until setDetails first runs.
     */
    private Details data;
    private boolean selected;
    private Listener listener;

    public Details getData() {
        return data;
    }

    /**
     * The old Details is replaced, not changed, so a reference taken from getData earlier keeps
     * its old values.
     */
    public void setDetails(String id, String title, String subtitle, String description, PlanDetails planDetails) {
        data = new Details(id, title, subtitle, description, planDetails);
        notifyChange();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyChange();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** The row's click, with the row's position and product id as its binding holds them. */
    public void onClick(int position, String productId) {
        // A row with no listener ignores the click.
        if (listener != null) {
            listener.onProductClicked(this, position, productId);
        }
    }
}
