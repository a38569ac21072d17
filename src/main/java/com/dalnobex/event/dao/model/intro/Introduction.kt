/*
 * Plain data holder for one introduction screen.
 */
package com.dalnobex.event.dao.model.intro

data class Introduction(
    var title: String = "",
    var description: String = "",
    var image: Int
)
