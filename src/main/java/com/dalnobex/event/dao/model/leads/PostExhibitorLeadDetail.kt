/*
 * A plain holder with no Gson annotations; the nullable ids mark values that may be absent, while
 * the Int fields default to 0.
 */
package com.dalnobex.event.dao.model.leads

/**
 * A lead to add or update; LeadDao.AddLeadTypeAdapter writes its JSON.
 */
class PostExhibitorLeadDetail {

    var eventId: Int = 0

    var editionId: Int = 0

    var exhibitorId: Int = 0

    var exhibitorRegistrationId: Int = 0

    var exhibitorLeadId: Int? = null

    var registrationId: Int? = null

    var name: String? = null

    var company: String? = null

    var email: String? = null

    var phone: String? = null

    var note: String? = null

    var leadStatus: String? = null

    var status: Int = 0

    var source: String? = null

    var sourceId: Int? = null

    /**
     * Ids of the selected products; starts as an empty mutable list.
     */
    var selectedExhibitorProducts: MutableList<Int> = ArrayList()
}
