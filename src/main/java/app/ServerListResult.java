/*
 * Models the outcome of getting a server list as one of two nested subclasses. Valid carries the
 * list and compares, hashes and prints by it. Invalid carries nothing.
 */
package app;

import java.util.List;

public abstract class ServerListResult {

    public static final class Valid extends ServerListResult {

        private final List<ServerInfo> servers;

        public Valid(List<ServerInfo> servers) {
            // Passes the list to Checks.checkNotNullParameter under the name servers before
            // storing it.
            Checks.checkNotNullParameter(servers, "servers");

            this.servers = servers;
        }

        public final List<ServerInfo> getServers() {
            return servers;
        }

        @java.lang.Override
        public boolean equals(final java.lang.Object o) {
            if (this == o) return true;
            if (!(o instanceof Valid)) return false;
            final Valid other = (Valid) o;

            final java.lang.Object this$servers = this.servers;

            final java.lang.Object other$servers = other.servers;
            // Two Valid instances are equal exactly when Checks.areEqual accepts their lists. No
            // other state is compared.
            if (!Checks.areEqual(this$servers, other$servers)) return false;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            return this.servers.hashCode();
        }

        @java.lang.Override
        public java.lang.String toString() {
            // String.valueOf renders the list through its own toString inside the Valid(...)
            // wrapper.
            final java.lang.String $servers = String.valueOf(this.servers);
            return "Valid(" + "servers=" + $servers + ")";
        }
    }

    public static class Invalid extends ServerListResult {
        /**
         * Invalid does not override equals, so two Invalid instances are equal only when they are
         * the same object.
         */
        public Invalid() {
        }
    }

    /**
     * Private, so only classes nested here can extend ServerListResult directly.
     */
    private ServerListResult() {
        // Default constructor implicitly accessible to sub-classes.
    }
}
