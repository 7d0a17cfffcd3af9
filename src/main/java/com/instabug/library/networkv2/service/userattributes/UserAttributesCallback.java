/*
 * Turns raw request callbacks for the user attributes sync into typed results. onSucceeded casts
 * its argument to RequestResponse, and handleResponse records the sync time, ETag and TTL on the
 * UserAttributesService before passing a list of UserAttributeEntry to the wrapped callbacks.
 * onFailed forwards the throwable unchanged.
 */
package com.instabug.library.networkv2.service.userattributes;

import com.instabug.library.model.UserAttributeEntry;
import com.instabug.library.model.UserAttributes;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * Handles the callbacks of the user attributes sync request
 */
class UserAttributesCallback implements Request.Callbacks {

    final UserAttributesService service;
    final Request.Callbacks callbacks;

    UserAttributesCallback(UserAttributesService service, Request.Callbacks callbacks){
        this.service = service;
        this.callbacks = callbacks;
    }

    @Override
    public void onSucceeded(Object o) {
        handleResponse((RequestResponse) o);

    }

    /**
     * A null response, or any code of 400 or above, returns without calling either callback. Any
     * code below 400 records the sync time, but only 200 parses the body, so a 304, for example,
     * just updates the time and reports nothing.
     */
    public void handleResponse(RequestResponse o){
        if (o == null || o.getResponseCode() >= 400){
            return;
        }
        //Save last sync response timestamp
        service.setLastSyncTime(TimeUtils.currentTimeMillis());

        //Successful with new data to be synced
        if (o.getResponseCode() == 200){

            //Save current etag
            String newETag = (String) o.getHeaders().get("If-Match");
            service.setETag(newETag);

            String responseBody = UserAttributesMapper.extractBody(o);
            UserAttributes userAttributes = null;
            // On a JSONException, onFailed is called and userAttributes stays null, so the success
            // path below is skipped and only one callback fires.
            try {
                userAttributes = UserAttributesMapper.parse(responseBody);
            } catch (JSONException e) {
                callbacks.onFailed(e);
            }

            if (userAttributes != null) {
                //Save ttl given from response's body
                long ttlMillis =
                        TimeUnit.SECONDS.toMillis(userAttributes.getTtl());
                service.setTtl(ttlMillis);


                HashMap<String, String> userAttributesMap = userAttributes.getMap();
                if (userAttributesMap != null) {
                    List<UserAttributeEntry> result =
                            UserAttributesMapper.toAttributesList(userAttributesMap);

                    callbacks.onSucceeded(result);
                } else {
                    callbacks.onSucceeded(new ArrayList<UserAttributeEntry>());
                }
            }
        }
    }

    @Override
    public void onFailed(Object throwable) {
        handleFailure((Throwable) throwable);
    }

    public void handleFailure(Throwable throwable){
        callbacks.onFailed(throwable);
    }

}
