/*
 * Picks an integer database version from the build's Module_Flavor string: for example "eioc"
 * yields 10, "arm" yields 11, "hfs" yields 1, and any unlisted flavor yields 0.
 */
package com.dalnobex.event.application

import com.dalnobex.event.BuildConfig

object DataBaseVersions {


    /**
     * Has a custom getter and no backing field, so the flavor comparisons run again on every read.
     */
    val dataBaseVersion: Int
        get() {
            if(BuildConfig.Module_Flavor == "dihad" ||
                BuildConfig.Module_Flavor == "apbcs" ||
                BuildConfig.Module_Flavor == "dubaiotology" ||
                BuildConfig.Module_Flavor == "duphat"||
                BuildConfig.Module_Flavor == "eioc"||
                BuildConfig.Module_Flavor == "hemaya"||
                BuildConfig.Module_Flavor == "focp"){
                return  10
            }else  if(BuildConfig.Module_Flavor == "aeedc"
                ||BuildConfig.Module_Flavor == "arm"
                ||BuildConfig.Module_Flavor == "epsc"
            ){
                return  11
            }else if(BuildConfig.Module_Flavor == "hfs"){
                return  1
            }else  if(
                BuildConfig.Module_Flavor == "ifed"
                ||BuildConfig.Module_Flavor == "ifm"
                ||BuildConfig.Module_Flavor == "indexit"
                ||BuildConfig.Module_Flavor == "innovationarabia"
                ||BuildConfig.Module_Flavor == "makkah"
                ||BuildConfig.Module_Flavor == "sidc"
            ){
                return  10
            }else{
                // Any flavor not named in the branches above falls through to 0.
                return 0
            }

        }

}
