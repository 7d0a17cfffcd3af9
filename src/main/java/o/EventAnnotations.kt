package o

/** The JSON name of an event's field: Gson's own annotation under the name the events code uses. */
typealias EventKey = com.google.gson.annotations.SerializedName

/** Marks an event's field as written to JSON: Gson's Expose under the name the events code uses. */
typealias EventField = com.google.gson.annotations.Expose
