// Stand-in for R8's (the Android code shrinker's) SynthesizedClassV2 annotation, which marks
// classes that the shrinker synthesized; it carries the kind and version hash and does nothing.
package com.android.tools.r8.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface SynthesizedClassV2 {
    int kind();

    String versionHash();
}
