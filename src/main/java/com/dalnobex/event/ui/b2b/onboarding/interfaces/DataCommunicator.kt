package com.dalnobex.event.ui.b2b.onboarding.interfaces

import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking

/**
 * Implemented by the onboarding screen: step 1 hands over its custom questions (with the user's
 * answers) so that the profile step shows them.
 */
interface DataCommunicator {
    /**
     * Receives the whole question list, each question carrying the user's answer.
     */
    fun passData(data: List<MatchMaking>)
}
