/*
 * Holds sponsor property names as unprefixed compile-time string constants, so a changed value
 * reaches a reading class only after that class is recompiled.
 */
package com.dalnobex.event.networking.response.syncresponse.sponsors;

public final class RMSponsorFields {
    /**
     * SPONSOR_CATEGORY_ID has the same value, "sponsorCategoryId", as
     * RMSponsorCategoryFields.SPONSOR_CATEGORY_ID, which lets a sponsor be matched to its category
     * by that name.
     */
    public static final String
            ENTITY_EMAIL = "entityEmail",
            UPDATED_AT = "updatedAt",
            EDITION_ID = "editionId",
            ENTITY_ID = "entityId",
            DESCRIPTION = "description",
            EXHIBITOR_ID = "exhibitorId",
            E_POSTER = "ePoster",
            SPONSOR_CATEGORY_ID = "sponsorCategoryId",
            IS_SYNCED = "isSynced",
            STATUS = "status",
            ENTITY_NAME = "entityName",
            SPONSOR_ID = "sponsorId",
            LOGO_DEFINED_SIZE = "logoDefinedSize",
            ENTITY_PHONE = "entityPhone",
            LOGO_THUMBNAIL = "logoThumbnail",
            ENTITY_WEBSITE = "entityWebsite",
            NAME = "name";
}
