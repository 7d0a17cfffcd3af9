/*
 * React Native shadow node that holds a raw text string set from the text prop. Setting the text
 * marks the node as updated, and the node reports itself as virtual.
 */
package app;

import com.facebook.react.uimanager.ReactShadowNodeImpl;
import com.facebook.react.uimanager.annotations.ReactProp;

public class RawTextShadowNode extends ReactShadowNodeImpl {
    private String text = null;

    @ReactProp(name = "text")
    public void setText(String text) {
        this.text = text;
        markUpdated();
    }

    public String getText() {
        return this.text;
    }

    public String toString() {
        return getViewClass() + " [text: " + this.text + "]";
    }

    public boolean isVirtual() {
        return true;
    }
}
