/*
 * Immutable: the key is fixed at construction and only read through getApiKey.
 */
package o;

/** The key that identifies this app to the plugger's services. */
public final class ApiClientConfig {
    private final String apiKey;

    public ApiClientConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }
}
