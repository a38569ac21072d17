/*
 * Gathers string constants naming app flavors as compile-time values in the companion of a
 * source-retained annotation.
 */
package com.dalnobex.event.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * With SOURCE retention the annotation is kept out of class files, while the const values are
 * inlined wherever they are used.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AppFlavors{
    companion object{
        const val ARM = "arm"
        const val FOCP = "focp"
        const val HEMAYA = "hemaya"
        const val IUCC = "iucc"

        const val IFED = "ifed"
        const val SIDC = "sidc"
        const val DIHAD = "dihad"

        const val DERMA = "derma"
        const val EIOC = "eioc"
        const val DUBAI_OTOLOGY = "dubaiotology"
        const val MAKKAH = "makkah"
        const val APBCS = "apbcs"
        const val INNOVATION_ARABIA = "innovationarabia"

        const val IFM = "ifm"
        const val AEEDC = "aeedc"
        const val EPSC = "epsc"

        const val HFS = "hfs"
        const val DUPHAT = "duphat"
        const val INDEX_IT = "indexit"
    }
}
