package com.app.dream11.react;

import common.Call;
import common.Endpoint;
import common.ExperimentMocks;
import common.Headers;
import common.Param;
import common.PropertyMap;

/**
 * Endpoints that return mock data keyed by device id.
 */
public interface MobitoApi {
  @Endpoint(value = "/sendbird")
  Call<PropertyMap> getSendbirdMocks(@Param(value = "deviceId") String deviceId);

  /**
   * Unlike the others, this path has no leading slash, so it resolves against the base URL's path.
   */
  @Endpoint(value = "mock/getFeatureFlagMocks")
  @Headers(value = {"OSName:Android"})
  Call<PropertyMap> getMobitoFeatureFlag(@Param(value = "deviceId") String deviceId);

  @Endpoint(value = "mock/getDRSExperimentMocks")
  Call<ExperimentMocks> getDRSExperimentMocks(@Param(value = "deviceId") String deviceId);
}
