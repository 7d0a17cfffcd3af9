/*
 * Case numbers for switches over RedirectionTypes: EXT_INSIDEAPP maps to 1, EXT_OUTSIDEAPP to 2,
 * and every other constant keeps 0.
 */
package o;

import com.app.dream11.core.service.graphql.api.type.RedirectionTypes;

// Ordinal lookup table for switches over RedirectionTypes.
class RedirectionTypeSwitchMap
{
    static final int[] redirectionTypeOrdinals;
    
    static {
        redirectionTypeOrdinals = new int[RedirectionTypes.values().length];
        // Catching NoSuchFieldError leaves a slot at 0 when a constant is absent at runtime,
        // instead of failing class initialization.
        try {
            RedirectionTypeSwitchMap.redirectionTypeOrdinals[RedirectionTypes.EXT_INSIDEAPP.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            RedirectionTypeSwitchMap.redirectionTypeOrdinals[RedirectionTypes.EXT_OUTSIDEAPP.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {}
    }
}
