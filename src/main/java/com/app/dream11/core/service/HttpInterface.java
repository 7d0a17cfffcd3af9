/*
 * Declares the service calls for experiments, client configuration, server time, the game list,
 * app init, token refresh and API cache configuration. Each call is bound to a path through a
 * getSpanCount or getSpanSize annotation. Every method returns a FastScroller$AnimatorListener
 * wrapping its response type, and games passes its int under the name "country".
 */
package com.app.dream11.core.service;

import com.app.dream11.model.APICategoryResponse;
import com.app.dream11.model.AppInit;
import com.app.dream11.model.ClientConfigResponse;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.ServerTimeResponse;
import com.app.dream11.model.TokenRequest;

import java.util.List;
import java.util.Map;

import o.ExperimentsRequest;
import o.ExperimentsResponse;
import o.FastScroller$AnimatorListener;
import o.ensureAnchorIsInCorrectSpan;
import o.getSpanCount;
import o.getSpanSize;
import o.layoutChunk;
import o.onInitializeAccessibilityNodeInfoForItem;

import okhttp3.ResponseBody;

public interface HttpInterface {

  @getSpanCount(values = "user/experiments")
  FastScroller$AnimatorListener<ExperimentsResponse> getDRSExperiments(@ensureAnchorIsInCorrectSpan ExperimentsRequest body);

  @getSpanSize(Instrument = "/configData")
  FastScroller$AnimatorListener<ClientConfigResponse> getClientConfigData(@onInitializeAccessibilityNodeInfoForItem Map<String, Object> map);

  @getSpanSize(Instrument = "/timestamp")
  FastScroller$AnimatorListener<ServerTimeResponse> serverTime();

  @getSpanSize(Instrument = "/games")
  FastScroller$AnimatorListener<List<GameConfig>> games(@layoutChunk(valueOf = "country") int country);

  @getSpanSize(Instrument = "/init/v3")
  FastScroller$AnimatorListener<AppInit> init();

  /**
   * Returns the raw ResponseBody, leaving parsing of the refreshed token to the caller.
   */
  @getSpanCount(values = "/refreshToken")
  FastScroller$AnimatorListener<ResponseBody> updateToken(@ensureAnchorIsInCorrectSpan TokenRequest request);

  @getSpanSize(Instrument = "/apicacheconfiguration")
  FastScroller$AnimatorListener<APICategoryResponse> getAPICacheConfiguration();
}
