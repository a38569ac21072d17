package com.dalnobex.event.master.model

/**
 * One entry of a pick list: the id sent to the server (valueId), the text shown (value) and, for
 * meeting dates, the unconverted date (baseValue); locations carry their sub-locations
 * (childData), and a sub-location its parent location and organisation.
 */
class MasterData(var valueId: Int, var value: String?, var isActive: Boolean) : java.io.Serializable {

    var isChecked: Boolean = false

    var baseValue: String? = null

    var childData: List<MasterData>? = null

    var parentId: Int = 0

    var organisationId: Int? = null

    constructor(valueId: Int, value: String?, isActive: Boolean, baseValue: String?) : this(valueId, value, isActive) {
        this.baseValue = baseValue
    }

    constructor(valueId: Int, value: String?, isActive: Boolean, childData: List<MasterData>) : this(valueId, value, isActive) {
        this.childData = childData
    }

    constructor(parentId: Int, valueId: Int, value: String?, isActive: Boolean, organisationId: Int?) : this(valueId, value, isActive) {
        this.parentId = parentId
        this.organisationId = organisationId
    }

    /**
     * Orders entries by their text, ignoring case.
     */
    class MasterValueCompare : Comparator<MasterData> {
        override fun compare(o1: MasterData, o2: MasterData): Int =
            (o1.value ?: "").compareTo(o2.value ?: "", ignoreCase = true)
    }
}
