package common;

/**
 * The ChannelUrl event property under the name that package common's users import; the value class is
 * o.ChannelUrl.
 */
public class ChannelUrl extends o.ChannelUrl {
    public ChannelUrl(String value) {
        super(value);
    }
}
