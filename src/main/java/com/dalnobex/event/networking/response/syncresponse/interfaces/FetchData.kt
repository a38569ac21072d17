package com.dalnobex.event.networking.response.syncresponse.interfaces

/**
 * Marks a record that the device creates itself and sends up with the sync (leads, voting
 * answers).
 */
interface FetchData
