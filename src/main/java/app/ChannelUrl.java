/*
 * Adds no behaviour; the constructor passes the string to o.ChannelUrl.
 */
package app;

/**
 * The ChannelUrl event property under the name that package app's users read; the value class is o.ChannelUrl.
 */
public class ChannelUrl extends o.ChannelUrl {
    public ChannelUrl(String value) {
        super(value);
    }
}
