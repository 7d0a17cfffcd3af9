/*
 * Passes the gradient straight to ValueConverter; both of its type arguments are GradientColor.
 */
package o;

import com.airbnb.lottie.model.content.GradientColor;

/**
 * The animatable gradient colours of a Lottie gradient model: colours and their positions.
 */
public class sendCaptioningEnabled extends ValueConverter<GradientColor, GradientColor> {
    public sendCaptioningEnabled(GradientColor value) {
        super(value);
    }
}
