/*
 * Holds the geofence settings (a twelve-hour expiry, a 1609-metre radius and a preference key) and
 * two Realm queries over the stored fences of one edition whose status is not 3. Each query opens
 * the default Realm and closes it in a finally block, so no instance is left open.
 */
package com.dalnobex.event.geofence;

import com.dalnobex.event.networking.response.syncresponse.fencing.RMGeoFence;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

final class Constants {



    private static final String PACKAGE_NAME = "com.google.android.gms.location.Geofence";

    /**
     * Multiplied out below: 12 * 60 * 60 * 1000 = 43,200,000 milliseconds.
     */
    private static final long GEOFENCE_EXPIRATION_IN_HOURS = 12;

    static final String GEOFENCES_ADDED_KEY = "GEOFENCES_ADDED_KEY";

    /**
     * Geofences expire after twelve hours.
     */
    static final long GEOFENCE_EXPIRATION_IN_MILLISECONDS =
            GEOFENCE_EXPIRATION_IN_HOURS * 60 * 60 * 1000;

    static final float GEOFENCE_RADIUS_IN_METERS = 1609; // 1 mile, 1.6 km



    private Constants() {
    }

    public static List<RMGeoFence> getGeoFences(int editionId){
        Realm realm = Realm.getDefaultInstance();
        try {
            // copyFromRealm returns unmanaged copies, so the returned list stays usable after the
            // Realm is closed in the finally block.
            return new ArrayList<>(realm.copyFromRealm(realm.where(RMGeoFence.class).equalTo("editionId", editionId).and().notEqualTo("status", 3).findAll()));
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
    }

    public static long getFencesCount(int editionId){
        Realm realm = Realm.getDefaultInstance();
        try {
            // Uses the same filter as getGeoFences but counts inside the database without copying
            // any objects.
            return realm.where(RMGeoFence.class).equalTo("editionId", editionId).and().notEqualTo("status", 3).count();
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
    }

}
