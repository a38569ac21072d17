package com.dalnobex.event.dao.dataclasses

import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor

/**
 * One logo of the e-badge's sponsor and partner strip: the sponsor or the partner it shows, its
 * name (the strip is sorted by it) and its kind (AppConstants.SPONSOR or AppConstants.PARTNER).
 */
data class EBadgeSponsorsAndPartners(
    var name: String?,
    var label: Int,
    var sponsor: RMSponsor? = null,
    var partner: RMPartner? = null
)
