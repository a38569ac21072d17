/*
 * Turns socket event payloads into Kotlin values. Both parse methods read the second element of
 * the event's argument array as a JSONObject, turn it back into a string and pass it to Gson,
 * either as a typed BaseSocketResponse or as an untyped map, and return null when Gson fails. The
 * jsonToMap, toMap and toList helpers walk org.json trees recursively without Gson. The companion
 * keeps no state, so its methods can be called in any order.
 */
package com.dalnobex.event.ui.virtual.socket.model

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.messaging.SocketMessage

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BaseSocketResponse {

    @SerializedName("socket")
    @Expose
    var socket: String = ""

    /**
     * Gson leaves this unset when the payload has no data key, and reading it then throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("data")
    @Expose
    lateinit var data: SocketMessage

    companion object {

        fun parseFrom(value: Array<*>): BaseSocketResponse? {
            // Index 1 is read outside the try, so an array shorter than two elements, or a
            // non-JSONObject at that index, throws instead of returning null.
            val jsonObject: JSONObject =
                value[1] as JSONObject
            var message: BaseSocketResponse? = null
            try {
                // The shared Gson from NetworkController is used, so its configuration applies
                // here; any parse exception is printed and null is returned.
                message = NetworkController.getInstance().gson.fromJson(
                    jsonObject.toString(),
                    BaseSocketResponse::class.java
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return message
        }

        fun parseAsHashMap(value: Array<*>): HashMap<Any, Any>? {
            val jsonObject: JSONObject =
                value[1] as JSONObject
            try {
                // A new default Gson is used here, so untyped values come back as Gson's own
                // types, for example numbers as Double.
                return Gson().fromJson(
                    jsonObject.toString(),
                    object : TypeToken<HashMap<Any, Any>>() {}.type
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                return null
            }
        }

        @Throws(JSONException::class)
        fun jsonToMap(json: JSONObject): Map<String, Any?> {
            var retMap: Map<String, Any?> = HashMap()
            if (json !== JSONObject.NULL) {
                retMap = toMap(json)
            }
            return retMap
        }

        // Recursively converts nested JSON objects and arrays into maps and lists
        @Throws(JSONException::class)
        fun toMap(jsonObject: JSONObject): Map<String, Any?> {
            val map: MutableMap<String, Any?> = HashMap()
            val keysItr = jsonObject.keys()
            while (keysItr.hasNext()) {
                val key = keysItr.next()
                // Only JSONArray and JSONObject values are converted; other values are stored as
                // the library returns them.
                var value = jsonObject[key]
                if (value is JSONArray) {
                    value = toList(value)
                }
                else if (value is JSONObject) {
                    value = toMap(value)
                }
                map[key] = value
            }
            return map
        }

        @Throws(JSONException::class)
        fun toList(array: JSONArray): List<Any?> {
            val list: MutableList<Any?> = ArrayList()
            // Elements are added in index order, so each list position matches its position in the
            // array.
            for (i in 0 until array.length()) {
                var value = array[i]
                if (value is JSONArray) {
                    value = toList(value)
                }
                else if (value is JSONObject) {
                    value = toMap(value)
                }
                list.add(value)
            }
            return list
        }
    }
}
