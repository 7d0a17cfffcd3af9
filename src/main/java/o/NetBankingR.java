/*
 * Re-exports five view ids from the payment kit's R class, so code in package o reaches the net
 * banking password views through one holder. The ids are copied when NetBankingR.id is
 * initialized. Both classes have private constructors and are never instantiated.
 */
package o;

/**
 * The payment kit's net banking resources, as the kit's R (com.alralin.commons.R) names them.
 */
public final class NetBankingR {
    private NetBankingR() {
    }

    public static final class id {
        public static final int backgroundView = com.alralin.commons.R.id.backgroundView;
        public static final int btnNbSubmit = com.alralin.commons.R.id.btnNbSubmit;
        public static final int groupNbPassword = com.alralin.commons.R.id.groupNbPassword;
        public static final int ivPasswordVisiblity = com.alralin.commons.R.id.ivPasswordVisiblity;
        public static final int tvNbPassword = com.alralin.commons.R.id.tvNbPassword;

        private id() {
        }
    }
}
