package com.dalnobex.event.helper.recyclerview

import android.util.SparseIntArray

/**
 * Which row of the outer list each bound lecture (by id) was last shown under.
 */
object ParentChildPositions {
    private val parentPositions = SparseIntArray()

    fun add(childId: Int, parentPosition: Int) {
        // This object lives for the whole process. A later add for the same id replaces the
        // earlier row.
        parentPositions.put(childId, parentPosition)
    }
}
