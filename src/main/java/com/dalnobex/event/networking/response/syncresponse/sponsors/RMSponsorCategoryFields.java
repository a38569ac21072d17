/*
 * Holds sponsor-category property names as unprefixed compile-time string constants, each copied
 * by Java into any class that reads it.
 */
package com.dalnobex.event.networking.response.syncresponse.sponsors;

public final class RMSponsorCategoryFields {
    public static final String
            ORDER = "order",
            NAME = "name",
            UPDATED_AT = "updatedAt",
            STATUS = "status",
            EDITION_ID = "editionId",
            DESCRIPTION = "description",
            SPONSOR_CATEGORY_ID = "sponsorCategoryId",
            IS_SYNCED = "isSynced",
            IMAGE = "image";
}
