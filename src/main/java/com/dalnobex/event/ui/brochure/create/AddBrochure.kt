package com.dalnobex.event.ui.brochure.create

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A brochure to add, update or delete (exhibitor's own). filePath holds the picked file's path
 * until BrochureDao replaces it by the Base64 file content for upload; localFileSelected marks
 * that a new file was picked during an update.
 */
class AddBrochure {

    /**
     * Null for a new brochure; the form copies the id of the loaded brochure, if any.
     */
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("exhibitor_id")
    @Expose
    var exhibitorId: Int = 0

    @SerializedName("registration_id")
    @Expose
    var registrationId: Int = 0

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    /**
     * On an update without a new pick, this holds the stored brochure's file value instead of a
     * local path.
     */
    @SerializedName("file_path")
    @Expose
    var filePath: String? = null

    var localFileSelected: Boolean = false
}
