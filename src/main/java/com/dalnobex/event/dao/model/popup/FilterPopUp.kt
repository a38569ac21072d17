/*
 * Pairs an id with a name, compared by value as a data class.
 */
package com.dalnobex.event.dao.model.popup

data class FilterPopUp(var id: Int, var name: String)
