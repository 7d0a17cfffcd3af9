package com.app.dream11.model;

/**
 * The server's time, as the /timestamp endpoint answers it.
 */
public class ServerTimeResponse {
}
