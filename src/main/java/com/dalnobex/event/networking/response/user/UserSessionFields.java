/*
 * Holds the string keys of a user session's fields: edition, app and event ids, the user id and
 * type, the access token and the profile detail, with no nested link paths.
 */
package com.dalnobex.event.networking.response.user;

public final class UserSessionFields {

    public static final String EDITION_ID = "editionId";
    public static final String APP_ID = "appId";
    public static final String EVENT_ID = "eventId";
    public static final String PROFILE_DETAIL = "profileDetail";
    public static final String ACCESS_TOKEN = "accessToken";
    public static final String USER_TYPE = "userType";
    public static final String USER_ID = "userId";
}
