/*
 * Upgrades a stored Realm database schema from an older version to the current layout, one version
 * step at a time. Realm calls migrate with the stored and target versions, and a chain of version
 * blocks edits the shared RealmSchema in order. Each block runs only when the local oldVersion
 * equals its number, then increments that local copy so the next block also matches. A database at
 * version 3, for example, skips the version 1 and 2 blocks and runs the version 3 through 11
 * blocks in that one call. Later blocks link to classes that earlier blocks or earlier statements
 * create, so the order of the blocks and of the statements inside them matters.
 */
package com.dalnobex.event.dao.db.migrations;

import android.util.Log;

import com.dalnobex.event.enums.EnumMobilePersona;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;
import java.util.Objects;

/**
 * Realm uses this as the migration in its configuration and calls migrate when the stored schema
 * version is lower than the configured one.
 */
public class Migrations implements RealmMigration {

    /**
     * Holds no fields, so each migrate call depends only on its arguments.
     */
    public Migrations() {
    }

    /**
     * Works entirely through DynamicRealm's string-keyed schema, so it never touches the model
     * classes. newVersion is only logged; the chain always stops after the version 11 block,
     * whatever newVersion is.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // Logs the from and to versions under a fixed tag for tracing.
        Log.d("RealmCompact", oldVersion + "--" + newVersion);
        RealmSchema schema = realm.getSchema();

        /************* Version 1 *************/
        if (oldVersion == 1) {
            // Objects.requireNonNull fails the migration with a NullPointerException right here if
            // RMRegistration is missing. Because the new field is REQUIRED, existing rows need a
            // value, so transform writes the GUEST persona value into every existing registration.
            Objects.requireNonNull(schema.get("RMRegistration"))
                    .addField("mobilePersona", Integer.class, FieldAttribute.REQUIRED)
                    .transform(obj -> obj.set("mobilePersona", EnumMobilePersona.GUEST.getValue()));

            // Existing registrations get an empty string, which satisfies REQUIRED without
            // choosing a colour.
            Objects.requireNonNull(schema.get("RMRegistration"))
                    .addField("screenColor", String.class, FieldAttribute.REQUIRED)
                    .transform(obj -> obj.set("screenColor", ""));

            // Same pattern on RMAppModule: a non-null field backfilled with an empty string.
            Objects.requireNonNull(schema.get("RMAppModule"))
                    .addField("moduleIdentifier", String.class, FieldAttribute.REQUIRED)
                    .transform(obj -> obj.set("moduleIdentifier", ""));

            // A newly created class has no rows, so no transform is needed. title is added without
            // REQUIRED, so it is the only field here that can hold null; int fields are primitive
            // and non-null anyway.
            schema.create("RMAds")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("title", String.class)
                    .addField("url", String.class, FieldAttribute.REQUIRED)
                    .addField("isSkippable", int.class, FieldAttribute.REQUIRED)
                    .addField("type", int.class, FieldAttribute.REQUIRED)
                    .addField("stayTime", int.class, FieldAttribute.REQUIRED)
                    .addField("showTime", int.class, FieldAttribute.REQUIRED)
                    .addField("updatedAt", Date.class, FieldAttribute.REQUIRED)
                    .addField("fullImagePath", String.class, FieldAttribute.REQUIRED)
                    .addField("status", int.class, FieldAttribute.REQUIRED)
                    .addField("isSynced", Boolean.class, FieldAttribute.REQUIRED)
                    .addField("editionId", int.class, FieldAttribute.REQUIRED)
                    .addField("image", String.class, FieldAttribute.REQUIRED);

            // company and phone are the only nullable fields; the rest are REQUIRED strings or
            // primitive ints.
            schema.create("RMConnection")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("email", String.class, FieldAttribute.REQUIRED)
                    .addField("company", String.class)
                    .addField("name", String.class, FieldAttribute.REQUIRED)
                    .addField("firstName", String.class, FieldAttribute.REQUIRED)
                    .addField("lastName", String.class, FieldAttribute.REQUIRED)
                    .addField("phone", String.class)
                    .addField("registrationId", int.class, FieldAttribute.REQUIRED)
                    .addField("editionId", int.class, FieldAttribute.REQUIRED);
            // Moves the local version on so the version 2 block runs next in this same call.
            oldVersion++;
        }
        /************* Version 2 *************/
        if (oldVersion == 2) {
            // Existing sponsor categories all get order 0, so they tie until new data sets the
            // order.
            Objects.requireNonNull(schema.get("RMSponsorCategory"))
                    .addField("order", Integer.class, FieldAttribute.REQUIRED)
                    .transform(obj -> obj.set("order", 0));
            oldVersion++;
        }
        /************* Version 3 *************/
        if (oldVersion == 3) {
            // New class with no rows, so no transform; every field is non-null.
            schema.create("RMNote")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("title", String.class, FieldAttribute.REQUIRED)
                    .addField("notes", String.class, FieldAttribute.REQUIRED)
                    .addField("createdAt", Date.class, FieldAttribute.REQUIRED)
                    .addField("updatedAt", Date.class, FieldAttribute.REQUIRED)
                    .addField("status", int.class, FieldAttribute.REQUIRED)
                    .addField("isSynced", Boolean.class, FieldAttribute.REQUIRED)
                    .addField("editionId", int.class, FieldAttribute.REQUIRED)
                    .addField("userId", int.class, FieldAttribute.REQUIRED);
            oldVersion++;
        }
        /************* Version 4 *************/
        if (oldVersion == 4) {
            // Same create-only pattern as RMNote, keyed by an int id.
            schema.create("RMAppExtraModule")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("label", String.class, FieldAttribute.REQUIRED)
                    .addField("linkAttachment", String.class, FieldAttribute.REQUIRED)
                    .addField("type", int.class, FieldAttribute.REQUIRED)
                    .addField("loginReq", int.class, FieldAttribute.REQUIRED)
                    .addField("order", int.class, FieldAttribute.REQUIRED)
                    .addField("editionId", int.class, FieldAttribute.REQUIRED)
                    .addField("persona", int.class, FieldAttribute.REQUIRED);
            oldVersion++;
        }
        /************* Version 5 *************/
        if (oldVersion == 5) {
            // The existence check lets this run on a database that already has RMTrack. RMTrack
            // must exist before the RMLecture link below, which looks it up with requireNonNull.
            if (schema.get("RMTrack") == null) {
                schema.create("RMTrack")
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                        .addField("trackName", String.class, FieldAttribute.REQUIRED)
                        .addField("editionId", int.class, FieldAttribute.REQUIRED)
                        .addField("status", int.class, FieldAttribute.REQUIRED)
                        .addField("isSynced", Boolean.class, FieldAttribute.REQUIRED)
                        .addField("updatedAt", Date.class, FieldAttribute.REQUIRED);
            }

            // The whole RMLecture change is skipped if the class is absent, so the RMTrack link is
            // also skipped.
            if (schema.get("RMLecture") != null) {
                // sessionTrackId is added without REQUIRED, so it is nullable and existing
                // lectures are set to null.
                Objects.requireNonNull(schema.get("RMLecture"))
                        .addField("sessionTrackId", Integer.class)
                        .transform(obj -> obj.set("sessionTrackId", null));

                // Adds a link from each lecture to RMTrack; existing lectures start with no linked
                // track.
                Objects.requireNonNull(schema.get("RMLecture"))
                        .addRealmObjectField("track", Objects.requireNonNull(schema.get("RMTrack")))
                        .transform(obj -> obj.set("track", null));
            }


            oldVersion++;
        }

        /************* Version 6 *************/
        if (oldVersion == 6L) {
            // Existing modules get an empty string for the new non-null field, as moduleIdentifier
            // did in version 1.
            if (schema.get("RMAppModule") != null) {
                Objects.requireNonNull(schema.get("RMAppModule"))
                        .addField("moduleIdentifierArabic", String.class, FieldAttribute.REQUIRED)
                        .transform(obj -> obj.set("moduleIdentifierArabic", ""));
            }
            oldVersion++;
        }
        /************* Version 7 *************/
        if (oldVersion == 7L) {
            // The id is a REQUIRED String primary key. The session link looks up RMSession with
            // requireNonNull, so the migration fails with a NullPointerException if that class
            // does not exist.
            if (schema.get("RMCmeSession") == null) {
                RealmObjectSchema realmObjectSchema = schema.create("RMCmeSession")
                        .addField("id", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                        .addField("cmeCode", String.class, FieldAttribute.REQUIRED)
                        .addField("editionId", int.class, FieldAttribute.REQUIRED)
                        .addField("userId", int.class, FieldAttribute.REQUIRED)
                        .addField("status", int.class, FieldAttribute.REQUIRED)
                        .addField("isSynced", Boolean.class, FieldAttribute.REQUIRED)
                        .addField("updatedAt", Date.class, FieldAttribute.REQUIRED)
                        .addField("createdAt", Date.class, FieldAttribute.REQUIRED)
                        .addField("sessionId", int.class, FieldAttribute.REQUIRED);
                realmObjectSchema.addRealmObjectField("session", Objects.requireNonNull(schema.get("RMSession")));
            }

            // Mirrors RMCmeSession but links to RMLecture and stores lectureId instead of
            // sessionId.
            if (schema.get("RMCmeLecture") == null) {
                RealmObjectSchema realmObjectSchema = schema.create("RMCmeLecture")
                        .addField("id", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                        .addField("cmeCode", String.class, FieldAttribute.REQUIRED)
                        .addField("editionId", int.class, FieldAttribute.REQUIRED)
                        .addField("userId", int.class, FieldAttribute.REQUIRED)
                        .addField("status", int.class, FieldAttribute.REQUIRED)
                        .addField("isSynced", Boolean.class, FieldAttribute.REQUIRED)
                        .addField("updatedAt", Date.class, FieldAttribute.REQUIRED)
                        .addField("createdAt", Date.class, FieldAttribute.REQUIRED)
                        .addField("lectureId", int.class, FieldAttribute.REQUIRED);
                realmObjectSchema.addRealmObjectField("lecture", Objects.requireNonNull(schema.get("RMLecture")));
            }


            // Existing editions start with both flags false. The version 9 block removes these two
            // fields again, so a database that starts below 9 gets them here and loses them two
            // steps later in the same call.
            if (schema.get("RMAppEdition") != null) {
                Objects.requireNonNull(schema.get("RMAppEdition"))
                        .addField("sessionBased", Boolean.class, FieldAttribute.REQUIRED)
                        .transform(obj -> obj.set("sessionBased", false));
                Objects.requireNonNull(schema.get("RMAppEdition"))
                        .addField("lectureBased", Boolean.class, FieldAttribute.REQUIRED)
                        .transform(obj -> obj.set("lectureBased", false));
            }

            oldVersion++;
        }

        /************* Version 8 *************/
        if (oldVersion == 8L) {
            // The id is a boxed Integer marked REQUIRED, so the key can never be null.
            if (schema.get("RMLocalNotification") == null) {
                schema.create("RMLocalNotification")
                        .addField("id", Integer.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                        .addField("userId", int.class, FieldAttribute.REQUIRED)
                        .addField("editionId", int.class, FieldAttribute.REQUIRED)
                        .addField("notificationTag", String.class, FieldAttribute.REQUIRED)
                        .addField("lectureTitle", String.class, FieldAttribute.REQUIRED)
                        .addField("lectureLocation", String.class, FieldAttribute.REQUIRED);
            }
            oldVersion++;
        }

        /************* Version 9 *************/
        if (oldVersion == 9L) {
            // Keyed by editionId, so there is at most one configuration per edition. It must exist
            // before the RMAppEdition link below, and it holds sessionBased and lectureBased as
            // Integers instead of the booleans that were on RMAppEdition.
            if (schema.get("RMCpdConfiguration") == null) {
                schema.create("RMCpdConfiguration")
                        .addField("editionId", int.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                        .addField("sessionBased", Integer.class, FieldAttribute.REQUIRED)
                        .addField("lectureBased", Integer.class, FieldAttribute.REQUIRED);
            }

            // Created before RMExhibitorBrochure, whose myBag link looks it up with
            // requireNonNull.
            if (schema.get("RMMyBag") == null) {
                schema.create("RMMyBag")
                        .addField("id", Integer.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                        .addField("status", Integer.class, FieldAttribute.REQUIRED)
                        .addField("userId", Integer.class, FieldAttribute.REQUIRED)
                        .addField("isSynced", Boolean.class, FieldAttribute.REQUIRED)
                        .addField("updatedAt", Date.class, FieldAttribute.REQUIRED)
                        .addField("editionId", int.class, FieldAttribute.REQUIRED);
            }
            // Latitude, longitude and radius are REQUIRED boxed Doubles, so none of them can be
            // null.
            if (schema.get("RMGeoFence") == null) {
                schema.create("RMGeoFence")
                        .addField("id", Integer.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                        .addField("entryMessage", String.class, FieldAttribute.REQUIRED)
                        .addField("exitMessage", String.class, FieldAttribute.REQUIRED)
                        .addField("latitude", Double.class, FieldAttribute.REQUIRED)
                        .addField("longitude", Double.class, FieldAttribute.REQUIRED)
                        .addField("radius", Double.class, FieldAttribute.REQUIRED)
                        .addField("status", int.class, FieldAttribute.REQUIRED)
                        .addField("isSynced", Boolean.class, FieldAttribute.REQUIRED)
                        .addField("updatedAt", Date.class, FieldAttribute.REQUIRED)
                        .addField("editionId", int.class, FieldAttribute.REQUIRED);
            }


            // Drops the two boolean flags added in the version 7 block.
            if (schema.get("RMAppEdition") != null) {
                Objects.requireNonNull(schema.get("RMAppEdition"))
                        .removeField("sessionBased")
                        .removeField("lectureBased");

                // Replaces them with a link to RMCpdConfiguration; every existing edition is set
                // to no configuration, and the flags are not copied across.
                Objects.requireNonNull(schema.get("RMAppEdition"))
                        .addRealmObjectField("cpdConfiguration",
                                Objects.requireNonNull(schema.get("RMCpdConfiguration")))
                        .transform(obj -> obj.set("cpdConfiguration", null));
            }


            // Each brochure links to an RMMyBag object, which the earlier step in this block makes
            // sure exists.
            if (schema.get("RMExhibitorBrochure") == null) {
                RealmObjectSchema realmObjectSchema = schema.create("RMExhibitorBrochure")
                        .addField("id", Integer.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                        .addField("exhibitorId", Integer.class, FieldAttribute.REQUIRED)
                        .addField("name", String.class, FieldAttribute.REQUIRED)
                        .addField("description", String.class, FieldAttribute.REQUIRED)
                        .addField("files", String.class, FieldAttribute.REQUIRED)
                        .addField("approved", Integer.class, FieldAttribute.REQUIRED)
                        .addField("status", Integer.class, FieldAttribute.REQUIRED)
                        .addField("isSynced", Boolean.class, FieldAttribute.REQUIRED)
                        .addField("updatedAt", Date.class, FieldAttribute.REQUIRED)
                        .addField("editionId", Integer.class, FieldAttribute.REQUIRED);

                realmObjectSchema.addRealmObjectField("myBag", Objects.requireNonNull(schema.get("RMMyBag")));
            }

            // Adds a list of brochures to each exhibitor; RMExhibitorBrochure exists at this point
            // because the step above creates it when missing.
            if (schema.get("RMExhibitor") != null) {
                Objects.requireNonNull(schema.get("RMExhibitor"))
                        .addRealmListField("exBrochureList", Objects.requireNonNull(schema.get("RMExhibitorBrochure")));
            }


            // This class and the two after it gain the same REQUIRED userId, with every existing
            // row set to 0; each is skipped when its class is absent.
            if (schema.get("RMFavoriteProduct") != null) {
                Objects.requireNonNull(schema.get("RMFavoriteProduct"))
                        .addField("userId", Integer.class, FieldAttribute.REQUIRED)
                        .transform(obj -> obj.set("userId", 0));
            }
            if (schema.get("RMFavoriteExhibitor") != null) {
                Objects.requireNonNull(schema.get("RMFavoriteExhibitor"))
                        .addField("userId", Integer.class, FieldAttribute.REQUIRED)
                        .transform(obj -> obj.set("userId", 0));
            }
            if (schema.get("RMAgenda") != null) {
                Objects.requireNonNull(schema.get("RMAgenda"))
                        .addField("userId", Integer.class, FieldAttribute.REQUIRED)
                        .transform(obj -> obj.set("userId", 0));
            }

            oldVersion++;
        }

        /************* Version 10 *************/
        if (oldVersion == 10) {
            // Unlike most later steps, there is no existence check here: a missing RMRegistration
            // fails the migration at requireNonNull.
            Objects.requireNonNull(schema.get("RMRegistration"))
                    .addField("b2bStatus", Integer.class, FieldAttribute.REQUIRED)
                    .transform(obj -> obj.set("b2bStatus", 0));
            // Existing registrations get 0 for both new integer fields.
            Objects.requireNonNull(schema.get("RMRegistration"))
                    .addField("b2bCompletionProfile", Integer.class, FieldAttribute.REQUIRED)
                    .transform(obj -> obj.set("b2bCompletionProfile", 0));

            // Moves into the version 11 block, the last step in the chain.
            oldVersion++;
        }

        /************* Version 11 *************/
        if (oldVersion == 11) {
            // Value must exist before MatchMakingInterest, whose list field looks it up with
            // requireNonNull. It has no primary key.
            if (schema.get("Value") == null) {
                schema.create("Value")
                        .addField("label", String.class, FieldAttribute.REQUIRED)
                        .addField("selected", Integer.class, FieldAttribute.REQUIRED);
            }

            // Each interest holds a question and an ordered list of Value objects.
            if (schema.get("MatchMakingInterest") == null) {
                schema.create("MatchMakingInterest")
                        .addField("question", String.class, FieldAttribute.REQUIRED)
                        .addRealmListField("values", Objects.requireNonNull(schema.get("Value")));
            }

            // name is nullable because it is added without REQUIRED; the same holds for
            // countryName and flagImage below.
            if (schema.get("JobTitle") == null) {
                schema.create("JobTitle")
                        .addField("jobTitleId", Integer.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                        .addField("name", String.class);
            }

            if (schema.get("Country") == null) {
                schema.create("Country")
                        .addField("countryId", Integer.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                        .addField("countryName", String.class)
                        .addField("flagImage", String.class);
            }

            // addRealmListField with String.class makes a list of plain strings, not of linked
            // objects.
            if (schema.get("ClientMatchmakingCriterias") == null) {
                schema.create("ClientMatchmakingCriterias")
                        .addField("matchmakingCriteriaPercentage", Integer.class, FieldAttribute.REQUIRED)
                        .addRealmListField("matchmakingHtml", String.class);
            }

            // Details must exist before Participant, whose details link looks it up with
            // requireNonNull.
            if (schema.get("Details") == null) {
                schema.create("Details")
                        .addField("entityName", String.class, FieldAttribute.REQUIRED)
                        .addField("name", String.class, FieldAttribute.REQUIRED);
            }

            // Host and Invitee each hold only a REQUIRED name and have no primary key.
            if (schema.get("Host") == null) {
                schema.create("Host")
                        .addField("name", String.class, FieldAttribute.REQUIRED);
            }

            if (schema.get("Invitee") == null) {
                schema.create("Invitee")
                        .addField("name", String.class, FieldAttribute.REQUIRED);
            }

            // Location and SubLocation below are keyed by REQUIRED boxed Integer ids.
            if (schema.get("Location") == null) {
                schema.create("Location")
                        .addField("locationId", Integer.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                        .addField("locationName", String.class, FieldAttribute.REQUIRED);
            }

            if (schema.get("SubLocation") == null) {
                schema.create("SubLocation")
                        .addField("subLocationId", Integer.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                        .addField("subLocationName", String.class, FieldAttribute.REQUIRED);
            }
            // Last step of the version 11 block: after the Participant class is created, its link
            // to Details is added in a separate call, and oldVersion is not incremented after this
            // block.
            if (schema.get("Participant") == null) {
                RealmObjectSchema realmObjectSchema = schema.create("Participant")
                        .addField("meetingParticipantId", Integer.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY);
                realmObjectSchema.addRealmObjectField("details", Objects.requireNonNull(schema.get("Details")));
            }
        }

    }
}
