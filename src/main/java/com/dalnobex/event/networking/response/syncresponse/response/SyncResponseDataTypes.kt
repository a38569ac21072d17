/*
 * Bundles a generic item list, client IDs and a string map, each empty by default.
 */
package com.dalnobex.event.networking.response.syncresponse.response

data class SyncResponseDataTypes<T>(
    val dataList: List<T> = ArrayList(),
    val clientIds: List<Int> = ArrayList(),
    val valuesMap: HashMap<String, String> = HashMap()
)
