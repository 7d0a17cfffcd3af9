/*
 * A builder collects the three modules and build() checks them before making the component; the
 * component then hands itself out from coreServices(), so one object serves both interfaces and
 * keeps the modules for the whole of its life.
 */
package o;

import com.dream.sports.pluggermodule.base.di.DatabaseModule;
import com.dream.sports.pluggermodule.base.di.NetworkModule;
import com.dream.sports.pluggermodule.base.di.ServiceModule;

/**
 * The plugger's core component, written out by hand: built from its service, database and network
 * modules, it is itself the services it exposes.
 */
public final class DaggerCoreComponent implements CoreComponent, CoreServices {
    /**
     * The modules are fixed at construction and never replaced.
     */
    private final ServiceModule serviceModule;
    private final DatabaseModule databaseModule;
    private final NetworkModule networkModule;

    private DaggerCoreComponent(ServiceModule serviceModule, DatabaseModule databaseModule, NetworkModule networkModule) {
        this.serviceModule = serviceModule;
        this.databaseModule = databaseModule;
        this.networkModule = networkModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public CoreServices coreServices() {
        // Returns this component, not a new object, so every caller shares one set of services.
        return this;
    }

    /**
     * Every module must be set before build().
     */
    public static final class Builder {
        private ServiceModule serviceModule;
        private DatabaseModule databaseModule;
        private NetworkModule networkModule;

        private Builder() {
        }

        /**
         * Setters accept null and only build() rejects it, so passing null here fails later, at
         * build.
         */
        public Builder serviceModule(ServiceModule serviceModule) {
            this.serviceModule = serviceModule;
            return this;
        }

        public Builder databaseModule(DatabaseModule databaseModule) {
            this.databaseModule = databaseModule;
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = networkModule;
            return this;
        }

        public CoreComponent build() {
            // Modules are checked in the order service, database, network and the first missing
            // one throws; a builder given only a service module fails naming DatabaseModule by its
            // canonical name.
            if (serviceModule == null) {
                throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
            }
            if (databaseModule == null) {
                throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
            }
            if (networkModule == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerCoreComponent(serviceModule, databaseModule, networkModule);
        }
    }
}
