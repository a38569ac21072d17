/*
 * Holds one user's login session as a Realm record keyed by app id, with an access token, user
 * type, profile text and user, edition and event ids. Defaults come from the init block, and
 * fields change through the explicit get/set methods. Equality, hashing and printing use Apache
 * Commons builders over a subset of the fields.
 */
package com.dalnobex.event.networking.response.user

import com.dalnobex.event.enums.EnumMobilePersona

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder

open class UserSession() : RealmObject() {

    /**
     * As the Realm primary key, appId must be unique among stored sessions.
     */
    @PrimaryKey
    @get:JvmName("propertyAppId") @set:JvmName("propertyAppId") var appId: Int = 0

    @get:JvmName("propertyEditionId") @set:JvmName("propertyEditionId") var editionId: Int = 0

    @get:JvmName("propertyUserId") @set:JvmName("propertyUserId") var userId: Int = 0

    @get:JvmName("propertyEventId") @set:JvmName("propertyEventId") var eventId: Int = 0

    @get:JvmName("propertyAccessToken") @set:JvmName("propertyAccessToken") var accessToken: String? = null

    /**
     * Has no initializer, so the init block must assign it before any read.
     */
    @get:JvmName("propertyUserType") @set:JvmName("propertyUserType") var userType: String

    @get:JvmName("propertyProfileDetail") @set:JvmName("propertyProfileDetail") var profileDetail: String? = null

    /**
     * A new session has an empty access token and profile detail, the guest persona as its type,
     * and every id at zero.
     */
    init {
        accessToken = ""
        userType = EnumMobilePersona.GUEST.string
        profileDetail = ""
    }

    fun getAppId(): Int {
        return appId
    }

    fun setAppId(appId: Int) {
        this.appId = appId
    }

    fun getEditionId(): Int {
        return editionId
    }

    fun setEditionId(editionId: Int) {
        this.editionId = editionId
    }

    fun getUserId(): Int {
        return userId
    }

    fun setUserId(userId: Int) {
        this.userId = userId
    }

    fun getEventId(): Int {
        return eventId
    }

    fun setEventId(eventId: Int) {
        this.eventId = eventId
    }

    fun getAccessToken(): String? {
        return accessToken
    }

    fun setAccessToken(accessToken: String?) {
        this.accessToken = accessToken
    }

    fun getUserType(): String {
        return userType
    }

    fun setUserType(userType: String) {
        this.userType = userType
    }

    fun getProfileDetail(): String? {
        return profileDetail
    }

    fun setProfileDetail(profileDetail: String?) {
        this.profileDetail = profileDetail
    }

    override fun toString(): String {
        return ToStringBuilder(this).append("accessToken", accessToken).append("appId", appId).append("editionId", editionId).append("userId", userId).append("userType", userType).toString()
    }

    /**
     * Uses the same five fields as equals, so eventId and profileDetail change neither the hash
     * nor equality.
     */
    override fun hashCode(): Int {
        return HashCodeBuilder().append(appId).append(accessToken).append(editionId).append(userId).append(userType).toHashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is UserSession) {
            return false
        }
        val rhs = other
        return EqualsBuilder().append(appId, rhs.appId).append(accessToken, rhs.accessToken).append(editionId, rhs.editionId).append(userId, rhs.userId).append(userType, rhs.userType).isEquals
    }

}
