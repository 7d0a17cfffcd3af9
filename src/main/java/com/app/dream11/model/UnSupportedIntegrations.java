package com.app.dream11.model;

/**
 * The integrations that the client config marks as unsupported.
 */
public final class UnSupportedIntegrations {
}
