/*
 * The single accessor that NetworkModule.provideApiClient reads to set its client's base URL.
 */
package com.dream.sports.pluggermodule.network;

/** The plugger's server API, as the host hands it over: the address its calls go to. */
public interface IApi {
    String getBaseUrl();
}
