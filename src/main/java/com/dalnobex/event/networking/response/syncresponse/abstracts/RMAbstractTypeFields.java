/*
 * Names the fields of an abstract type, and in the nested class gives dotted paths into the
 * abstracts it holds under "abstracts". The nested values are made from RMAbstractFields names, so
 * they follow any rename there. RMAbstractFields in turn points back here through its
 * linkOfAbstractType paths.
 */
package com.dalnobex.event.networking.response.syncresponse.abstracts;

public final class RMAbstractTypeFields {
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String IMAGE = "image";
    public static final String EDITION_ID = "editionId";
    public static final String STATUS = "status";
    public static final String UPDATED_AT = "updatedAt";
    public static final String ORDER = "order";
    public static final String IS_SYNCED = "isSynced";

    /**
     * Each path is "abstracts." plus an abstract field name, for example "abstracts.active". As
     * constant expressions, these values are fixed at compile time.
     */
    public static final class ABSTRACTS {
        public static final String $ = "abstracts";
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
         * Relations are added by their $ name only, giving "abstracts.linkOfAbstractType" and
         * "abstracts.abstractContents".
         */
        public static final String LINK_OF_ABSTRACT_TYPE = $ + "." + RMAbstractFields.LINK_OF_ABSTRACT_TYPE.$;
        public static final String ABSTRACT_CONTENTS = $ + "." + RMAbstractFields.ABSTRACT_CONTENTS.$;
    }
}
