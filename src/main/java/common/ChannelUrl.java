/*
 * Adds no behaviour of its own: it hands the URL string to the parent constructor.
 */
package common;

/**
 * The ChannelUrl event property under the name that package common's users import (a subclass of
 * app.ChannelUrl).
 */
public class ChannelUrl extends app.ChannelUrl {
    public ChannelUrl(String value) {
        super(value);
    }
}
