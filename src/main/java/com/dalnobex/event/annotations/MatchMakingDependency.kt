/*
 * Holds four snake_case string keys for matchmaking fields as constants on a source-retained
 * annotation.
 */
package com.dalnobex.event.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class MatchMakingDependency {
    companion object {
        const val COMPANY_BUSINESS_ACTIVITY = "company_business_activity"
        const val JOB_FUNCTION = "job_function"
        const val INDUSTRY = "industry"
        const val JOB_TITLE = "job_title"
    }
}
