/*
 * Compares old and new AllPeople lists for DiffUtil: two rows are the same person when their
 * registrationId matches, and they are unchanged when the objects are equal.
 */
package com.dalnobex.event.ui.b2b.allpeople.list

import androidx.recyclerview.widget.DiffUtil

import com.dalnobex.event.networking.b2b.allpeople.AllPeople

class MyDiffCallback(var newPersons: List<AllPeople>, var oldPersons: List<AllPeople>) :
    DiffUtil.Callback() {

    override fun getOldListSize() = oldPersons.size

    override fun getNewListSize() = newPersons.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldPersons[oldItemPosition].registrationId == newPersons[newItemPosition].registrationId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldPersons[oldItemPosition] == newPersons[newItemPosition]

    /**
     * The default payload is null, so a changed row is rebound in full.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
