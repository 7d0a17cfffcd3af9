package com.app.dream11.model;

/**
 * The data that goes with the app's events and requests; IAppDataProvider.getEventData() hands it
 * to the network module.
 */
public interface IEventDataProvider {
}
