/*
 * Lists the field names of an abstract, and through three nested classes gives dotted paths into
 * its authors, its abstract type and its contents. Plain fields are bare names. Each nested class
 * holds its relation name in $ and puts it, with a dot, in front of names from the target's own
 * field class. These classes refer to each other in a cycle: abstract to content and type, and
 * back again. This works because every value is a constant expression that the compiler fixes.
 */
package com.dalnobex.event.networking.response.syncresponse.abstracts;

public final class RMAbstractFields {
    public static final String TITLE = "title";
    public static final String LINK = "link";
    public static final String THUMBNAIL = "thumbnail";
    public static final String DESCRIPTION = "description";
    public static final String ACTIVE = "active";
    public static final String STATUS = "status";
    public static final String ABSTRACT_TYPE_ID = "abstractTypeId";
    public static final String ABSTRACT_ID = "abstractId";
    public static final String EDITION_ID = "editionId";
    public static final String UPDATED_AT = "updatedAt";
    public static final String IS_SYNCED = "isSynced";


    /**
     * Paths into the authors relation, built from RMAuthorFields; for example, $ "authors" plus
     * FIRST_NAME "firstName" gives "authors.firstName". There is no top-level AUTHORS string, so
     * the relation name itself is read as AUTHORS.$.
     */
    public static final class AUTHORS {
        public static final String $ = "authors";
        public static final String ID = $ + "." + RMAuthorFields.ID;
        public static final String FIRST_NAME = $ + "." + RMAuthorFields.FIRST_NAME;
        public static final String LAST_NAME = $ + "." + RMAuthorFields.LAST_NAME;
        public static final String ONLINE = $ + "." + RMAuthorFields.ONLINE;
        public static final String REGISTRATION_ID = $ + "." + RMAuthorFields.REGISTRATION_ID;
        public static final String MEETING_ID = $ + "." + RMAuthorFields.MEETING_ID;
        public static final String CAN_VIEW = $ + "." + RMAuthorFields.CAN_VIEW;
        public static final String STATUS = $ + "." + RMAuthorFields.STATUS;
        public static final String ABSTRACT_ID = $ + "." + RMAuthorFields.ABSTRACT_ID;
        public static final String EDITION_ID = $ + "." + RMAuthorFields.EDITION_ID;
        public static final String UPDATED_AT = $ + "." + RMAuthorFields.UPDATED_AT;
        public static final String IS_SYNCED = $ + "." + RMAuthorFields.IS_SYNCED;
    }

    /**
     * Paths into the abstract type, reached through "linkOfAbstractType" and named from
     * RMAbstractTypeFields; for example, ORDER becomes "linkOfAbstractType.order".
     */
    public static final class LINK_OF_ABSTRACT_TYPE {
        public static final String $ = "linkOfAbstractType";
        public static final String ID = $ + "." + RMAbstractTypeFields.ID;
        public static final String NAME = $ + "." + RMAbstractTypeFields.NAME;
        public static final String DESCRIPTION = $ + "." + RMAbstractTypeFields.DESCRIPTION;
        public static final String IMAGE = $ + "." + RMAbstractTypeFields.IMAGE;
        public static final String EDITION_ID = $ + "." + RMAbstractTypeFields.EDITION_ID;
        public static final String STATUS = $ + "." + RMAbstractTypeFields.STATUS;
        public static final String UPDATED_AT = $ + "." + RMAbstractTypeFields.UPDATED_AT;
        public static final String ORDER = $ + "." + RMAbstractTypeFields.ORDER;
        public static final String IS_SYNCED = $ + "." + RMAbstractTypeFields.IS_SYNCED;
        /**
         * Appends only RMAbstractTypeFields.ABSTRACTS.$, not a full path, giving
         * "linkOfAbstractType.abstracts". Because the back-reference goes no deeper, the constants
         * stay finite despite the cycle.
         */
        public static final String ABSTRACTS = $ + "." + RMAbstractTypeFields.ABSTRACTS.$;
    }

    /**
     * Paths into the contents relation, named from RMAbstractContentFields; for example, IS_VIMEO
     * becomes "abstractContents.isVimeo".
     */
    public static final class ABSTRACT_CONTENTS {
        public static final String $ = "abstractContents";
        public static final String ID = $ + "." + RMAbstractContentFields.ID;
        public static final String CONTENT = $ + "." + RMAbstractContentFields.CONTENT;
        public static final String TYPE = $ + "." + RMAbstractContentFields.TYPE;
        public static final String STATUS = $ + "." + RMAbstractContentFields.STATUS;
        public static final String ABSTRACT_ID = $ + "." + RMAbstractContentFields.ABSTRACT_ID;
        public static final String EDITION_ID = $ + "." + RMAbstractContentFields.EDITION_ID;
        public static final String UPDATED_AT = $ + "." + RMAbstractContentFields.UPDATED_AT;
        public static final String IS_SYNCED = $ + "." + RMAbstractContentFields.IS_SYNCED;
        public static final String IS_VIMEO = $ + "." + RMAbstractContentFields.IS_VIMEO;
        /**
         * Reaches the link from content back to an abstract as
         * "abstractContents.abstractsContentLink". A field beyond it would need another segment
         * joined on by hand.
         */
        public static final String ABSTRACTS_CONTENT_LINK = $ + "." + RMAbstractContentFields.ABSTRACTS_CONTENT_LINK.$;
    }
}
