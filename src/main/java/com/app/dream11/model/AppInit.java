package com.app.dream11.model;

/**
 * The app's start-up settings, as the /init/v3 endpoint answers them.
 */
public class AppInit {
}
