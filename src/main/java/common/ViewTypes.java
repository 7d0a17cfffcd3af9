/*
 * Holds the payment listing's view type ids as the layout resource ids themselves, so an adapter
 * can inflate a row straight from its type.
 */
package common;

/** The payment listing's row view types: each is the layout that the row shows. */
public final class ViewTypes {
    private ViewTypes() {
    }

    /**
     * Reached as ViewTypes.constants.view_…; neither this class nor the outer one can be
     * instantiated.
     */
    public static final class constants {
        public static final int view_single_payment_pass = R.layout.view_single_payment_pass;
        public static final int view_multi_payment_product = R.layout.view_multi_payment_product;
        public static final int view_product_features = R.layout.view_product_features;
        public static final int view_link_section = R.layout.view_link_section;
        public static final int view_section_separator = R.layout.view_section_separator;
        public static final int view_footer_section = R.layout.view_footer_section;
        public static final int view_header_section = R.layout.view_header_section;

        private constants() {
        }
    }
}
