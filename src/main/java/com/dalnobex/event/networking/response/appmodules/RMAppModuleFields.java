/*
 * String keys for an app module record's fields, one constant per key. The values are compared as
 * exact, case-sensitive text, so a misspelt key is not caught by the compiler.
 */
package com.dalnobex.event.networking.response.appmodules;

public final class RMAppModuleFields {
    public static final String APP_MODULE_ID = "appModuleId";
    public static final String EDITION_ID = "editionId";
    public static final String NAME = "name";
    public static final String STATUS = "status";
    public static final String TYPE = "type";
    public static final String DESC = "desc";
    public static final String LOGIN_REQ = "loginReq";
    public static final String MODULE_IDENTIFIER = "moduleIdentifier";
    public static final String MODULE_IDENTIFIER_ARABIC = "moduleIdentifierArabic";
    public static final String MODULE_ORDER = "moduleOrder";
}
