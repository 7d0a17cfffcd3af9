/*
 * Gives the payment module's layouts ids read straight from the application's R.layout, one
 * constant per layout file under the same name. The binder mapper compares an inflated layout's id
 * against these constants to choose which binding to create, so each name must match its layout
 * file. Because each value refers to a field of the application's R, a layout that leaves the
 * application breaks compilation here rather than failing at run time.
 */
package common;

/**
 * The payment module's layout ids, as its binder mapper reads them: the app's R, into which the
 * module's layouts are merged.
 */
public final class PaymentResources {
    /**
     * No instance is ever made; the class only groups the nested constants.
     */
    private PaymentResources() {
    }

    /**
     * Lower-case like R.layout so lookups read the same as R.layout.name, and the private
     * constructor keeps it a pure holder of constants.
     */
    public static final class layout {
        public static final int activity_payment_webview = com.app.dream11Pro.R.layout.activity_payment_webview;
        public static final int dialog_fc_passes_bottom_sheet = com.app.dream11Pro.R.layout.dialog_fc_passes_bottom_sheet;
        public static final int row_fc_pass = com.app.dream11Pro.R.layout.row_fc_pass;
        public static final int row_fc_passes_footer = com.app.dream11Pro.R.layout.row_fc_passes_footer;
        public static final int row_fc_passes_header = com.app.dream11Pro.R.layout.row_fc_passes_header;
        public static final int row_recycler_loading = com.app.dream11Pro.R.layout.row_recycler_loading;
        public static final int view_footer_section = com.app.dream11Pro.R.layout.view_footer_section;
        public static final int view_header_section = com.app.dream11Pro.R.layout.view_header_section;
        public static final int view_link_section = com.app.dream11Pro.R.layout.view_link_section;
        public static final int view_multi_payment_product = com.app.dream11Pro.R.layout.view_multi_payment_product;
        public static final int view_pass_benefit = com.app.dream11Pro.R.layout.view_pass_benefit;
        public static final int view_pass_benefits_child = com.app.dream11Pro.R.layout.view_pass_benefits_child;
        public static final int view_pass_benefits_footer = com.app.dream11Pro.R.layout.view_pass_benefits_footer;
        public static final int view_pass_benefits_header = com.app.dream11Pro.R.layout.view_pass_benefits_header;
        public static final int view_pass_benefits_parent = com.app.dream11Pro.R.layout.view_pass_benefits_parent;
        public static final int view_payment_listing = com.app.dream11Pro.R.layout.view_payment_listing;
        public static final int view_payment_product = com.app.dream11Pro.R.layout.view_payment_product;
        public static final int view_product_features = com.app.dream11Pro.R.layout.view_product_features;
        public static final int view_purchase_section = com.app.dream11Pro.R.layout.view_purchase_section;
        public static final int view_section_separator = com.app.dream11Pro.R.layout.view_section_separator;
        public static final int view_single_payment_pass = com.app.dream11Pro.R.layout.view_single_payment_pass;
        private layout() {
        }
    }
}
