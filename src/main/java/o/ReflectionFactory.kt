/*
 * Subclass of the standard library's internal ReflectionFactory in which every method forwards
 * straight to an inherited one: class and package lookup, lambda rendering, and wrapping function
 * and property references. Overloads share the names values, $values, valueOf and
 * InstrumentAction, so which inherited method runs is chosen only by the static type of the
 * argument.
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

/**
 * Kotlin's basic reflection factory (without kotlin-reflect) under the names that
 * [ReflectionFacade] calls.
 */
open class ReflectionFactory : kotlin.jvm.internal.ReflectionFactory() {
    fun values(jClass: Class<*>, name: String): KClass<*> = getOrCreateKotlinClass(jClass, name)

    /**
     * The package is looked up with an empty module name.
     */
    fun `$values`(jClass: Class<*>): KDeclarationContainer = getOrCreateKotlinPackage(jClass, "")

    fun `$values`(lambda: Lambda<*>): String = renderLambdaToString(lambda)

    fun valueOf(lambda: attachController): String = renderLambdaToString(lambda)

    fun valueOf(reference: FunctionReference): KFunction<*> = function(reference)

    fun values(reference: PropertyReference0): KProperty0<*> = property0(reference)

    fun InstrumentAction(reference: MutablePropertyReference0): KMutableProperty0<*> = mutableProperty0(reference)

    /**
     * Shares the $values name with the package and lambda overloads; the PropertyReference1
     * parameter type is what routes the call to property1.
     */
    fun `$values`(reference: PropertyReference1): KProperty1<*, *> = property1(reference)

    fun InstrumentAction(reference: MutablePropertyReference1): KMutableProperty1<*, *> = mutableProperty1(reference)

    /**
     * Both two-receiver forms are named valueOf; a PropertyReference2 reaches property2 and a
     * MutablePropertyReference2 reaches mutableProperty2, chosen at compile time.
     */
    fun valueOf(reference: PropertyReference2): KProperty2<*, *, *> = property2(reference)

    fun valueOf(reference: MutablePropertyReference2): KMutableProperty2<*, *, *> = mutableProperty2(reference)
}
