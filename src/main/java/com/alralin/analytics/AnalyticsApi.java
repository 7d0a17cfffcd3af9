/*
 * Declares one POST call that sends an analytics event as the request body to /contentListener.
 */
package com.alralin.analytics;

import shared.AnalyticsEvent;
import shared.ApiCall;
import shared.Body;
import shared.Post;

public interface AnalyticsApi {
    @Post(values = "/contentListener")
    ApiCall<Void> trackEvent(@Body AnalyticsEvent event);
}
