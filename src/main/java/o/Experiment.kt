/*
 * Holds one experiment's name and variable map and offers a JSON view of the variables, with
 * nullable readers for it. getVariable gives null for an absent name. Each asX reader gives null
 * when the element is not a primitive of a fitting kind.
 */
package o

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** One experiment as the store holds it: its name and its variables by name. */
class Experiment(val name: String, val variables: Map<String, Any> = emptyMap()) {
    /** The variables as a JSON object, read by [getVariable]. */
    fun variables(): JsonObject? = Gson().toJsonTree(variables).asJsonObject
}

fun JsonObject.getVariable(name: String): JsonElement? = get(name)

fun JsonElement.asBoolean(): Boolean? = if (isJsonPrimitive) asBoolean else null

fun JsonElement.asString(): String? = if (isJsonPrimitive) asString else null

/**
 * Only number primitives count, so the string "5" gives null. The number 2.7 gives 2, since Gson
 * truncates it.
 */
fun JsonElement.asInt(): Int? = if (isJsonPrimitive && asJsonPrimitive.isNumber) asInt else null

fun JsonElement.asDouble(): Double? = if (isJsonPrimitive && asJsonPrimitive.isNumber) asDouble else null
