package com.dalnobex.event.networking.b2b.onboarding.request

/**
 * An extra (event-defined) profile field of UserInterestAndProfile; the app sends none.
 */
class Dynamic
