/*
 * Turns a PeopleFilterSelection into values in an Android Parcel and back, so the filter state can
 * be passed between screens through Parceler's ParcelWrapper interface. writeToParcel starts an
 * empty IdentityCollection and calls the companion write. write emits an identity id, then both
 * integer maps as size-prefixed sequences with a marker before each value, then the title map as
 * one Serializable. read takes the same values in the same order, and CREATOR is what Android
 * calls to rebuild the wrapper from a Parcel.
 */
package com.dalnobex.event.ui.b2b.allpeople.list.filter

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList
import java.util.HashMap

import org.parceler.IdentityCollection
import org.parceler.MapsUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `PeopleFilterSelection$$Parcelable`(
    private val peopleFilterSelection: PeopleFilterSelection
) : Parcelable, ParcelWrapper<PeopleFilterSelection> {

    override fun writeToParcel(
        parcel: Parcel,
        i: Int
    ) {
        // A new IdentityCollection means identity ids are counted only within this one write.
        write(
            peopleFilterSelection,
            parcel,
            i,
            IdentityCollection()
        )
    }

    /**
     * Returns the same instance the wrapper was built with.
     */
    override fun getParcel(): PeopleFilterSelection {
        return peopleFilterSelection
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        fun write(
            peopleFilterSelection: PeopleFilterSelection,
            parcel: Parcel,
            i: Int,
            identityCollection: IdentityCollection
        ) {
            // getKey gives -1 for an instance not yet written. For one already written, only its
            // id goes out, and read maps that id back to the same object.
            val id = identityCollection.getKey(peopleFilterSelection)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            // put records the instance and returns its new id. read expects this id as the first
            // int of each object.
            parcel.writeInt(identityCollection.put(peopleFilterSelection))
            if (peopleFilterSelection.parentAndChildPositions == null) {
                // A size of -1 marks a null map, which read turns back into null.
                parcel.writeInt(-1)
            } else {
                // Each key and each list element is written as a 1 marker and then its value, or
                // as -1 alone for null. For example, {2: [0, 5]} becomes 1, 1, 2, 2, 1, 0, 1, 5.
                parcel.writeInt(peopleFilterSelection.parentAndChildPositions.size)
                for ((key, value) in peopleFilterSelection.parentAndChildPositions.entries) {
                    if (key == null) {
                        parcel.writeInt(-1)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(key)
                    }
                    if (value == null) {
                        parcel.writeInt(-1)
                    } else {
                        parcel.writeInt(value.size)
                        for (value1 in value) {
                            if (value1 == null) {
                                parcel.writeInt(-1)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeInt(value1)
                            }
                        }
                    }
                }
            }
            if (peopleFilterSelection.questionsAndAnswers == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(peopleFilterSelection.questionsAndAnswers.size)
                for ((key, value) in peopleFilterSelection.questionsAndAnswers.entries) {
                    if (key == null) {
                        parcel.writeInt(-1)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(key)
                    }
                    if (value == null) {
                        parcel.writeInt(-1)
                    } else {
                        parcel.writeInt(value.size)
                        for (value1 in value) {
                            if (value1 == null) {
                                parcel.writeInt(-1)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeInt(value1)
                            }
                        }
                    }
                }
            }
            // The title map goes through Java serialization, so every key and value in it must be
            // Serializable or the write fails.
            parcel.writeSerializable(peopleFilterSelection.questionsAndAnswersUsingTitle)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun read(
            parcel: Parcel,
            identityCollection: IdentityCollection
        ): PeopleFilterSelection {
            val readId = parcel.readInt()
            // A known id means the object was already rebuilt in this read, so the cached instance
            // is returned.
            if (identityCollection.containsKey(readId)) {
                // A reserved id has no finished object yet. Reaching it again means the object
                // refers back to itself while it is still being built.
                if (identityCollection.isReserved(readId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get<PeopleFilterSelection>(readId)
            }
            // The empty instance is registered under a reserved id before any fields are read, so
            // later references to it can be resolved.
            val id = identityCollection.reserve()
            val peopleFilterSelection = PeopleFilterSelection()
            identityCollection.put(id, peopleFilterSelection)
            val parentAndChildPositions: HashMap<Int?, ArrayList<Int?>?>?
            val size = parcel.readInt()
            // A negative size means the map was written as null.
            parentAndChildPositions = if (size < 0) {
                null
            } else {
                val hashMap = HashMap<Int?, ArrayList<Int?>?>(
                    MapsUtil.initialHashMapCapacity(size)
                )
                for (i in 0 until size) {
                    // Reads the marker first. Only when the marker is not negative does it read
                    // the key int, which mirrors the 1-then-value pairs from write.
                    val key =
                        if (parcel.readInt() < 0) null else parcel.readInt()
                    val listSize = parcel.readInt()
                    val value: ArrayList<Int?>?
                    value = if (listSize < 0) {
                        null
                    } else {
                        val result = ArrayList<Int?>(listSize)
                        for (i in 0 until listSize) {
                            result.add(
                                if (parcel.readInt() < 0) null else parcel.readInt()
                            )
                        }
                        result
                    }
                    hashMap[key] = value
                }
                hashMap
            }
            peopleFilterSelection.parentAndChildPositions =
                parentAndChildPositions as HashMap<Int, List<Int>>

            val questionsAndAnswers: HashMap<Int?, ArrayList<Int?>?>?
            val size2 = parcel.readInt()
            questionsAndAnswers = if (size2 < 0) {
                null
            } else {
                val hashMap = HashMap<Int?, ArrayList<Int?>?>(
                    MapsUtil.initialHashMapCapacity(size2)
                )
                for (i in 0 until size2) {
                    val key =
                        if (parcel.readInt() < 0) null else parcel.readInt()
                    val listSize = parcel.readInt()
                    val value: ArrayList<Int?>?
                    value = if (listSize < 0) {
                        null
                    } else {
                        val result = ArrayList<Int?>(listSize)
                        for (i in 0 until listSize) {
                            result.add(
                                if (parcel.readInt() < 0) null else parcel.readInt()
                            )
                        }
                        result
                    }
                    hashMap[key] = value
                }
                hashMap
            }
            peopleFilterSelection.questionsAndAnswers =
                questionsAndAnswers as HashMap<Int, List<Int>>

            // Reads the value written by writeSerializable and casts it back without checking the
            // element types.
            peopleFilterSelection.questionsAndAnswersUsingTitle =
                parcel.readSerializable() as HashMap<String, List<Any>>
            // Stores the finished object under the id taken from the stream, so any later copy of
            // that id returns this instance.
            identityCollection.put(readId, peopleFilterSelection)
            return peopleFilterSelection
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`PeopleFilterSelection$$Parcelable`> = object : Parcelable.Creator<`PeopleFilterSelection$$Parcelable`> {
            override fun newArray(
                size: Int
            ): Array<`PeopleFilterSelection$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(
                parcel: Parcel
            ): `PeopleFilterSelection$$Parcelable` {
                // Each top-level read gets its own empty IdentityCollection, which matches the
                // fresh one used in writeToParcel.
                return `PeopleFilterSelection$$Parcelable`(
                    read(parcel, IdentityCollection())
                )
            }
        }
    }
}
