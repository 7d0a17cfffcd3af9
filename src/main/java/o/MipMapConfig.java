/*
 * A mutable holder of display settings; a new instance has no props, label or url, and starts
 * enabled but not visible.
 */
package o;

import com.facebook.react.bridge.ReadableMap;

public class MipMapConfig {
    public ReadableMap props;
    public String label;
    public String url;
    public boolean enabled;
    public boolean visible;
    
    MipMapConfig() {
        this.props = null;
        this.label = null;
        this.url = null;
        this.enabled = true;
        this.visible = false;
    }
}
