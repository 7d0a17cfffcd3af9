package shared;

/** One API request and its typed response: Retrofit's call. */
public interface ApiCall<T> extends retrofit2.Call<T> {
}
