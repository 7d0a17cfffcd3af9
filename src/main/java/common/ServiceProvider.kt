/*
 * Holds one ApiService given at construction and hands it out unchanged.
 */
package common

/** Hands features the app's services. */
class ServiceProvider(private val apiService: ApiService) {
  fun getApiService(): ApiService = apiService
}
