/*
 * Immutable share settings holding a required URL and an optional Facebook app id. They are built
 * either directly or through Builder, which starts the URL at ShareUrlProvider's default and
 * null-checks the values passed to its setters. Equality and hashing cover both fields, and a null
 * app id hashes as 0.
 */
package o;

public final class StorylyShareConfig {
    private String facebookAppId;
    private String url;

    public static final class Builder {
        private String facebookAppId;
        /**
         * Evaluated once per Builder instance, when the Builder is created.
         */
        private String url = ShareUrlProvider.getInstance().getDefaultUrl();

        /**
         * Passes url first and the app id second, matching the constructor; a Builder whose app id
         * was never set produces a null id.
         */
        public final StorylyShareConfig build() {
            return new StorylyShareConfig(this.url, this.facebookAppId);
        }

        public final Builder facebookAppId(String id) {
            ParameterChecks.checkNotNull((Object) id, "id");
            this.facebookAppId = id;
            return this;
        }

        public final Builder url(String url) {
            ParameterChecks.checkNotNull((Object) url, "url");
            this.url = url;
            return this;
        }
    }

    public StorylyShareConfig(String url, String facebookAppId) {
        ParameterChecks.checkNotNull((Object) url, "url");
        this.url = url;
        this.facebookAppId = facebookAppId;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getFacebookAppId() {
        return this.facebookAppId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorylyShareConfig)) {
            return false;
        }
        StorylyShareConfig other = (StorylyShareConfig) obj;
        if (!ParameterChecks.areEqual((Object) this.url, (Object) other.url)) {
            return false;
        }
        if (!ParameterChecks.areEqual((Object) this.facebookAppId, (Object) other.facebookAppId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.url.hashCode();
        String str = this.facebookAppId;
        // For a url hash of 5 and a null app id, the result is 5*31+0 = 155.
        return (hashCode * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "StorylyShareConfig(url=" + this.url + ", facebookAppID=" + ((Object) this.facebookAppId) + ')';
    }
}
