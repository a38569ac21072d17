/*
 * String keys for an extra app module record's fields; every value is a plain top-level field name
 * with no dotted prefix.
 */
package com.dalnobex.event.networking.response.appmodules;

public final class RMAppExtraModuleFields {
    public static final String ID = "id";
    public static final String EDITION_ID = "editionId";
    public static final String LABEL = "label";
    public static final String LINK_ATTACHMENT = "linkAttachment";
    public static final String LOGIN_REQ = "loginReq";
    public static final String ORDER = "order";
    public static final String PERSONA = "persona";
    public static final String TYPE = "type";

}
