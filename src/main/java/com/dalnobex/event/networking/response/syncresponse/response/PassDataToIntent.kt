package com.dalnobex.event.networking.response.syncresponse.response

/**
 * Holds the sections of a sync answer for SaveDataService; cleared when the sync has been saved.
 */
object PassDataToIntent {

    /**
     * Process memory only: if the process dies before saving, the list is empty.
     */
    var syncArrayList: ArrayList<SyncInnerObject> = ArrayList()
}
