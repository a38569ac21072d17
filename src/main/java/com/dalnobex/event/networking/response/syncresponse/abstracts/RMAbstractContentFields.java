/*
 * Names the fields of an abstract-content record. Its nested class adds dotted paths that reach
 * the linked abstract's fields through "abstractsContentLink". Each path joins the link name, a
 * dot and a name taken from RMAbstractFields, so renaming a field there changes the path here as
 * well.
 */
package com.dalnobex.event.networking.response.syncresponse.abstracts;

public final class RMAbstractContentFields {
    public static final String ID = "id";
    public static final String CONTENT = "content";
    public static final String TYPE = "type";
    public static final String STATUS = "status";
    public static final String ABSTRACT_ID = "abstractId";
    public static final String EDITION_ID = "editionId";
    public static final String UPDATED_AT = "updatedAt";
    public static final String IS_SYNCED = "isSynced";
    public static final String IS_VIMEO = "isVimeo";

    /**
     * Every member is a compile-time constant, so the compiler folds values such as
     * "abstractsContentLink.title" in place. For that reason the cross-references between these
     * classes cause no class-initialisation order problem.
     */
    public static final class ABSTRACTS_CONTENT_LINK {
        public static final String $ = "abstractsContentLink";
        public static final String TITLE = $ + "." + RMAbstractFields.TITLE;
        public static final String AUTHORS = $ + "." + RMAbstractFields.AUTHORS.$;
        public static final String LINK = $ + "." + RMAbstractFields.LINK;
        public static final String THUMBNAIL = $ + "." + RMAbstractFields.THUMBNAIL;
        public static final String DESCRIPTION = $ + "." + RMAbstractFields.DESCRIPTION;
        public static final String ACTIVE = $ + "." + RMAbstractFields.ACTIVE;
        public static final String STATUS = $ + "." + RMAbstractFields.STATUS;
        public static final String ABSTRACT_TYPE_ID = $ + "." + RMAbstractFields.ABSTRACT_TYPE_ID;
        public static final String ABSTRACT_ID = $ + "." + RMAbstractFields.ABSTRACT_ID;
        public static final String EDITION_ID = $ + "." + RMAbstractFields.EDITION_ID;
        public static final String UPDATED_AT = $ + "." + RMAbstractFields.UPDATED_AT;
        public static final String IS_SYNCED = $ + "." + RMAbstractFields.IS_SYNCED;
        /**
         * Only the $ name of the further relation is appended, so this path stops at two segments:
         * "abstractsContentLink.abstractContents".
         */
        public static final String ABSTRACT_CONTENTS = $ + "." + RMAbstractFields.ABSTRACT_CONTENTS.$;
        public static final String LINK_OF_ABSTRACT_TYPE = $ + "." + RMAbstractFields.LINK_OF_ABSTRACT_TYPE.$;
    }
}
