/*
 * Wraps a few device services behind static calls. The longest path writes a connection into the
 * phone's contacts: it queues one raw-contact insert, then name, phone, e-mail and company rows
 * that refer back to it, and applies the whole queue as one provider batch.
 */
package com.dalnobex.event.utils

import android.app.Activity
import android.content.ContentProviderOperation
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.Settings
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMConnection

/** What the app needs from the device itself. */
object PhoneUtils {

    /** The id this installation of the app goes by (made once, then kept in the preferences). */
    @JvmStatic
    fun getAppUniqueId(context: Context): String? = AppPreferences(context).getAppUniqueId(context)

    /** Whether the device runs the given Android version or a later one. */
    fun checkOSVersion(versionCode: Int): Boolean = Build.VERSION.SDK_INT >= versionCode

    /** Opens this app's page of the system settings, where the user can grant permissions. */
    fun gotoApplicationSetting(activity: Activity) {
        // The package URI carrying this app's package name is what selects this app's details page
        // rather than the general settings.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }

    /** Saves the connection as a contact of the phone: name, company, phone and e-mail. */
    fun addAsContactAutomatic(activity: Activity, connection: RMConnection) {
        val operations = ArrayList<ContentProviderOperation>()
        // Index 0 in the batch: a raw contact with no account type or name, whose new id the later
        // rows reuse.
        operations.add(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build()
        )
        // Back reference 0 fills RAW_CONTACT_ID with the id produced by the first operation, so
        // this row must come after it. The name row is always added, even when first and last
        // names are null.
        operations.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, connection.firstName)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, connection.lastName)
                .build()
        )
        // A null or empty phone adds no row; a given number is stored as a work number.
        connection.phone?.takeIf { it.isNotEmpty() }?.let {
            operations.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, it)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                    .build()
            )
        }
        // email is read as non-null here; an empty one adds no row.
        if (connection.email.isNotEmpty()) {
            operations.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, connection.email)
                    .withValue(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                    .build()
            )
        }
        connection.company?.takeIf { it.isNotEmpty() }?.let {
            operations.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, it)
                    .build()
            )
        }
        // Runs every queued insert through the contacts provider. applyBatch declares
        // RemoteException and OperationApplicationException, which reach the caller unchecked in
        // Kotlin, and the caller must hold the write-contacts permission.
        activity.contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
    }
}
