/*
 * Turns a ProfileDetail into the JSON body of a profile update: the @SerializedName values are the
 * keys, and prepareUpdateContactRequest fills every field in one pass and returns the same
 * instance, so the call can be chained straight into a request. Nested choices such as salutation,
 * country or job title are flattened to their ids, checked or selected lists become id lists, and
 * the B2B answers are passed through unchanged. A device image is read from disk and encoded
 * inline, while a server image leaves imagePath untouched.
 */
package com.dalnobex.event.dao.model.profile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.dalnobex.event.networking.b2b.onboarding.response.AnswerB2B
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.ByteArrayOutputStream

/**
 * The edited profile sent by updateProfileRequest. Ids of unset choices are sent as null; a
 * profile picture picked on the device is sent as a Base64 JPEG, one already on the server is
 * left out.
 */
class UpdateProfileRequest {

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("registration_id")
    @Expose
    var registrationId: Int? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Int? = null

    @SerializedName("edition_id")
    @Expose
    var editionId: Int? = null

    @SerializedName("salutation_id")
    @Expose
    var salutationId: Int? = null

    @SerializedName("first_name")
    @Expose
    var firstName: String? = null

    @SerializedName("middle_name")
    @Expose
    var middleName: String? = null

    @SerializedName("last_name")
    @Expose
    var lastName: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("mobile")
    @Expose
    var mobile: String? = null

    @SerializedName("gender")
    @Expose
    var gender: String? = null

    @SerializedName("age_group_id")
    @Expose
    var ageGroupId: Int? = null

    @SerializedName("nationality_id")
    @Expose
    var nationalityId: Int? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("zip_code")
    @Expose
    var zipCode: String? = null

    @SerializedName("p_o_box")
    @Expose
    var pOBox: String? = null

    @SerializedName("country_id")
    @Expose
    var countryId: Int? = null

    @SerializedName("state_id")
    @Expose
    var stateId: Int? = null

    @SerializedName("city_id")
    @Expose
    var cityId: Int? = null

    @SerializedName("industry_id")
    @Expose
    var industryId: Int? = null

    @SerializedName("job_function_id")
    @Expose
    var jobFunctionId: Int? = null

    @SerializedName("job_title_id")
    @Expose
    var jobTitleId: Int? = null

    @SerializedName("other_title")
    @Expose
    var otherTitle: String? = null

    @SerializedName("entity_name")
    @Expose
    var entityName: String? = null

    @SerializedName("entity_type_id")
    @Expose
    var entityTypeId: Int? = null

    @SerializedName("entity_phone")
    @Expose
    var entityPhone: String? = null

    @SerializedName("entity_email")
    @Expose
    var entityEmail: String? = null

    @SerializedName("entity_fax")
    @Expose
    var entityFax: String? = null

    @SerializedName("entity_industry_id")
    @Expose
    var entityIndustryId: Int? = null

    /**
     * Holds only the ids of the business activities the user ticked, not the whole list offered.
     */
    @SerializedName("entity_business_activities")
    @Expose
    var entityBusinessActivities: List<Int>? = null

    /**
     * Ids of the product categories in the profile's interests, in the profile's order.
     */
    @SerializedName("selected_product_categories")
    @Expose
    var selectedProductCategories: List<Int>? = null

    /**
     * Set only when prepareUpdateContactRequest decodes a local image; it is never cleared there,
     * so a reused instance keeps an earlier encoding when the new profile has no local image.
     */
    @SerializedName("image_path")
    @Expose
    var imagePath: String? = null

    @SerializedName("answers")
    @Expose
    var answers: List<AnswerB2B>? = null

    /**
     * Overwrites every field on this instance, including token, from the profile and the given
     * criteria, then returns this. The order of the assignments does not matter except for the
     * image block, which reads only profile.imgPath.
     */
    fun prepareUpdateContactRequest(profile: ProfileDetail, token: String, b2bCriteria: List<AnswerB2B>?): UpdateProfileRequest {
        this.token = token
        registrationId = profile.registrationId
        eventId = profile.eventId
        editionId = profile.editionId
        // A missing salutation leaves salutationId null instead of failing; the same safe-call
        // pattern applies to every nested choice below.
        salutationId = profile.salutation?.salutationId
        firstName = profile.firstName
        middleName = profile.middleName
        lastName = profile.lastName
        email = profile.email
        phone = profile.phone
        mobile = profile.mobile
        gender = profile.gender
        ageGroupId = profile.ageGroup?.ageGroupId
        // The nationality is stored as a country object, so its countryId is what is sent as
        // nationality_id.
        nationalityId = profile.nationality?.countryId
        address = profile.address
        zipCode = profile.zipCode
        pOBox = profile.pOBox
        countryId = profile.country?.countryId
        stateId = profile.state?.stateId
        cityId = profile.city?.cityId
        industryId = profile.industry?.industryId
        jobFunctionId = profile.industryJobFunction?.jobFunctionId
        jobTitleId = profile.jobTitle?.jobTitleId
        otherTitle = profile.otherTitle
        entityName = profile.entityName
        entityTypeId = profile.entityType?.id
        entityPhone = profile.entityPhone
        entityEmail = profile.entityEmail
        entityFax = profile.entityFax
        entityIndustryId = profile.entityIndustry?.industryId
        // Keeps checked entries, then drops those without an id: [{id 4, checked}, {id 7,
        // unchecked}, {id null, checked}] gives [4]. A null list stays null.
        entityBusinessActivities = profile.entityBusinessActivities?.filter { it.checked }?.mapNotNull { it.id }
        selectedProductCategories = profile.interestedProductCategories?.map { it.productCategoryId }
        val imgPath = profile.imgPath
        val bitmap = if (!imgPath.isNullOrEmpty() && !imgPath.startsWith("http")) BitmapFactory.decodeFile(Uri.parse(imgPath).path) else null
        if (bitmap != null) {
            val bytes = ByteArrayOutputStream()
            // Re-encodes as JPEG at quality 100 whatever the source format was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            // Base64.DEFAULT wraps its output with line breaks, so the string sent holds newlines.
            imagePath = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)
        }
        // The answers list is sent as the caller passed it, null included.
        answers = b2bCriteria
        return this
    }
}
