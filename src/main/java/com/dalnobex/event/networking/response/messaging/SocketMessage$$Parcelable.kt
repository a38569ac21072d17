/*
 * Writes a SocketMessage into an Android Parcel and rebuilds it field by field, through the static
 * write and read pair that writeToParcel and CREATOR call. Each top-level call starts a new
 * IdentityCollection. It maps each message already handled in that parcel to an int key, so a
 * repeated instance is written once and read back as the same object.
 */
package com.dalnobex.event.networking.response.messaging

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import java.util.Date

/**
 * Parcel wrapper for SocketMessage (the banner broadcast carries the message through Parcels);
 * Parceler finds it by the "$$Parcelable" suffix. Fields are read in the order they are written.
 */
class `SocketMessage$$Parcelable`(private val message: SocketMessage) : Parcelable, ParcelWrapper<SocketMessage> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(message, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    override fun getParcel(): SocketMessage = message

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`SocketMessage$$Parcelable`> = object : Parcelable.Creator<`SocketMessage$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `SocketMessage$$Parcelable` =
                `SocketMessage$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`SocketMessage$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(message: SocketMessage, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // A key other than -1 means this exact instance is already in this parcel, so only its
            // key is written as a back-reference. For example, the same message written twice
            // yields its key and nine fields, then the key alone.
            val key = identityCollection.getKey(message)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            // put registers the instance and returns its new key. That key goes first so read can
            // tell a new message from a back-reference. The nine fields follow in the order read
            // expects.
            parcel.writeInt(identityCollection.put(message))
            parcel.writeString(message.chatId)
            parcel.writeInt(message.userId)
            parcel.writeInt(message.receiverId)
            parcel.writeString(message.type)
            parcel.writeString(message.name)
            parcel.writeString(message.message)
            parcel.writeInt(message.isMine)
            parcel.writeSerializable(message.serverTimeStamp)
            parcel.writeString(message.messageTime)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): SocketMessage {
            val id = parcel.readInt()
            if (identityCollection.containsKey(id)) {
                // A reserved key belongs to an object still being read, so meeting it again means
                // the data refers back into itself, and reading stops with an exception.
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get(id) as SocketMessage
            }
            // Stores the new message under a reserved key before its fields are read, then under
            // the parcel's id at the end. A later back-reference to that id then returns this
            // instance.
            val reserved = identityCollection.reserve()
            val message = SocketMessage()
            identityCollection.put(reserved, message)
            // A null string falls back to empty for chatId, type and message, while name keeps
            // null.
            message.chatId = parcel.readString() ?: ""
            message.userId = parcel.readInt()
            message.receiverId = parcel.readInt()
            message.type = parcel.readString() ?: ""
            message.name = parcel.readString()
            message.message = parcel.readString() ?: ""
            message.isMine = parcel.readInt()
            message.serverTimeStamp = parcel.readSerializable() as Date?
            message.messageTime = parcel.readString()
            identityCollection.put(id, message)
            return message
        }
    }
}
