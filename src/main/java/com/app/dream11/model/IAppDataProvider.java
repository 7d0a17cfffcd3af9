/*
 * Two getters; DataHolderFactory's implementation returns the same two objects every time.
 */
package com.app.dream11.model;

import o.BoolRes;

/**
 * The app's data sources: the device and its stores, and the event data.
 */
public interface IAppDataProvider {
    BoolRes getDevice();

    IEventDataProvider getEventData();
}
