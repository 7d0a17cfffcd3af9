/*
 * Immutable holder for an access token and a refresh token. Both are passed through
 * NullChecks.checkParameter on construction. A nested Builder carries the same two values,
 * compares by them, and turns them into a TokenPair with build().
 */
package o;

public final class TokenPair {

    public static final class Builder {
        private String accessToken;
        private String refreshToken;

        /**
         * Each call makes a new TokenPair from the builder's current values.
         */
        public final TokenPair build() {
            return new TokenPair(accessToken, refreshToken);
        }

        public Builder(String str, String str2) {
            NullChecks.checkParameter(str, "accessToken");
            NullChecks.checkParameter(str2, "refreshToken");
            this.accessToken = str;
            this.refreshToken = str2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Builder)) {
                return false;
            }
            Builder builder = (Builder) obj;
            // Both fields must be equal, compared with NullChecks.areEqual.
            if (!NullChecks.areEqual((Object) this.accessToken, (Object) builder.accessToken)) {
                return false;
            }
            if (NullChecks.areEqual((Object) this.refreshToken, (Object) builder.refreshToken)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // 31 times the access token's hash plus the refresh token's hash; for example, hashes
            // 2 and 5 give 67.
            return (this.accessToken.hashCode() * 31) + this.refreshToken.hashCode();
        }

        public String toString() {
            String str = this.accessToken;
            String str2 = this.refreshToken;
            return "Builder(accessToken=" + str + ", refreshToken=" + str2 + ")";
        }
    }

    public TokenPair(String str, String str2) {
        NullChecks.checkParameter(str, "accessToken");
        NullChecks.checkParameter(str2, "refreshToken");
        this.accessToken = str;
        this.refreshToken = str2;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    /**
     * Fields are declared last but assigned only in the constructor.
     */
    private final String accessToken;
    private final String refreshToken;
}
