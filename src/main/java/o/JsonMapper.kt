/*
 * Static helpers: a constructor reference producing new JsonCopy instances, and a Gson conversion
 * of a JSONObject's text into a HashMap.
 */
package o

import com.google.gson.Gson
import org.json.JSONObject

class JsonMapper {
    companion object {
        fun copyFactory(): () -> JsonCopy = ::JsonCopy

        fun toHashMap(gson: Gson, jsonObject: JSONObject): HashMap<String, Any?> {
            return gson.fromJson(
                jsonObject.toString(),
                HashMap::class.java
            ) as HashMap<String, Any?>
        }
    }
}
