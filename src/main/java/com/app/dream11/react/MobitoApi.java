/*
 * Retrofit interface for mock data fetched per device id; each method returns a Call that the
 * caller must execute or enqueue. The leading-slash /sendbird path resolves from the host root,
 * and the others resolve relative to the base URL path.
 */
package com.app.dream11.react;

import common.ExperimentMocks;
import common.PropertyMap;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface MobitoApi {
  @GET(value = "/sendbird")
  Call<PropertyMap> getSendbirdMocks(@Query(value = "deviceId") String deviceId);

  @GET(value = "mock/getFeatureFlagMocks")
  @Headers(value = {"OSName:Android"})
  Call<PropertyMap> getMobitoFeatureFlag(@Query(value = "deviceId") String deviceId);

  @GET(value = "mock/getDRSExperimentMocks")
  Call<ExperimentMocks> getDRSExperimentMocks(@Query(value = "deviceId") String deviceId);
}
