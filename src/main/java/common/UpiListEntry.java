/*
 * A closed, two-case row type. The private constructor means only the nested Header and App can
 * extend it, so checking for those two covers every row.
 */
package common;

import com.alralin.commons.upi.UpiApp;

/**
 * A row of the UPI app list: the header, or one UPI app.
 */
public abstract class UpiListEntry {
    private UpiListEntry() {
    }

    public static final class Header extends UpiListEntry {
        /**
         * One shared instance, because a header carries no state.
         */
        public static final Header INSTANCE = new Header();

        private Header() {
        }
    }

    public static final class App extends UpiListEntry {
        private final UpiApp app;

        public App(UpiApp app) {
            this.app = app;
        }

        public UpiApp getApp() {
            return app;
        }
    }
}
