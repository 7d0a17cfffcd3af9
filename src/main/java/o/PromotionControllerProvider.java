package o;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;

/**
 * Makes the controller of each promotion view. The promotions source is set by whoever serves
 * promotions; until then a controller reports that no source is set.
 */
public final class PromotionControllerProvider {
    private static Function0<PromotionController> factory = () -> new PromotionController(
            arguments -> Observable.error(new IllegalStateException("No promotion source is set")));

    private PromotionControllerProvider() {
    }

    public static Function0<PromotionController> getFactory() {
        return factory;
    }

    public static void setFactory(Function0<PromotionController> factory) {
        PromotionControllerProvider.factory = factory;
    }
}
