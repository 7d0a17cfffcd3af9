/*
 * Checks that ReflectionFacade.classOf returns the same KClass that Kotlin's Reflection gives for
 * a Java class. It also checks that packageOf gives a container backed by the class passed in.
 */
package o;

import static org.junit.Assert.assertEquals;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.junit.Test;

public class ReflectionFacadeTest {
    @Test
    public void givesKotlinClassesAndPackagesForJavaClasses() {
        KClass<?> kClass = ReflectionFacade.INSTANCE.classOf(StringBuilder.class);

        assertEquals("StringBuilder", kClass.getSimpleName());
        assertEquals(Reflection.getOrCreateKotlinClass(StringBuilder.class), kClass);
        // The cast gives access to the Java class behind the container.
        assertEquals(ReflectionFacade.class, ((ClassBasedDeclarationContainer)
                ReflectionFacade.INSTANCE.packageOf(ReflectionFacade.class)).getJClass());
    }
}
