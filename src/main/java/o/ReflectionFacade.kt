/*
 * Routes Kotlin reflection requests to one ReflectionFactory instance, chosen when the object is
 * first initialized. These requests cover classes, packages, lambda rendering, and function and
 * property references. Each method is a one-line delegate, so its behavior depends entirely on
 * which factory was loaded.
 */
package o

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KMutableProperty2
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.KProperty2

object ReflectionFacade {

    /**
     * Loads the full-reflection implementation by class name when it is present and is a
     * ReflectionFactory. If the class is absent, cannot be instantiated or accessed, or has the
     * wrong type, this falls back on the base ReflectionFactory, so none of those four failures
     * stops initialization.
     */
    private val factory: ReflectionFactory = try {
        Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance() as ReflectionFactory
    } catch (e: ClassCastException) {
        ReflectionFactory()
    } catch (e: ClassNotFoundException) {
        ReflectionFactory()
    } catch (e: InstantiationException) {
        ReflectionFactory()
    } catch (e: IllegalAccessException) {
        ReflectionFactory()
    }

    /**
     * Same as the two-argument overload, with an empty name passed through to values.
     */
    fun classOf(jClass: Class<*>): KClass<*> = factory.values(jClass, "")

    fun classOf(jClass: Class<*>, name: String): KClass<*> = factory.values(jClass, name)

    fun packageOf(jClass: Class<*>): KDeclarationContainer = factory.`$values`(jClass)

    fun renderLambda(lambda: Lambda<*>): String = factory.`$values`(lambda)

    fun renderLambda(lambda: attachController): String = factory.valueOf(lambda)

    fun function(reference: FunctionReference): KFunction<*> = factory.valueOf(reference)

    fun property0(reference: PropertyReference0): KProperty0<*> = factory.values(reference)

    fun mutableProperty0(reference: MutablePropertyReference0): KMutableProperty0<*> = factory.InstrumentAction(reference)

    fun property1(reference: PropertyReference1): KProperty1<*, *> = factory.`$values`(reference)

    fun mutableProperty1(reference: MutablePropertyReference1): KMutableProperty1<*, *> = factory.InstrumentAction(reference)

    fun property2(reference: PropertyReference2): KProperty2<*, *, *> = factory.valueOf(reference)

    fun mutableProperty2(reference: MutablePropertyReference2): KMutableProperty2<*, *, *> = factory.valueOf(reference)
}
