/*
 * Models the registration from the login answer: Gson fills the @Expose fields from JSON, Realm
 * stores the object keyed by registrationId, and the hand-written Parceler wrapper copies it
 * between screens. The public properties get JVM accessor names with a "property" prefix so the
 * explicit getX and setX methods below can sit beside them without clashing signatures. The init
 * block sets defaults such as guest persona and status 1 that stay wherever no JSON value replaces
 * them. Two helpers delete a registration along with its exhibitor, and two turn screenColor into
 * a hex string or a colour int with a grey fallback.
 */
package com.dalnobex.event.networking.response.authuser

import android.graphics.Color
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import org.parceler.Parcel

/**
 * Parceler serializes this bean through its getters and setters.
 */
@Parcel(value = Parcel.Serialization.BEAN,
        analyze = [RMUserExhibitor::class])
open class RMRegistration : RealmObject(), SaveEditionId {

    /**
     * Not exposed to Gson; it is set only through the SaveEditionId methods and stays 0 until
     * then.
     */
    private var editionId: Int = 0

    @PrimaryKey
    @Expose
    @SerializedName("registration_id")
    @get:JvmName("propertyRegistrationId") @set:JvmName("propertyRegistrationId") var registrationId: Int = 0

    /**
     * Null when the JSON omits it or sends null; the Parcel wrapper marks null as -1.
     */
    @Expose
    @SerializedName("registration_category_id")
    @get:JvmName("propertyRegistrationCategoryId") @set:JvmName("propertyRegistrationCategoryId") var registrationCategoryId: Int? = null

    @Expose
    @SerializedName("email")
    @get:JvmName("propertyEmail") @set:JvmName("propertyEmail") var email: String = ""


    @Expose
    @SerializedName("exhibitor_id")
    @get:JvmName("propertyExhibitorId") @set:JvmName("propertyExhibitorId") var exhibitorId: Int? = null

    /**
     * Private, so Kotlin generates no accessors for it; getCanGoOnline and setCanGoOnline are its
     * only way in, which is how the Parcel wrapper reaches it.
     */
    @Expose
    @SerializedName("can_go_online")
    private var canGoOnline: Int = 0


    @Expose
    @SerializedName("exhibitor_app_access")
    @get:JvmName("propertyExhibitorAppAccess") @set:JvmName("propertyExhibitorAppAccess") var exhibitorAppAccess: Int = 0

    @Expose
    @SerializedName("first_name")
    @get:JvmName("propertyFirstName") @set:JvmName("propertyFirstName") var firstName: String = ""

    /**
     * Holds an int code; init sets it to EnumMobilePersona.GUEST.value.
     */
    @Expose
    @SerializedName("mobile_persona")
    @get:JvmName("propertyMobilePersona") @set:JvmName("propertyMobilePersona") var mobilePersona: Int = 0

    @Expose
    @SerializedName("last_name")
    @get:JvmName("propertyLastName") @set:JvmName("propertyLastName") var lastName: String = ""


    /**
     * A nested Realm object; both cascade delete helpers remove it together with its registration.
     */
    @Expose
    @SerializedName("exhibitor")
    @get:JvmName("propertyExhibitor") @set:JvmName("propertyExhibitor") var exhibitor: RMUserExhibitor? = null

    @Expose
    @SerializedName("entity_name")
    @get:JvmName("propertyEntityName") @set:JvmName("propertyEntityName") var entityName: String? = null

    @Expose
    @SerializedName("phone")
    @get:JvmName("propertyPhone") @set:JvmName("propertyPhone") var phone: String? = null

    /**
     * init sets this to 1, so a JSON answer without already_exist reads as 1.
     */
    @Expose
    @SerializedName("already_exist")
    @get:JvmName("propertyAlreadyExist") @set:JvmName("propertyAlreadyExist") var alreadyExist: Int = 0

    @Expose
    @SerializedName("b2b_status")
    @get:JvmName("propertyB2bStatus") @set:JvmName("propertyB2bStatus") var b2bStatus: Int = 0

    @Expose
    @SerializedName("b2b_completion_profile")
    @get:JvmName("propertyB2bCompletionProfile") @set:JvmName("propertyB2bCompletionProfile") var b2bCompletionProfile: Int = 0

    @Expose
    @SerializedName("b2b_onboarding_status")
    private var b2bOnBoardingStatus: Int = 0


    @Expose
    @SerializedName("b2b_profile_status")
    private var b2bProfileStatus: Int = 0


    @Expose
    @SerializedName("booth_availability")
    private var boothAvailability: Int = 0
        private set

    @Expose
    @SerializedName("meeting_id")
    private var meetingId: Int = 0

    @Expose
    @SerializedName("time_zone")
    @get:JvmName("propertyTimeZone") @set:JvmName("propertyTimeZone") var timeZone: String? = null

    @Expose
    @SerializedName("mobile")
    @get:JvmName("propertyMobile") @set:JvmName("propertyMobile") var mobile: String = ""

    @Expose
    @SerializedName("dtcm_code")
    @get:JvmName("propertyDtcmCode") @set:JvmName("propertyDtcmCode") var dtcmCode: String? = null

    /**
     * Raw colour text from the server, with or without a leading "#"; the two getScreenColor
     * helpers normalise it.
     */
    @Expose
    @SerializedName("screen_color")
    private var screenColor: String = ""

    /**
     * The country of the registration as the login answer names it; not kept in Realm.
     */
    @Ignore
    @Expose
    @SerializedName("country")
    var country: ProfileDetail.Country? = null

    /**
     * Non-null; init sets it to an empty string.
     */
    @Expose
    @SerializedName("public_certificates_url")
    @get:JvmName("propertyPublicCertificateUrl") @set:JvmName("propertyPublicCertificateUrl") var publicCertificateUrl: String = ""


    /**
     * Runs whenever an instance is built, so any field that the JSON or the Parcel read leaves
     * untouched keeps these values. For example, an answer without b2b_status leaves b2bStatus at
     * 1.
     */
    init {
        email = ""
        firstName = ""
        lastName = ""
        alreadyExist = 1
        mobilePersona = EnumMobilePersona.GUEST.value
        b2bStatus = 1
        b2bCompletionProfile = 1
        timeZone = ""
        mobile = ""
        screenColor = ""
        publicCertificateUrl = ""
    }


    /**
     * Every accessor from here down only reads or writes its backing property, with no check or
     * conversion.
     */
    fun getRegistrationId(): Int {
        return registrationId
    }

    fun setRegistrationId(registrationId: Int) {
        this.registrationId = registrationId
    }

    fun getRegistrationCategoryId(): Int? {
        return registrationCategoryId
    }

    fun setRegistrationCategoryId(registrationCategoryId: Int?) {
        this.registrationCategoryId = registrationCategoryId
    }

    fun getEmail(): String {
        return email
    }

    fun setEmail(email: String) {
        this.email = email
    }


    fun getExhibitorId(): Int? {
        return exhibitorId
    }

    fun setExhibitorId(exhibitorId: Int?) {
        this.exhibitorId = exhibitorId
    }

    fun getExhibitorAppAccess(): Int {
        return exhibitorAppAccess
    }

    fun setExhibitorAppAccess(exhibitorAppAccess: Int) {
        this.exhibitorAppAccess = exhibitorAppAccess
    }

    fun getFirstName(): String {
        return firstName
    }

    fun setFirstName(firstName: String) {
        this.firstName = firstName
    }

    fun getLastName(): String {
        return lastName
    }

    fun setLastName(lastName: String) {
        this.lastName = lastName
    }

    fun getExhibitor(): RMUserExhibitor? {
        return exhibitor
    }

    fun setExhibitor(exhibitor: RMUserExhibitor?) {
        this.exhibitor = exhibitor
    }

    fun getEntityName(): String? {
        return entityName
    }

    fun setEntityName(entityName: String?) {
        this.entityName = entityName
    }

    fun getPhone(): String? {
        return phone
    }

    fun setPhone(phone: String?) {
        this.phone = phone
    }

    fun getAlreadyExist(): Int {
        return alreadyExist
    }

    fun setAlreadyExist(alreadyExist: Int) {
        this.alreadyExist = alreadyExist
    }

    fun getMobilePersona(): Int {
        return mobilePersona
    }

    fun setMobilePersona(mobilePersona: Int) {
        this.mobilePersona = mobilePersona
    }

    fun getB2bStatus(): Int {
        return b2bStatus
    }

    fun setB2bStatus(b2bStatus: Int) {
        this.b2bStatus = b2bStatus
    }

    fun getB2bCompletionProfile(): Int {
        return b2bCompletionProfile
    }

    fun setB2bCompletionProfile(b2bCompletionProfile: Int) {
        this.b2bCompletionProfile = b2bCompletionProfile
    }

    fun getTimeZone(): String? {
        return timeZone
    }

    fun setTimeZone(timeZone: String?) {
        this.timeZone = timeZone
    }

    fun getMobile(): String {
        return mobile
    }

    fun setMobile(mobile: String) {
        this.mobile = mobile
    }

    /**
     * Returns the stored text as is, without the "#" that getScreenColorString adds.
     */
    fun getScreenColor(): String {
        return screenColor

    }

    fun setScreenColor(screenColor: String) {
        this.screenColor = screenColor
    }


    /**
     * b2bProfileStatus, boothAvailability, canGoOnline, meetingId and b2bOnBoardingStatus are
     * private, so the Parcel wrapper goes through these methods for them.
     */
    fun getB2bProfileStatus(): Int {
        return b2bProfileStatus
    }

    fun setB2bProfileStatus(b2bProfileStatus: Int) {
        this.b2bProfileStatus = b2bProfileStatus
    }

    fun getBoothAvailability(): Int {
        return boothAvailability
    }

    fun setBoothAvailability(boothAvailability: Int) {
        this.boothAvailability = boothAvailability
    }

    fun getCanGoOnline(): Int {
        return canGoOnline
    }

    fun setCanGoOnline(canGoOnline: Int) {
        this.canGoOnline = canGoOnline

    }

    fun getMeetingId(): Int {
        return meetingId
    }

    fun setMeetingId(meetingId: Int) {
        this.meetingId = meetingId
    }

    fun getDtcmCode(): String? {
        return dtcmCode
    }

    fun setDtcmCode(dtcmCode: String?) {
        this.dtcmCode = dtcmCode
    }

    fun getB2bOnBoardingStatus(): Int {
        return b2bOnBoardingStatus
    }

    fun setB2bOnBoardingStatus(b2bOnBoardingStatus: Int) {
        this.b2bOnBoardingStatus = b2bOnBoardingStatus
    }

    fun getPublicCertificateUrl(): String {
        return publicCertificateUrl
    }

    fun setPublicCertificateUrl(publicCertificateUrl: String) {
        this.publicCertificateUrl = publicCertificateUrl
    }


    /**
     * editionId carries no Gson annotation, so these SaveEditionId methods are its only source.
     */
    override fun setEditionId(editionId: Int) {
        this.editionId = editionId
    }

    override fun getEditionId(): Int {
        return editionId
    }

    // Deletes the exhibitor first, then the registration, inside its own transaction.
    fun cascadeDeleteT(registration: RMRegistration) {
        // Works on the argument, not on this, and needs a managed object because it opens a
        // transaction on that object's own Realm.
        registration.realm.executeTransaction {
            // The exhibitor goes first because a deleted Realm object can no longer be read, so
            // after the registration is gone its exhibitor link would be unreachable.
            if (registration.getExhibitor() != null) {
                registration.getExhibitor()!!.deleteFromRealm()
            }
            registration.deleteFromRealm()
        }
    }

    // Same as cascadeDeleteT, for callers already inside a transaction.
    fun cascadeDelete(registration: RMRegistration) {
        // deleteFromRealm throws outside a write transaction, so the caller must already hold one.
        if (registration.exhibitor != null) {
            registration.exhibitor!!.deleteFromRealm()
        }
        registration.deleteFromRealm()
    }





    // Returns the colour with a leading "#", falling back to grey.
    fun getScreenColorString(): String {
        // The grey default is kept only if reading the field throws. For example, "FF5722" becomes
        // "#FF5722", and "#FFFFFF" is returned unchanged.
        var screenColor = "#9E9E9E"
        try {
            this.screenColor
            screenColor = if (this.screenColor.startsWith("#", ignoreCase = true))
                this.screenColor else "#" + this.screenColor
        } catch (e: Exception) {
            screenColor
        }
        return screenColor
    }

    /**
     * Color.parseColor throws IllegalArgumentException on text it cannot read, and the catch then
     * gives opaque grey. For example, "FF5722" parses as "#FF5722" to 0xFFFF5722, while an empty
     * string becomes "#", fails and yields 0xFF9E9E9E.
     */
    fun getScreenColorInt(): Int {
        var screenColor: Int
        try {

            screenColor = if (this.screenColor.startsWith("#", ignoreCase = true))
                Color.parseColor(this.screenColor) else Color.parseColor("#" + this.screenColor)
        } catch (e: Exception) {
            screenColor = Color.parseColor("#9E9E9E")
        }
        return screenColor
    }

}
