/*
 * Reads one array element by index, giving null when it isn't a JSON object.
 */
package com.fentavio.storyly.util

import org.json.JSONArray
import org.json.JSONObject

class JsonObjectAtIndex(
    private val jsonArray: JSONArray
) : (Int) -> JSONObject? {
    override fun invoke(value: Int): JSONObject? {
        return jsonArray[value] as? JSONObject
    }
}
