package o;

/**
 * The app's REST service, as Retrofit builds it over the ApiClient's retrofit.
 */
public interface ApiService {
}
