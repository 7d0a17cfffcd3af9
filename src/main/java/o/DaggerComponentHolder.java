/*
 * Holds one shared CoreComponent in a static field. init builds it with the Dagger builder from
 * service, database and network modules made from the context and config, stores it through
 * setComponent and returns it through getComponent. init or setComponent must run first, because
 * when the field is unset getComponent passes "daggerCoreComponent" to
 * addFragmentOnAttachListener.InstrumentAction and ends by returning null.
 */
package o;

import android.content.Context;

import com.dream.sports.pluggermodule.base.di.DatabaseModule;
import com.dream.sports.pluggermodule.base.di.NetworkModule;
import com.dream.sports.pluggermodule.base.di.ServiceModule;

public final class DaggerComponentHolder {
    public static CoreComponent component;

    public static final Companion Companion = new Companion((byte) 0);

    public static final class Companion {
        private Companion() {
        }

        public static CoreComponent getComponent() {
            CoreComponent current = component;
            if (current != null) {
                return current;
            }
            addFragmentOnAttachListener.InstrumentAction("daggerCoreComponent");
            return null;
        }

        public static void setComponent(CoreComponent component) {
            addFragmentOnAttachListener.Instrument(component, "<set-?>");
            DaggerComponentHolder.component = component;
        }

        public static CoreComponent init(Context context, PluggerConfig config) {
            addFragmentOnAttachListener.Instrument(context, "context");
            addFragmentOnAttachListener.Instrument(config, "config");
            setComponent(DaggerCoreComponent.builder().serviceModule(new ServiceModule(context))
                    .databaseModule(new DatabaseModule(context))
                    .networkModule(new NetworkModule(config, context))
                    .build());
            return getComponent();
        }

        /**
         * Used to create the static Companion instance; the byte argument is ignored.
         */
        public Companion(byte b) {
            this();
        }
    }
}
