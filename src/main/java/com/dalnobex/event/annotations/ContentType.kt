/*
 * Defines integer codes for two content kinds, image as 0 and video as 1.
 */
package com.dalnobex.event.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class ContentType {
    companion object {
        const val IMAGE = 0
        const val VIMEO_VIDEO = 1
    }
}
