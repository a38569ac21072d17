/*
 * Maps the Meeting model onto a Realm table row. Each realmGet$/realmSet$ accessor reads or writes
 * one column of the row held in proxyState, using column keys resolved once into
 * MeetingColumnInfo. A proxy can only be built while a thread-local object context holds its
 * realm, row and column info, and realm$injectObjectContext pulls them out of it, so callers set
 * the context, construct, then clear it. Static helpers move data in from JSON objects, JSON
 * streams and unmanaged Meeting graphs, and out to detached copies. Linked Host, Invitee,
 * Location, SubLocation and Participant values are delegated to those types' own proxies, and
 * identity maps break cycles.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnobex.event.networking.b2b.meeting.Host;
import com.dalnobex.event.networking.b2b.meeting.Invitee;
import com.dalnobex.event.networking.b2b.meeting.Location;
import com.dalnobex.event.networking.b2b.meeting.Meeting;
import com.dalnobex.event.networking.b2b.meeting.Participant;
import com.dalnobex.event.networking.b2b.meeting.SubLocation;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends Meeting so a managed object can stand wherever the model type is expected. Every
 * accessor override redirects to the backing row, so a managed instance never reads the Java
 * fields it inherits; values live only in the table columns addressed through columnInfo.
 */
@SuppressWarnings("all")
public class com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy extends Meeting implements RealmObjectProxy, com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface {

  /**
   * Holds the 34 column keys of the Meeting table, one per persisted property, so accessors never
   * look a column up by name on each call. Keys belong to the schema they were resolved against,
   * and an instance is filled either from an OsSchemaInfo or by copying another MeetingColumnInfo.
   */
  static final class MeetingColumnInfo extends ColumnInfo {
    /**
     * Each field stores the key of the column with the same property name; the order follows
     * createExpectedObjectSchemaInfo. A key left unset keeps Java's default of 0 instead of the
     * real key.
     */
    long currentServerTimeColKey;
    long dateOfMeetingColKey;
    long durationOfMeetingColKey;
    long endOfMeetingColKey;
    /**
     * Keys for single-object link columns; invitee, location and subLocation follow the same
     * pattern. The scalar hostId, inviteeId, locationId and subLocationId columns are separate
     * integer columns, written independently of these links everywhere in this file.
     */
    long hostColKey;
    long hostIdColKey;
    long inviteeColKey;
    long inviteeIdColKey;
    long userIdColKey;
    long isVirtualColKey;
    long locationColKey;
    long locationIdColKey;
    long meetingIdColKey;
    long meetingStartedColKey;
    long meetingStatusColKey;
    /**
     * Key of the LIST column that holds links to Participant rows, read through getModelList
     * rather than a scalar getter.
     */
    long participantsColKey;
    long startOfMeetingColKey;
    long statusColKey;
    long subLocationColKey;
    long subLocationIdColKey;
    long recommendedOrMmcColKey;
    long inviteeProfileImageColKey;
    long hostProfileImageColKey;
    long proposedByColKey;
    long reasonForDeclineColKey;
    long reasonForNotAttendColKey;
    long cancelledUserIdColKey;
    long commentColKey;
    long hostCheckInColKey;
    long hostCheckOutColKey;
    long inviteeCheckInColKey;
    long inviteeCheckOutColKey;
    long meetingTypeIdColKey;
    long meetingDateColKey;

    /**
     * Resolves every key from the schema's Meeting entry. super(34) sizes the base for the 34
     * columns added below, and each addColumnDetails call takes the Java field name and the
     * internal column name (identical here) and returns that column's key. Adding or removing a
     * property means changing this count, this list, copy(src, dst) and
     * createExpectedObjectSchemaInfo together, or keys and schema fall out of step.
     */
    MeetingColumnInfo(OsSchemaInfo schemaInfo) {
      super(34);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Meeting");
      this.currentServerTimeColKey = addColumnDetails("currentServerTime", "currentServerTime", objectSchemaInfo);
      this.dateOfMeetingColKey = addColumnDetails("dateOfMeeting", "dateOfMeeting", objectSchemaInfo);
      this.durationOfMeetingColKey = addColumnDetails("durationOfMeeting", "durationOfMeeting", objectSchemaInfo);
      this.endOfMeetingColKey = addColumnDetails("endOfMeeting", "endOfMeeting", objectSchemaInfo);
      this.hostColKey = addColumnDetails("host", "host", objectSchemaInfo);
      this.hostIdColKey = addColumnDetails("hostId", "hostId", objectSchemaInfo);
      this.inviteeColKey = addColumnDetails("invitee", "invitee", objectSchemaInfo);
      this.inviteeIdColKey = addColumnDetails("inviteeId", "inviteeId", objectSchemaInfo);
      this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
      this.isVirtualColKey = addColumnDetails("isVirtual", "isVirtual", objectSchemaInfo);
      this.locationColKey = addColumnDetails("location", "location", objectSchemaInfo);
      this.locationIdColKey = addColumnDetails("locationId", "locationId", objectSchemaInfo);
      this.meetingIdColKey = addColumnDetails("meetingId", "meetingId", objectSchemaInfo);
      this.meetingStartedColKey = addColumnDetails("meetingStarted", "meetingStarted", objectSchemaInfo);
      this.meetingStatusColKey = addColumnDetails("meetingStatus", "meetingStatus", objectSchemaInfo);
      this.participantsColKey = addColumnDetails("participants", "participants", objectSchemaInfo);
      this.startOfMeetingColKey = addColumnDetails("startOfMeeting", "startOfMeeting", objectSchemaInfo);
      this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
      this.subLocationColKey = addColumnDetails("subLocation", "subLocation", objectSchemaInfo);
      this.subLocationIdColKey = addColumnDetails("subLocationId", "subLocationId", objectSchemaInfo);
      this.recommendedOrMmcColKey = addColumnDetails("recommendedOrMmc", "recommendedOrMmc", objectSchemaInfo);
      this.inviteeProfileImageColKey = addColumnDetails("inviteeProfileImage", "inviteeProfileImage", objectSchemaInfo);
      this.hostProfileImageColKey = addColumnDetails("hostProfileImage", "hostProfileImage", objectSchemaInfo);
      this.proposedByColKey = addColumnDetails("proposedBy", "proposedBy", objectSchemaInfo);
      this.reasonForDeclineColKey = addColumnDetails("reasonForDecline", "reasonForDecline", objectSchemaInfo);
      this.reasonForNotAttendColKey = addColumnDetails("reasonForNotAttend", "reasonForNotAttend", objectSchemaInfo);
      this.cancelledUserIdColKey = addColumnDetails("cancelledUserId", "cancelledUserId", objectSchemaInfo);
      this.commentColKey = addColumnDetails("comment", "comment", objectSchemaInfo);
      this.hostCheckInColKey = addColumnDetails("hostCheckIn", "hostCheckIn", objectSchemaInfo);
      this.hostCheckOutColKey = addColumnDetails("hostCheckOut", "hostCheckOut", objectSchemaInfo);
      this.inviteeCheckInColKey = addColumnDetails("inviteeCheckIn", "inviteeCheckIn", objectSchemaInfo);
      this.inviteeCheckOutColKey = addColumnDetails("inviteeCheckOut", "inviteeCheckOut", objectSchemaInfo);
      this.meetingTypeIdColKey = addColumnDetails("meetingTypeId", "meetingTypeId", objectSchemaInfo);
      this.meetingDateColKey = addColumnDetails("meetingDate", "meetingDate", objectSchemaInfo);
    }

    /**
     * Copy constructor: the base receives the mutability flag, then copy(src, this) transfers
     * every key from src.
     */
    MeetingColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns a fresh instance carrying the same keys and the requested mutability, built through
     * the copy constructor above.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new MeetingColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final MeetingColumnInfo src = (MeetingColumnInfo) rawSrc;
      final MeetingColumnInfo dst = (MeetingColumnInfo) rawDst;
      dst.currentServerTimeColKey = src.currentServerTimeColKey;
      dst.dateOfMeetingColKey = src.dateOfMeetingColKey;
      dst.durationOfMeetingColKey = src.durationOfMeetingColKey;
      dst.endOfMeetingColKey = src.endOfMeetingColKey;
      dst.hostColKey = src.hostColKey;
      dst.hostIdColKey = src.hostIdColKey;
      dst.inviteeColKey = src.inviteeColKey;
      dst.inviteeIdColKey = src.inviteeIdColKey;
      dst.userIdColKey = src.userIdColKey;
      dst.isVirtualColKey = src.isVirtualColKey;
      dst.locationColKey = src.locationColKey;
      dst.locationIdColKey = src.locationIdColKey;
      dst.meetingIdColKey = src.meetingIdColKey;
      dst.meetingStartedColKey = src.meetingStartedColKey;
      dst.meetingStatusColKey = src.meetingStatusColKey;
      dst.participantsColKey = src.participantsColKey;
      dst.startOfMeetingColKey = src.startOfMeetingColKey;
      dst.statusColKey = src.statusColKey;
      dst.subLocationColKey = src.subLocationColKey;
      dst.subLocationIdColKey = src.subLocationIdColKey;
      dst.recommendedOrMmcColKey = src.recommendedOrMmcColKey;
      dst.inviteeProfileImageColKey = src.inviteeProfileImageColKey;
      dst.hostProfileImageColKey = src.hostProfileImageColKey;
      dst.proposedByColKey = src.proposedByColKey;
      dst.reasonForDeclineColKey = src.reasonForDeclineColKey;
      dst.reasonForNotAttendColKey = src.reasonForNotAttendColKey;
      dst.cancelledUserIdColKey = src.cancelledUserIdColKey;
      dst.commentColKey = src.commentColKey;
      dst.hostCheckInColKey = src.hostCheckInColKey;
      dst.hostCheckOutColKey = src.hostCheckOutColKey;
      dst.inviteeCheckInColKey = src.inviteeCheckInColKey;
      dst.inviteeCheckOutColKey = src.inviteeCheckOutColKey;
      dst.meetingTypeIdColKey = src.meetingTypeIdColKey;
      dst.meetingDateColKey = src.meetingDateColKey;
    }
  }

  /**
   * Built once when the class is initialised and returned unchanged by
   * getExpectedObjectSchemaInfo; it describes the table layout this proxy expects.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for the realm this proxy belongs to, taken from the object context in
   * realm$injectObjectContext.
   */
  private MeetingColumnInfo columnInfo;
  /**
   * Holds the realm, row, default-value flag and excluded field names. Every accessor goes through
   * it, so it has to be set before any accessor runs.
   */
  private ProxyState<Meeting> proxyState;
  /**
   * Lazily created wrapper around the row's participants list, reused by later
   * realmGet$participants calls on this proxy.
   */
  private RealmList<Participant> participantsRealmList;

  /**
   * Marks construction finished, so setters called from here on take the normal write path instead
   * of the default-value path. proxyState must already be non-null when this body runs, that is,
   * realm$injectObjectContext must have run with a context in place; otherwise this line throws
   * NullPointerException.
   */
  com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies realm, row, column info, default-value flag and excluded fields from the thread-local
   * object context into a new ProxyState. The early return makes a second call a no-op, so a proxy
   * that is already bound is never rebound to another row.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // The context is filled by the caller just before this proxy is constructed and cleared right
    // after (see newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject), so it is only
    // meaningful during construction.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (MeetingColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Meeting>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$currentServerTime() {
    // Validates the realm before reading, so use of a closed realm or use from another thread
    // fails here instead of reading the row. currentServerTime is a required string column, so the
    // stored value comes back without a null branch.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currentServerTimeColKey);
  }

  @Override
  public void realmSet$currentServerTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'currentServerTime' to null.");
      }
      row.getTable().setString(columnInfo.currentServerTimeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'currentServerTime' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.currentServerTimeColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$dateOfMeeting() {
    // Same read pattern as currentServerTime. dateOfMeeting is a required string column, separate
    // from the DATE column meetingDate.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateOfMeetingColKey);
  }

  @Override
  public void realmSet$dateOfMeeting(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'dateOfMeeting' to null.");
      }
      row.getTable().setString(columnInfo.dateOfMeetingColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'dateOfMeeting' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.dateOfMeetingColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$durationOfMeeting() {
    proxyState.getRealm$realm().checkIfValid();
    // Integer columns are stored as long. A value written through the int setter round-trips
    // unchanged through this cast.
    return (int) proxyState.getRow$realm().getLong(columnInfo.durationOfMeetingColKey);
  }

  @Override
  public void realmSet$durationOfMeeting(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.durationOfMeetingColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.durationOfMeetingColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$endOfMeeting() {
    // Required string column read directly; see the pattern in realmGet$currentServerTime.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endOfMeetingColKey);
  }

  @Override
  public void realmSet$endOfMeeting(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'endOfMeeting' to null.");
      }
      row.getTable().setString(columnInfo.endOfMeetingColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'endOfMeeting' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.endOfMeetingColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Host realmGet$host() {
    // An empty link returns null. Otherwise the realm builds a new Host proxy on the linked row on
    // each call, so two calls return two distinct objects for the same row. That proxy accepts no
    // defaults and excludes no fields.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.hostColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Host.class, proxyState.getRow$realm().getLink(columnInfo.hostColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$host(Host value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("host")) {
        return;
      }
      if (value != null) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!RealmObject.isManaged(value)) {
          value = realm.copyToRealm(value);
        }
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.hostColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.hostColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.hostColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.hostColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$hostId() {
    proxyState.getRealm$realm().checkIfValid();
    // hostId is its own integer column; reading it does not consult the host link.
    return (int) proxyState.getRow$realm().getLong(columnInfo.hostIdColKey);
  }

  @Override
  public void realmSet$hostId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.hostIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.hostIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Invitee realmGet$invitee() {
    // Same lookup as realmGet$host, for the Invitee link: null for an empty link, else a fresh
    // proxy on the linked row.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.inviteeColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Invitee.class, proxyState.getRow$realm().getLink(columnInfo.inviteeColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$invitee(Invitee value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("invitee")) {
        return;
      }
      if (value != null) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!RealmObject.isManaged(value)) {
          value = realm.copyToRealm(value);
        }
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.inviteeColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.inviteeColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.inviteeColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.inviteeColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$inviteeId() {
    // Integer column independent of the invitee link.
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.inviteeIdColKey);
  }

  @Override
  public void realmSet$inviteeId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.inviteeIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.inviteeIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$userId() {
    // Required integer column stored as long and read back as int.
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
  }

  @Override
  public void realmSet$userId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.userIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.userIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$isVirtual() {
    // Stored as a plain integer column, not a boolean, so any int value round-trips.
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.isVirtualColKey);
  }

  @Override
  public void realmSet$isVirtual(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.isVirtualColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.isVirtualColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Location realmGet$location() {
    // Same lookup pattern as realmGet$host, for the Location link.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.locationColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Location.class, proxyState.getRow$realm().getLink(columnInfo.locationColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$location(Location value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("location")) {
        return;
      }
      if (value != null) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!RealmObject.isManaged(value)) {
          value = realm.copyToRealm(value);
        }
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.locationColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.locationColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.locationColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.locationColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$locationId() {
    // Integer column independent of the location link.
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.locationIdColKey);
  }

  @Override
  public void realmSet$locationId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.locationIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.locationIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$meetingId() {
    // Reads the primary key column. The schema marks it primary, indexed and required, and every
    // lookup by findFirstLong or nativeFindFirstInt in this file searches it.
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.meetingIdColKey);
  }

  @Override
  public void realmSet$meetingId(int value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }
    // This is the primary key
    proxyState.getRealm$realm().checkIfValid();
    // Reached even when the value equals the stored key. A different key requires creating a new
    // object, for example through copyOrUpdate or insertOrUpdate with the new meetingId.
    throw new RealmException("Primary key field 'meetingId' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$meetingStarted() {
    // Required integer column read as int.
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.meetingStartedColKey);
  }

  @Override
  public void realmSet$meetingStarted(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.meetingStartedColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.meetingStartedColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$meetingStatus() {
    // Required integer column read as int; distinct from the status column.
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.meetingStatusColKey);
  }

  @Override
  public void realmSet$meetingStatus(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.meetingStatusColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.meetingStatusColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<Participant> realmGet$participants() {
    // Returns the same RealmList instance on every call once it is built. It wraps the live native
    // list, so later changes to the row's links show through it without rebuilding.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (participantsRealmList != null) {
      return participantsRealmList;
    } else {
      // getModelList returns the native list bound to this row's participants column; the
      // RealmList wrapper adds typed access to Participant objects in this realm.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.participantsColKey);
      participantsRealmList = new RealmList<Participant>(Participant.class, osList, proxyState.getRealm$realm());
      return participantsRealmList;
    }
  }

  @Override
  public void realmSet$participants(RealmList<Participant> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("participants")) {
        return;
      }
      // A managed list is used as it is. For an unmanaged list, null items and items that are
      // already managed are kept unchanged, so the replacement has the same length and order as
      // the original.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<Participant> original = value;
        value = new RealmList<Participant>();

        Iterator<Participant> it = original.iterator();
        while (it.hasNext()) {
          Participant item = it.next();
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Shared write path. Example: with 3 links stored, a 3-item value overwrites slots 0 to 2 in
    // place; a 2-item value removes all 3 links and appends 2; null removes all links and leaves
    // the list empty.
    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.participantsColKey);
    // objects is 0 for null, but a null value never takes the in-place branch because the
    // condition tests value first, so null always ends in removeAll.
    int objects = (value == null) ? 0 : value.size();
    if ((value != null) && (objects == links.size())) {
      // Update Mode
      Participant linkedObject;
      int i;
      for (i = 0; i < objects; i++) {
        linkedObject = value.get(i);
        // Each element must be a valid managed object of this realm. Outside construction nothing
        // copies unmanaged items, so passing one throws here.
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Replace all elements
      links.removeAll();
      if (value == null) {
        return;
      }
      Participant linkedObject;
      for (Participant linkedModel : value) {
        linkedObject = linkedModel;
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$startOfMeeting() {
    // Required string column read directly.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startOfMeetingColKey);
  }

  @Override
  public void realmSet$startOfMeeting(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'startOfMeeting' to null.");
      }
      row.getTable().setString(columnInfo.startOfMeetingColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'startOfMeeting' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.startOfMeetingColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$status() {
    // Required integer column read as int.
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
  }

  @Override
  public void realmSet$status(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public SubLocation realmGet$subLocation() {
    // Same lookup pattern as realmGet$host, for the SubLocation link.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.subLocationColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(SubLocation.class, proxyState.getRow$realm().getLink(columnInfo.subLocationColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$subLocation(SubLocation value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("subLocation")) {
        return;
      }
      if (value != null) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!RealmObject.isManaged(value)) {
          value = realm.copyToRealm(value);
        }
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.subLocationColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.subLocationColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.subLocationColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.subLocationColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$subLocationId() {
    // Nullable integer column. isNull is checked first, so an empty cell returns null instead of
    // 0.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.subLocationIdColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.subLocationIdColKey);
  }

  @Override
  public void realmSet$subLocationId(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.subLocationIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.subLocationIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.subLocationIdColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.subLocationIdColKey, (long) value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$recommendedOrMmc() {
    // Required integer column read as int.
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.recommendedOrMmcColKey);
  }

  @Override
  public void realmSet$recommendedOrMmc(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.recommendedOrMmcColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.recommendedOrMmcColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$inviteeProfileImage() {
    // Required string column read directly.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inviteeProfileImageColKey);
  }

  @Override
  public void realmSet$inviteeProfileImage(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'inviteeProfileImage' to null.");
      }
      row.getTable().setString(columnInfo.inviteeProfileImageColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'inviteeProfileImage' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.inviteeProfileImageColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$hostProfileImage() {
    // Required string column read directly.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hostProfileImageColKey);
  }

  @Override
  public void realmSet$hostProfileImage(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hostProfileImage' to null.");
      }
      row.getTable().setString(columnInfo.hostProfileImageColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'hostProfileImage' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.hostProfileImageColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$proposedBy() {
    // Nullable integer column: isNull gives null for an empty cell, else the stored number.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.proposedByColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.proposedByColKey);
  }

  @Override
  public void realmSet$proposedBy(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.proposedByColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.proposedByColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.proposedByColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.proposedByColKey, (long) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$reasonForDecline() {
    // Nullable string column; an empty cell reads as null.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonForDeclineColKey);
  }

  @Override
  public void realmSet$reasonForDecline(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.reasonForDeclineColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.reasonForDeclineColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.reasonForDeclineColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.reasonForDeclineColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$reasonForNotAttend() {
    // Nullable string column; an empty cell reads as null.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonForNotAttendColKey);
  }

  @Override
  public void realmSet$reasonForNotAttend(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.reasonForNotAttendColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.reasonForNotAttendColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.reasonForNotAttendColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.reasonForNotAttendColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$cancelledUserId() {
    // Nullable integer column, read with the isNull check first.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.cancelledUserIdColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.cancelledUserIdColKey);
  }

  @Override
  public void realmSet$cancelledUserId(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.cancelledUserIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.cancelledUserIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.cancelledUserIdColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.cancelledUserIdColKey, (long) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$comment() {
    // Nullable string column; an empty cell reads as null.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentColKey);
  }

  @Override
  public void realmSet$comment(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.commentColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.commentColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.commentColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.commentColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$hostCheckIn() {
    // Stored as a nullable string, not a date; no parsing happens here.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hostCheckInColKey);
  }

  @Override
  public void realmSet$hostCheckIn(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.hostCheckInColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.hostCheckInColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.hostCheckInColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.hostCheckInColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$hostCheckOut() {
    // Nullable string column read directly.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hostCheckOutColKey);
  }

  @Override
  public void realmSet$hostCheckOut(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.hostCheckOutColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.hostCheckOutColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.hostCheckOutColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.hostCheckOutColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$inviteeCheckIn() {
    // Nullable string column read directly.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inviteeCheckInColKey);
  }

  @Override
  public void realmSet$inviteeCheckIn(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.inviteeCheckInColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.inviteeCheckInColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.inviteeCheckInColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.inviteeCheckInColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$inviteeCheckOut() {
    // Nullable string column read directly.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inviteeCheckOutColKey);
  }

  @Override
  public void realmSet$inviteeCheckOut(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.inviteeCheckOutColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.inviteeCheckOutColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.inviteeCheckOutColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.inviteeCheckOutColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$meetingTypeId() {
    // Nullable integer column, read with the isNull check first.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.meetingTypeIdColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.meetingTypeIdColKey);
  }

  @Override
  public void realmSet$meetingTypeId(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.meetingTypeIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.meetingTypeIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.meetingTypeIdColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.meetingTypeIdColKey, (long) value);
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$meetingDate() {
    // DATE column returned as a java.util.Date built from the stored timestamp. The column is
    // required, so a valid row holds a value.
    proxyState.getRealm$realm().checkIfValid();
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.meetingDateColKey);
  }

  @Override
  public void realmSet$meetingDate(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'meetingDate' to null.");
      }
      row.getTable().setDate(columnInfo.meetingDateColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'meetingDate' to null.");
    }
    proxyState.getRow$realm().setDate(columnInfo.meetingDateColKey, value);
  }

  /**
   * Declares the 34 properties in column order: name, type, then the primary-key, indexed and
   * required flags. meetingId is the only property with all three flags true. Among the scalar
   * properties, exactly those declared with required false have setters that accept null. Link
   * properties name their target class, and participants is a LIST of links to Participant.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Capacity for 34 persisted properties and no computed ones; the count must match the calls
    // below and the super(34) in MeetingColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Meeting", 34, 0);
    builder.addPersistedProperty("currentServerTime", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("dateOfMeeting", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("durationOfMeeting", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("endOfMeeting", RealmFieldType.STRING, false, false, true);
    builder.addPersistedLinkProperty("host", RealmFieldType.OBJECT, "Host");
    builder.addPersistedProperty("hostId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedLinkProperty("invitee", RealmFieldType.OBJECT, "Invitee");
    builder.addPersistedProperty("inviteeId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("isVirtual", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedLinkProperty("location", RealmFieldType.OBJECT, "Location");
    builder.addPersistedProperty("locationId", RealmFieldType.INTEGER, false, false, true);
    // Primary key, indexed and required; the findFirstLong, nativeFindFirstInt and
    // createRowWithPrimaryKey calls in this file all rely on this column.
    builder.addPersistedProperty("meetingId", RealmFieldType.INTEGER, true, true, true);
    builder.addPersistedProperty("meetingStarted", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("meetingStatus", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedLinkProperty("participants", RealmFieldType.LIST, "Participant");
    builder.addPersistedProperty("startOfMeeting", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedLinkProperty("subLocation", RealmFieldType.OBJECT, "SubLocation");
    // First optional column: the last flag false lets subLocationId hold null, matching its
    // Integer accessors.
    builder.addPersistedProperty("subLocationId", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("recommendedOrMmc", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("inviteeProfileImage", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("hostProfileImage", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("proposedBy", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("reasonForDecline", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("reasonForNotAttend", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("cancelledUserId", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("hostCheckIn", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("hostCheckOut", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("inviteeCheckIn", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("inviteeCheckOut", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("meetingTypeId", RealmFieldType.INTEGER, false, false, false);
    // meetingDate is the only DATE column; dateOfMeeting, startOfMeeting and endOfMeeting are
    // plain required strings.
    builder.addPersistedProperty("meetingDate", RealmFieldType.DATE, false, false, true);
    return builder.build();
  }

  /**
   * Returns the schema built at class initialisation; the same instance on every call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call builds a new MeetingColumnInfo from the given schema's Meeting entry.
   */
  public static MeetingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MeetingColumnInfo(schemaInfo);
  }

  /**
   * Name of the model class in the schema, the same string used by the schema builder and
   * MeetingColumnInfo.
   */
  public static String getSimpleClassName() {
    return "Meeting";
  }

  /**
   * Holds the same internal class name as a compile-time constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Meeting";
  }

  /**
   * Creates or updates a managed Meeting from a JSON object. With update set and a non-null
   * meetingId matching an existing row, that row is wrapped and edited in place; otherwise a new
   * object is created with meetingId as its key. Each property key present in the JSON is then
   * written through the setters, while absent keys leave the stored value alone. Nested host,
   * invitee, location, subLocation and participants values are created or updated recursively with
   * the same update flag.
   */
  @SuppressWarnings("cast")
  public static Meeting createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 5 fits the five link properties, the only names ever added here, and only those
    // present in the JSON are added.
    final List<String> excludeFields = new ArrayList<String>(5);
    Meeting obj = null;
    if (update) {
      Table table = realm.getTable(Meeting.class);
      MeetingColumnInfo columnInfo = (MeetingColumnInfo) realm.getSchema().getColumnInfo(Meeting.class);
      long pkColumnKey = columnInfo.meetingIdColKey;
      // NO_MATCH stands for "no existing row", both when meetingId is JSON null and when the
      // lookup finds nothing.
      long rowIndex = Table.NO_MATCH;
      // A JSON null key skips the lookup, so the code falls through to creation.
      if (!json.isNull("meetingId")) {
        rowIndex = table.findFirstLong(pkColumnKey, json.getLong("meetingId"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // The existing row is bound through the thread-local context while the proxy is
        // constructed. The finally block clears the context even if construction throws, so it
        // never carries over to the next object built on this thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // getUncheckedRow skips validation of the key; rowIndex came from findFirstLong on this
          // same table a moment earlier.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Meeting.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched. Link keys present in the JSON are excluded,
    // so their default values are not written during creation; the JSON values set below take
    // their place.
    if (obj == null) {
      if (json.has("host")) {
        excludeFields.add("host");
      }
      if (json.has("invitee")) {
        excludeFields.add("invitee");
      }
      if (json.has("location")) {
        excludeFields.add("location");
      }
      if (json.has("participants")) {
        excludeFields.add("participants");
      }
      if (json.has("subLocation")) {
        excludeFields.add("subLocation");
      }
      // The primary key is mandatory for creation: a missing meetingId throws, while a JSON null
      // passes null as the key to createObjectInternal.
      if (json.has("meetingId")) {
        if (json.isNull("meetingId")) {
          obj = (io.realm.com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy) realm.createObjectInternal(Meeting.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy) realm.createObjectInternal(Meeting.class, json.getInt("meetingId"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'meetingId'.");
      }
    }
    // obj is this proxy class in every branch, so the calls below write straight to the row and
    // enforce its null rules.
    final com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface objProxy = (com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) obj;
    if (json.has("currentServerTime")) {
      // A JSON null for this required string reaches the setter, which throws
      // IllegalArgumentException. The same holds for dateOfMeeting, endOfMeeting, startOfMeeting
      // and both profile images.
      if (json.isNull("currentServerTime")) {
        objProxy.realmSet$currentServerTime(null);
      } else {
        objProxy.realmSet$currentServerTime((String) json.getString("currentServerTime"));
      }
    }
    if (json.has("dateOfMeeting")) {
      if (json.isNull("dateOfMeeting")) {
        objProxy.realmSet$dateOfMeeting(null);
      } else {
        objProxy.realmSet$dateOfMeeting((String) json.getString("dateOfMeeting"));
      }
    }
    if (json.has("durationOfMeeting")) {
      // Required integers fail here on JSON null instead of in the setter, because their setters
      // take a primitive int.
      if (json.isNull("durationOfMeeting")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'durationOfMeeting' to null.");
      } else {
        objProxy.realmSet$durationOfMeeting((int) json.getInt("durationOfMeeting"));
      }
    }
    if (json.has("endOfMeeting")) {
      if (json.isNull("endOfMeeting")) {
        objProxy.realmSet$endOfMeeting(null);
      } else {
        objProxy.realmSet$endOfMeeting((String) json.getString("endOfMeeting"));
      }
    }
    // A nested host object becomes a managed Host through the Host proxy first; the setter then
    // only stores its object key. A JSON null clears the link.
    if (json.has("host")) {
      if (json.isNull("host")) {
        objProxy.realmSet$host(null);
      } else {
        Host hostObj = com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("host"), update);
        objProxy.realmSet$host(hostObj);
      }
    }
    if (json.has("hostId")) {
      if (json.isNull("hostId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hostId' to null.");
      } else {
        objProxy.realmSet$hostId((int) json.getInt("hostId"));
      }
    }
    if (json.has("invitee")) {
      if (json.isNull("invitee")) {
        objProxy.realmSet$invitee(null);
      } else {
        // Same handling as host: the nested JSON is turned into a managed Invitee with the same
        // update flag before linking.
        Invitee inviteeObj = com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("invitee"), update);
        objProxy.realmSet$invitee(inviteeObj);
      }
    }
    if (json.has("inviteeId")) {
      if (json.isNull("inviteeId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'inviteeId' to null.");
      } else {
        objProxy.realmSet$inviteeId((int) json.getInt("inviteeId"));
      }
    }
    if (json.has("userId")) {
      if (json.isNull("userId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
      } else {
        objProxy.realmSet$userId((int) json.getInt("userId"));
      }
    }
    if (json.has("isVirtual")) {
      if (json.isNull("isVirtual")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isVirtual' to null.");
      } else {
        objProxy.realmSet$isVirtual((int) json.getInt("isVirtual"));
      }
    }
    if (json.has("location")) {
      if (json.isNull("location")) {
        objProxy.realmSet$location(null);
      } else {
        // Same handling as host, for the nested location object.
        Location locationObj = com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
        objProxy.realmSet$location(locationObj);
      }
    }
    if (json.has("locationId")) {
      if (json.isNull("locationId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
      } else {
        objProxy.realmSet$locationId((int) json.getInt("locationId"));
      }
    }
    if (json.has("meetingStarted")) {
      if (json.isNull("meetingStarted")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'meetingStarted' to null.");
      } else {
        objProxy.realmSet$meetingStarted((int) json.getInt("meetingStarted"));
      }
    }
    if (json.has("meetingStatus")) {
      if (json.isNull("meetingStatus")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'meetingStatus' to null.");
      } else {
        objProxy.realmSet$meetingStatus((int) json.getInt("meetingStatus"));
      }
    }
    // A JSON null empties the list through realmSet$participants(null). Otherwise the list is
    // cleared and refilled in array order, so an empty array also leaves it empty; clearing
    // removes links only, not Participant rows.
    if (json.has("participants")) {
      if (json.isNull("participants")) {
        objProxy.realmSet$participants(null);
      } else {
        objProxy.realmGet$participants().clear();
        JSONArray array = json.getJSONArray("participants");
        for (int i = 0; i < array.length(); i++) {
          Participant item = com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          // realmGet$participants returns the cached RealmList, so each add appends to the same
          // live list.
          objProxy.realmGet$participants().add(item);
        }
      }
    }
    if (json.has("startOfMeeting")) {
      if (json.isNull("startOfMeeting")) {
        objProxy.realmSet$startOfMeeting(null);
      } else {
        objProxy.realmSet$startOfMeeting((String) json.getString("startOfMeeting"));
      }
    }
    if (json.has("status")) {
      if (json.isNull("status")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
      } else {
        objProxy.realmSet$status((int) json.getInt("status"));
      }
    }
    if (json.has("subLocation")) {
      if (json.isNull("subLocation")) {
        objProxy.realmSet$subLocation(null);
      } else {
        // Same handling as host, for the nested subLocation object.
        SubLocation subLocationObj = com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("subLocation"), update);
        objProxy.realmSet$subLocation(subLocationObj);
      }
    }
    // Nullable integers pass a JSON null straight to the setter, which stores an empty cell.
    if (json.has("subLocationId")) {
      if (json.isNull("subLocationId")) {
        objProxy.realmSet$subLocationId(null);
      } else {
        objProxy.realmSet$subLocationId((int) json.getInt("subLocationId"));
      }
    }
    if (json.has("recommendedOrMmc")) {
      if (json.isNull("recommendedOrMmc")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'recommendedOrMmc' to null.");
      } else {
        objProxy.realmSet$recommendedOrMmc((int) json.getInt("recommendedOrMmc"));
      }
    }
    if (json.has("inviteeProfileImage")) {
      if (json.isNull("inviteeProfileImage")) {
        objProxy.realmSet$inviteeProfileImage(null);
      } else {
        objProxy.realmSet$inviteeProfileImage((String) json.getString("inviteeProfileImage"));
      }
    }
    if (json.has("hostProfileImage")) {
      if (json.isNull("hostProfileImage")) {
        objProxy.realmSet$hostProfileImage(null);
      } else {
        objProxy.realmSet$hostProfileImage((String) json.getString("hostProfileImage"));
      }
    }
    if (json.has("proposedBy")) {
      if (json.isNull("proposedBy")) {
        objProxy.realmSet$proposedBy(null);
      } else {
        objProxy.realmSet$proposedBy((int) json.getInt("proposedBy"));
      }
    }
    if (json.has("reasonForDecline")) {
      if (json.isNull("reasonForDecline")) {
        objProxy.realmSet$reasonForDecline(null);
      } else {
        objProxy.realmSet$reasonForDecline((String) json.getString("reasonForDecline"));
      }
    }
    if (json.has("reasonForNotAttend")) {
      if (json.isNull("reasonForNotAttend")) {
        objProxy.realmSet$reasonForNotAttend(null);
      } else {
        objProxy.realmSet$reasonForNotAttend((String) json.getString("reasonForNotAttend"));
      }
    }
    if (json.has("cancelledUserId")) {
      if (json.isNull("cancelledUserId")) {
        objProxy.realmSet$cancelledUserId(null);
      } else {
        objProxy.realmSet$cancelledUserId((int) json.getInt("cancelledUserId"));
      }
    }
    if (json.has("comment")) {
      if (json.isNull("comment")) {
        objProxy.realmSet$comment(null);
      } else {
        objProxy.realmSet$comment((String) json.getString("comment"));
      }
    }
    if (json.has("hostCheckIn")) {
      if (json.isNull("hostCheckIn")) {
        objProxy.realmSet$hostCheckIn(null);
      } else {
        objProxy.realmSet$hostCheckIn((String) json.getString("hostCheckIn"));
      }
    }
    if (json.has("hostCheckOut")) {
      if (json.isNull("hostCheckOut")) {
        objProxy.realmSet$hostCheckOut(null);
      } else {
        objProxy.realmSet$hostCheckOut((String) json.getString("hostCheckOut"));
      }
    }
    if (json.has("inviteeCheckIn")) {
      if (json.isNull("inviteeCheckIn")) {
        objProxy.realmSet$inviteeCheckIn(null);
      } else {
        objProxy.realmSet$inviteeCheckIn((String) json.getString("inviteeCheckIn"));
      }
    }
    if (json.has("inviteeCheckOut")) {
      if (json.isNull("inviteeCheckOut")) {
        objProxy.realmSet$inviteeCheckOut(null);
      } else {
        objProxy.realmSet$inviteeCheckOut((String) json.getString("inviteeCheckOut"));
      }
    }
    if (json.has("meetingTypeId")) {
      if (json.isNull("meetingTypeId")) {
        objProxy.realmSet$meetingTypeId(null);
      } else {
        objProxy.realmSet$meetingTypeId((int) json.getInt("meetingTypeId"));
      }
    }
    // Accepts either date form: a string is parsed by JsonUtils.stringToDate, any other value is
    // read with getLong as epoch milliseconds. Example: 0 gives the epoch instant. A JSON null
    // reaches the required-field check in the setter and throws.
    if (json.has("meetingDate")) {
      if (json.isNull("meetingDate")) {
        objProxy.realmSet$meetingDate(null);
      } else {
        Object timestamp = json.get("meetingDate");
        if (timestamp instanceof String) {
          objProxy.realmSet$meetingDate(JsonUtils.stringToDate((String) timestamp));
        } else {
          objProxy.realmSet$meetingDate(new Date(json.getLong("meetingDate")));
        }
      }
    }
    // Returns the proxy, which is already managed; no separate copy step follows.
    return obj;
  }

  /**
   * Reads one JSON object from a streaming reader into a new unmanaged Meeting, then copies it
   * into the realm with copyToRealm and returns the managed copy. Unlike the JSONObject variant,
   * it has no update mode. Fields are handled in whatever order the stream gives them.
   */
  @SuppressWarnings("cast")
  public static Meeting createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    boolean jsonHasPrimaryKey = false;
    // obj is a plain Meeting, not this proxy, so the setter calls below go to Meeting's own
    // implementations and nothing reaches the realm until the final copyToRealm.
    final Meeting obj = new Meeting();
    final com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface objProxy = (com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("currentServerTime")) {
        // Strings are read with nextString only when the next token is not null; a null token is
        // consumed with skipValue before null is passed on.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$currentServerTime((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$currentServerTime(null);
        }
      } else if (name.equals("dateOfMeeting")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$dateOfMeeting((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$dateOfMeeting(null);
        }
      } else if (name.equals("durationOfMeeting")) {
        // The null token is consumed before throwing. Required integers, and meetingId, reject
        // null this way instead of relying on a setter check.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'durationOfMeeting' to null.");
        } else {
          objProxy.realmSet$durationOfMeeting((int) reader.nextInt());
        }
      } else if (name.equals("endOfMeeting")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$endOfMeeting((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$endOfMeeting(null);
        }
      } else if (name.equals("host")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$host(null);
        } else {
          // The nested object is read from this same reader by the Host proxy, which has to leave
          // the reader just past that object for this loop to continue with the next name.
          Host hostObj = com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$host(hostObj);
        }
      } else if (name.equals("hostId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'hostId' to null.");
        } else {
          objProxy.realmSet$hostId((int) reader.nextInt());
        }
      } else if (name.equals("invitee")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$invitee(null);
        } else {
          Invitee inviteeObj = com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$invitee(inviteeObj);
        }
      } else if (name.equals("inviteeId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'inviteeId' to null.");
        } else {
          objProxy.realmSet$inviteeId((int) reader.nextInt());
        }
      } else if (name.equals("userId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
        } else {
          objProxy.realmSet$userId((int) reader.nextInt());
        }
      } else if (name.equals("isVirtual")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isVirtual' to null.");
        } else {
          objProxy.realmSet$isVirtual((int) reader.nextInt());
        }
      } else if (name.equals("location")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$location(null);
        } else {
          Location locationObj = com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$location(locationObj);
        }
      } else if (name.equals("locationId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
        } else {
          objProxy.realmSet$locationId((int) reader.nextInt());
        }
      } else if (name.equals("meetingId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'meetingId' to null.");
        } else {
          objProxy.realmSet$meetingId((int) reader.nextInt());
        }
        // Reached only after a non-null meetingId was read, since the null case throws first; the
        // check after the loop needs only this flag.
        jsonHasPrimaryKey = true;
      } else if (name.equals("meetingStarted")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'meetingStarted' to null.");
        } else {
          objProxy.realmSet$meetingStarted((int) reader.nextInt());
        }
      } else if (name.equals("meetingStatus")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'meetingStatus' to null.");
        } else {
          objProxy.realmSet$meetingStatus((int) reader.nextInt());
        }
      } else if (name.equals("participants")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$participants(null);
        } else {
          // A fresh unmanaged list is attached before the array is read, then each element parsed
          // from the stream is appended in order. beginArray and endArray bracket the loop so the
          // reader stays balanced.
          objProxy.realmSet$participants(new RealmList<Participant>());
          reader.beginArray();
          while (reader.hasNext()) {
            Participant item = com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$participants().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("startOfMeeting")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$startOfMeeting((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$startOfMeeting(null);
        }
      } else if (name.equals("status")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        } else {
          objProxy.realmSet$status((int) reader.nextInt());
        }
      } else if (name.equals("subLocation")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$subLocation(null);
        } else {
          SubLocation subLocationObj = com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$subLocation(subLocationObj);
        }
      } else if (name.equals("subLocationId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$subLocationId((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$subLocationId(null);
        }
      } else if (name.equals("recommendedOrMmc")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'recommendedOrMmc' to null.");
        } else {
          objProxy.realmSet$recommendedOrMmc((int) reader.nextInt());
        }
      } else if (name.equals("inviteeProfileImage")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$inviteeProfileImage((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$inviteeProfileImage(null);
        }
      } else if (name.equals("hostProfileImage")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$hostProfileImage((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$hostProfileImage(null);
        }
      } else if (name.equals("proposedBy")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$proposedBy((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$proposedBy(null);
        }
      } else if (name.equals("reasonForDecline")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$reasonForDecline((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$reasonForDecline(null);
        }
      } else if (name.equals("reasonForNotAttend")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$reasonForNotAttend((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$reasonForNotAttend(null);
        }
      } else if (name.equals("cancelledUserId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$cancelledUserId((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$cancelledUserId(null);
        }
      } else if (name.equals("comment")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$comment((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$comment(null);
        }
      } else if (name.equals("hostCheckIn")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$hostCheckIn((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$hostCheckIn(null);
        }
      } else if (name.equals("hostCheckOut")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$hostCheckOut((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$hostCheckOut(null);
        }
      } else if (name.equals("inviteeCheckIn")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$inviteeCheckIn((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$inviteeCheckIn(null);
        }
      } else if (name.equals("inviteeCheckOut")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$inviteeCheckOut((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$inviteeCheckOut(null);
        }
      } else if (name.equals("meetingTypeId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$meetingTypeId((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$meetingTypeId(null);
        }
      } else if (name.equals("meetingDate")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$meetingDate(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          if (timestamp > -1) {
            objProxy.realmSet$meetingDate(new Date(timestamp));
          }
        } else {
          objProxy.realmSet$meetingDate(JsonUtils.stringToDate(reader.nextString()));
        }
      } else {
        // Unrecognised names are skipped together with their whole value, so extra JSON keys are
        // ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The primary-key check runs only after the whole object is read, so a missing meetingId is
    // reported after every other field has been parsed.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'meetingId'.");
    }
    // copyToRealm turns the unmanaged graph into managed objects and returns the managed Meeting.
    return realm.copyToRealm(obj);
  }

  /**
   * Builds a proxy on an existing row by filling the thread-local context, constructing, and
   * clearing it. Defaults are not accepted and no fields are excluded, so construction only binds;
   * the row's current values stay as they are.
   */
  private static com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Meeting.class), false, Collections.<String>emptyList());
    io.realm.com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy obj = new io.realm.com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Entry point for bringing a Meeting into this realm. A managed, non-frozen object from this
   * realm's file is returned as is, and one owned by another thread is refused. Otherwise the
   * identity cache is checked; with update set, an existing row with the same meetingId is
   * overwritten by update(), and without update or without a match, copy() creates a new row.
   */
  @SuppressWarnings("cast")
  public static Meeting copyOrUpdate(Realm realm, MeetingColumnInfo columnInfo, Meeting object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      // Threads are compared before paths, so an object from another thread is refused even when
      // it lives in this same file.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // Same file means the object is already stored here. A different file means it is read
      // through its proxy getters and copied like an unmanaged object.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed counterpart for one copy operation. A hit
    // means this Meeting was already handled in the same graph, for example when it is reached
    // twice through links.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Meeting) cachedRealmObject;
    }

    Meeting realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(Meeting.class);
      long pkColumnKey = columnInfo.meetingIdColKey;
      // Looks up by the source's meetingId; findFirstLong returns NO_MATCH when no row has that
      // key, and then a new row is created instead.
      long rowIndex = table.findFirstLong(pkColumnKey, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$meetingId());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy();
          // Cached before update() runs, so a link cycle leading back to this Meeting resolves to
          // the existing row instead of recursing again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    if (canUpdate) {
      // update() writes the source's values onto the matched row and returns realmObject, the
      // proxy on that row.
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Creates a new row for newObject. Scalar values go into an OsObjectBuilder and are written in
   * one step; links are set afterwards on the new proxy, each taken from the cache or copied
   * recursively with the same update flag and import flags.
   */
  public static Meeting copy(Realm realm, MeetingColumnInfo columnInfo, Meeting newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A cache hit returns the object already created for this source in the current operation, so
    // a Meeting reached twice gets one row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Meeting) cachedRealmObject;
    }

    com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) newObject;

    Table table = realm.getTable(Meeting.class);
    // The builder collects values by column key and writes them together when the object is
    // created; flags carries the caller's ImportFlag set.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.currentServerTimeColKey, realmObjectSource.realmGet$currentServerTime());
    builder.addString(columnInfo.dateOfMeetingColKey, realmObjectSource.realmGet$dateOfMeeting());
    builder.addInteger(columnInfo.durationOfMeetingColKey, realmObjectSource.realmGet$durationOfMeeting());
    builder.addString(columnInfo.endOfMeetingColKey, realmObjectSource.realmGet$endOfMeeting());
    builder.addInteger(columnInfo.hostIdColKey, realmObjectSource.realmGet$hostId());
    builder.addInteger(columnInfo.inviteeIdColKey, realmObjectSource.realmGet$inviteeId());
    builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
    builder.addInteger(columnInfo.isVirtualColKey, realmObjectSource.realmGet$isVirtual());
    builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
    // meetingId is among the builder values, so the new row gets the source's key.
    builder.addInteger(columnInfo.meetingIdColKey, realmObjectSource.realmGet$meetingId());
    builder.addInteger(columnInfo.meetingStartedColKey, realmObjectSource.realmGet$meetingStarted());
    builder.addInteger(columnInfo.meetingStatusColKey, realmObjectSource.realmGet$meetingStatus());
    builder.addString(columnInfo.startOfMeetingColKey, realmObjectSource.realmGet$startOfMeeting());
    builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
    builder.addInteger(columnInfo.subLocationIdColKey, realmObjectSource.realmGet$subLocationId());
    builder.addInteger(columnInfo.recommendedOrMmcColKey, realmObjectSource.realmGet$recommendedOrMmc());
    builder.addString(columnInfo.inviteeProfileImageColKey, realmObjectSource.realmGet$inviteeProfileImage());
    builder.addString(columnInfo.hostProfileImageColKey, realmObjectSource.realmGet$hostProfileImage());
    builder.addInteger(columnInfo.proposedByColKey, realmObjectSource.realmGet$proposedBy());
    builder.addString(columnInfo.reasonForDeclineColKey, realmObjectSource.realmGet$reasonForDecline());
    builder.addString(columnInfo.reasonForNotAttendColKey, realmObjectSource.realmGet$reasonForNotAttend());
    builder.addInteger(columnInfo.cancelledUserIdColKey, realmObjectSource.realmGet$cancelledUserId());
    builder.addString(columnInfo.commentColKey, realmObjectSource.realmGet$comment());
    builder.addString(columnInfo.hostCheckInColKey, realmObjectSource.realmGet$hostCheckIn());
    builder.addString(columnInfo.hostCheckOutColKey, realmObjectSource.realmGet$hostCheckOut());
    builder.addString(columnInfo.inviteeCheckInColKey, realmObjectSource.realmGet$inviteeCheckIn());
    builder.addString(columnInfo.inviteeCheckOutColKey, realmObjectSource.realmGet$inviteeCheckOut());
    builder.addInteger(columnInfo.meetingTypeIdColKey, realmObjectSource.realmGet$meetingTypeId());
    builder.addDate(columnInfo.meetingDateColKey, realmObjectSource.realmGet$meetingDate());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // Wraps the new row, which at this point holds only the scalar values; its links are still
    // empty.
    io.realm.com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Cached before any link is followed, so a linked object that refers back to this Meeting
    // finds this copy instead of creating a second one.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    Host hostObj = realmObjectSource.realmGet$host();
    // Links are written through the new proxy's setters on their normal path, so each target has
    // to be a managed object; the cache and copyOrUpdate supply managed objects.
    if (hostObj == null) {
      realmObjectCopy.realmSet$host(null);
    } else {
      Host cachedhost = (Host) cache.get(hostObj);
      if (cachedhost != null) {
        realmObjectCopy.realmSet$host(cachedhost);
      } else {
        realmObjectCopy.realmSet$host(com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.HostColumnInfo) realm.getSchema().getColumnInfo(Host.class), hostObj, update, cache, flags));
      }
    }

    Invitee inviteeObj = realmObjectSource.realmGet$invitee();
    if (inviteeObj == null) {
      realmObjectCopy.realmSet$invitee(null);
    } else {
      Invitee cachedinvitee = (Invitee) cache.get(inviteeObj);
      if (cachedinvitee != null) {
        realmObjectCopy.realmSet$invitee(cachedinvitee);
      } else {
        realmObjectCopy.realmSet$invitee(com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.InviteeColumnInfo) realm.getSchema().getColumnInfo(Invitee.class), inviteeObj, update, cache, flags));
      }
    }

    Location locationObj = realmObjectSource.realmGet$location();
    if (locationObj == null) {
      realmObjectCopy.realmSet$location(null);
    } else {
      Location cachedlocation = (Location) cache.get(locationObj);
      if (cachedlocation != null) {
        realmObjectCopy.realmSet$location(cachedlocation);
      } else {
        realmObjectCopy.realmSet$location(com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.LocationColumnInfo) realm.getSchema().getColumnInfo(Location.class), locationObj, update, cache, flags));
      }
    }

    // A null source list leaves the new row's list empty; otherwise the list is cleared and
    // refilled in source order.
    RealmList<Participant> participantsList = realmObjectSource.realmGet$participants();
    if (participantsList != null) {
      RealmList<Participant> participantsRealmList = realmObjectCopy.realmGet$participants();
      // clear() makes the result hold exactly the source items in order, each taken from the cache
      // or copied with the Participant proxy's copyOrUpdate.
      participantsRealmList.clear();
      for (int i = 0; i < participantsList.size(); i++) {
        Participant participantsItem = participantsList.get(i);
        Participant cacheparticipants = (Participant) cache.get(participantsItem);
        if (cacheparticipants != null) {
          participantsRealmList.add(cacheparticipants);
        } else {
          participantsRealmList.add(com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.ParticipantColumnInfo) realm.getSchema().getColumnInfo(Participant.class), participantsItem, update, cache, flags));
        }
      }
    }

    SubLocation subLocationObj = realmObjectSource.realmGet$subLocation();
    if (subLocationObj == null) {
      realmObjectCopy.realmSet$subLocation(null);
    } else {
      SubLocation cachedsubLocation = (SubLocation) cache.get(subLocationObj);
      if (cachedsubLocation != null) {
        realmObjectCopy.realmSet$subLocation(cachedsubLocation);
      } else {
        realmObjectCopy.realmSet$subLocation(com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.SubLocationColumnInfo) realm.getSchema().getColumnInfo(SubLocation.class), subLocationObj, update, cache, flags));
      }
    }

    // Returns the new proxy, which is also stored in the cache under newObject.
    return realmObjectCopy;
  }

  /**
   * Inserts one object and its links without building a proxy for the result, and returns the new
   * row's object key. A managed object from this realm's file is not written again; its key is
   * returned. A row that already has the same meetingId makes throwDuplicatePrimaryKeyException
   * throw, so insert never overwrites.
   */
  public static long insert(Realm realm, Meeting object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(Meeting.class);
    long tableNativePtr = table.getNativePtr();
    MeetingColumnInfo columnInfo = (MeetingColumnInfo) realm.getSchema().getColumnInfo(Meeting.class);
    long pkColumnKey = columnInfo.meetingIdColKey;
    long rowIndex = Table.NO_MATCH;
    Integer primaryKeyValue = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$meetingId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$meetingId());
    }
    // NO_MATCH means the key is free: createRowWithPrimaryKey makes a row holding just the key and
    // returns its object key.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$meetingId());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before links are followed, so a link cycle that reaches this Meeting reuses this
    // key instead of inserting the object twice.
    cache.put(object, rowIndex);
    String realmGet$currentServerTime = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$currentServerTime();
    // A null string is simply not written, leaving the cell as the new row was created. The last
    // argument false marks the write as not a default value.
    if (realmGet$currentServerTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.currentServerTimeColKey, rowIndex, realmGet$currentServerTime, false);
    }
    String realmGet$dateOfMeeting = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$dateOfMeeting();
    if (realmGet$dateOfMeeting != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dateOfMeetingColKey, rowIndex, realmGet$dateOfMeeting, false);
    }
    // Primitive integers are always written; there is no null case to skip.
    Table.nativeSetLong(tableNativePtr, columnInfo.durationOfMeetingColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$durationOfMeeting(), false);
    String realmGet$endOfMeeting = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$endOfMeeting();
    if (realmGet$endOfMeeting != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.endOfMeetingColKey, rowIndex, realmGet$endOfMeeting, false);
    }

    Host hostObj = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$host();
    // A null link is left unset. Otherwise the linked Host's key is taken from the cache or from
    // the Host proxy's insert, and stored in the link column.
    if (hostObj != null) {
      Long cacheHost = cache.get(hostObj);
      if (cacheHost == null) {
        cacheHost = com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.insert(realm, hostObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.hostColKey, rowIndex, cacheHost, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.hostIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$hostId(), false);

    Invitee inviteeObj = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$invitee();
    if (inviteeObj != null) {
      Long cacheinvitee = cache.get(inviteeObj);
      if (cacheinvitee == null) {
        cacheinvitee = com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.insert(realm, inviteeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.inviteeColKey, rowIndex, cacheinvitee, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.inviteeIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$inviteeId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$userId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.isVirtualColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$isVirtual(), false);

    Location locationObj = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$location();
    if (locationObj != null) {
      Long cachelocation = cache.get(locationObj);
      if (cachelocation == null) {
        cachelocation = com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.insert(realm, locationObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, rowIndex, cachelocation, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$locationId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.meetingStartedColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$meetingStarted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.meetingStatusColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$meetingStatus(), false);

    // Items are appended to the new row's list in source order, each key taken from the cache or
    // from the Participant proxy's insert. A null list leaves the row's list empty.
    RealmList<Participant> participantsList = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$participants();
    if (participantsList != null) {
      OsList participantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.participantsColKey);
      for (Participant participantsItem : participantsList) {
        Long cacheItemIndexparticipants = cache.get(participantsItem);
        if (cacheItemIndexparticipants == null) {
          cacheItemIndexparticipants = com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.insert(realm, participantsItem, cache);
        }
        participantsOsList.addRow(cacheItemIndexparticipants);
      }
    }

    String realmGet$startOfMeeting = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$startOfMeeting();
    if (realmGet$startOfMeeting != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.startOfMeetingColKey, rowIndex, realmGet$startOfMeeting, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$status(), false);

    SubLocation subLocationObj = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$subLocation();
    if (subLocationObj != null) {
      Long cachesubLocation = cache.get(subLocationObj);
      if (cachesubLocation == null) {
        cachesubLocation = com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.insert(realm, subLocationObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.subLocationColKey, rowIndex, cachesubLocation, false);
    }
    Number realmGet$subLocationId = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$subLocationId();
    // Nullable integers are written only when present; longValue unboxes the Integer for the
    // native call.
    if (realmGet$subLocationId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.subLocationIdColKey, rowIndex, realmGet$subLocationId.longValue(), false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.recommendedOrMmcColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$recommendedOrMmc(), false);
    String realmGet$inviteeProfileImage = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$inviteeProfileImage();
    if (realmGet$inviteeProfileImage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.inviteeProfileImageColKey, rowIndex, realmGet$inviteeProfileImage, false);
    }
    String realmGet$hostProfileImage = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$hostProfileImage();
    if (realmGet$hostProfileImage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.hostProfileImageColKey, rowIndex, realmGet$hostProfileImage, false);
    }
    Number realmGet$proposedBy = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$proposedBy();
    if (realmGet$proposedBy != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.proposedByColKey, rowIndex, realmGet$proposedBy.longValue(), false);
    }
    String realmGet$reasonForDecline = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$reasonForDecline();
    if (realmGet$reasonForDecline != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.reasonForDeclineColKey, rowIndex, realmGet$reasonForDecline, false);
    }
    String realmGet$reasonForNotAttend = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$reasonForNotAttend();
    if (realmGet$reasonForNotAttend != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.reasonForNotAttendColKey, rowIndex, realmGet$reasonForNotAttend, false);
    }
    Number realmGet$cancelledUserId = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$cancelledUserId();
    if (realmGet$cancelledUserId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.cancelledUserIdColKey, rowIndex, realmGet$cancelledUserId.longValue(), false);
    }
    String realmGet$comment = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$comment();
    if (realmGet$comment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
    }
    String realmGet$hostCheckIn = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$hostCheckIn();
    if (realmGet$hostCheckIn != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.hostCheckInColKey, rowIndex, realmGet$hostCheckIn, false);
    }
    String realmGet$hostCheckOut = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$hostCheckOut();
    if (realmGet$hostCheckOut != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.hostCheckOutColKey, rowIndex, realmGet$hostCheckOut, false);
    }
    String realmGet$inviteeCheckIn = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$inviteeCheckIn();
    if (realmGet$inviteeCheckIn != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.inviteeCheckInColKey, rowIndex, realmGet$inviteeCheckIn, false);
    }
    String realmGet$inviteeCheckOut = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$inviteeCheckOut();
    if (realmGet$inviteeCheckOut != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.inviteeCheckOutColKey, rowIndex, realmGet$inviteeCheckOut, false);
    }
    Number realmGet$meetingTypeId = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$meetingTypeId();
    if (realmGet$meetingTypeId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.meetingTypeIdColKey, rowIndex, realmGet$meetingTypeId.longValue(), false);
    }
    Date realmGet$meetingDate = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$meetingDate();
    if (realmGet$meetingDate != null) {
      // Dates are stored as epoch milliseconds taken from getTime().
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.meetingDateColKey, rowIndex, realmGet$meetingDate.getTime(), false);
    }
    // Returns the object key of the row just created.
    return rowIndex;
  }

  /**
   * Batch form of insert. The table, its native pointer and the column info are fetched once and
   * reused for every object. An object already in the cache is skipped, which covers repeats in
   * the iterator and objects already inserted as links of an earlier one.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Meeting.class);
    long tableNativePtr = table.getNativePtr();
    MeetingColumnInfo columnInfo = (MeetingColumnInfo) realm.getSchema().getColumnInfo(Meeting.class);
    long pkColumnKey = columnInfo.meetingIdColKey;
    Meeting object = null;
    while (objects.hasNext()) {
      object = (Meeting) objects.next();
      // Any recorded key means the object is already done, so membership is enough and the value
      // is not read.
      if(cache.containsKey(object)) {
        continue;
      }
      // A managed object of this file is only recorded with its key; its row is neither rewritten
      // nor checked against the primary-key rule.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
              && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
              && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long rowIndex = Table.NO_MATCH;
      Integer primaryKeyValue = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$meetingId();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$meetingId());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$meetingId());
      } else {
        // As in the single insert, an existing row with this meetingId throws, which ends the
        // batch at this object.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$currentServerTime = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$currentServerTime();
      if (realmGet$currentServerTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.currentServerTimeColKey, rowIndex, realmGet$currentServerTime, false);
      }
      String realmGet$dateOfMeeting = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$dateOfMeeting();
      if (realmGet$dateOfMeeting != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dateOfMeetingColKey, rowIndex, realmGet$dateOfMeeting, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.durationOfMeetingColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$durationOfMeeting(), false);
      String realmGet$endOfMeeting = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$endOfMeeting();
      if (realmGet$endOfMeeting != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.endOfMeetingColKey, rowIndex, realmGet$endOfMeeting, false);
      }

      Host hostObj = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$host();
      if (hostObj != null) {
        Long cacheHost = cache.get(hostObj);
        if (cacheHost == null) {
          cacheHost = com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.insert(realm, hostObj, cache);
        }
        // Links in the batch form are written with Table.setLink on the Table object rather than
        // with the static native call used by the single-object insert.
        table.setLink(columnInfo.hostColKey, rowIndex, cacheHost, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.hostIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$hostId(), false);

      Invitee inviteeObj = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$invitee();
      if (inviteeObj != null) {
        Long cacheinvitee = cache.get(inviteeObj);
        if (cacheinvitee == null) {
          cacheinvitee = com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.insert(realm, inviteeObj, cache);
        }
        table.setLink(columnInfo.inviteeColKey, rowIndex, cacheinvitee, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.inviteeIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$inviteeId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$userId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.isVirtualColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$isVirtual(), false);

      Location locationObj = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$location();
      if (locationObj != null) {
        Long cachelocation = cache.get(locationObj);
        if (cachelocation == null) {
          cachelocation = com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.insert(realm, locationObj, cache);
        }
        table.setLink(columnInfo.locationColKey, rowIndex, cachelocation, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$locationId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.meetingStartedColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$meetingStarted(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.meetingStatusColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$meetingStatus(), false);

      RealmList<Participant> participantsList = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$participants();
      if (participantsList != null) {
        OsList participantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.participantsColKey);
        // Same rule as the single insert: items are appended in order, each taken from the cache
        // or inserted.
        for (Participant participantsItem : participantsList) {
          Long cacheItemIndexparticipants = cache.get(participantsItem);
          if (cacheItemIndexparticipants == null) {
            cacheItemIndexparticipants = com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.insert(realm, participantsItem, cache);
          }
          participantsOsList.addRow(cacheItemIndexparticipants);
        }
      }

      String realmGet$startOfMeeting = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$startOfMeeting();
      if (realmGet$startOfMeeting != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.startOfMeetingColKey, rowIndex, realmGet$startOfMeeting, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$status(), false);

      SubLocation subLocationObj = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$subLocation();
      if (subLocationObj != null) {
        Long cachesubLocation = cache.get(subLocationObj);
        if (cachesubLocation == null) {
          cachesubLocation = com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.insert(realm, subLocationObj, cache);
        }
        table.setLink(columnInfo.subLocationColKey, rowIndex, cachesubLocation, false);
      }
      Number realmGet$subLocationId = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$subLocationId();
      if (realmGet$subLocationId != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.subLocationIdColKey, rowIndex, realmGet$subLocationId.longValue(), false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.recommendedOrMmcColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$recommendedOrMmc(), false);
      String realmGet$inviteeProfileImage = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$inviteeProfileImage();
      if (realmGet$inviteeProfileImage != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.inviteeProfileImageColKey, rowIndex, realmGet$inviteeProfileImage, false);
      }
      String realmGet$hostProfileImage = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$hostProfileImage();
      if (realmGet$hostProfileImage != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.hostProfileImageColKey, rowIndex, realmGet$hostProfileImage, false);
      }
      Number realmGet$proposedBy = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$proposedBy();
      if (realmGet$proposedBy != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.proposedByColKey, rowIndex, realmGet$proposedBy.longValue(), false);
      }
      String realmGet$reasonForDecline = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$reasonForDecline();
      if (realmGet$reasonForDecline != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.reasonForDeclineColKey, rowIndex, realmGet$reasonForDecline, false);
      }
      String realmGet$reasonForNotAttend = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$reasonForNotAttend();
      if (realmGet$reasonForNotAttend != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.reasonForNotAttendColKey, rowIndex, realmGet$reasonForNotAttend, false);
      }
      Number realmGet$cancelledUserId = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$cancelledUserId();
      if (realmGet$cancelledUserId != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.cancelledUserIdColKey, rowIndex, realmGet$cancelledUserId.longValue(), false);
      }
      String realmGet$comment = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$comment();
      if (realmGet$comment != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
      }
      String realmGet$hostCheckIn = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$hostCheckIn();
      if (realmGet$hostCheckIn != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.hostCheckInColKey, rowIndex, realmGet$hostCheckIn, false);
      }
      String realmGet$hostCheckOut = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$hostCheckOut();
      if (realmGet$hostCheckOut != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.hostCheckOutColKey, rowIndex, realmGet$hostCheckOut, false);
      }
      String realmGet$inviteeCheckIn = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$inviteeCheckIn();
      if (realmGet$inviteeCheckIn != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.inviteeCheckInColKey, rowIndex, realmGet$inviteeCheckIn, false);
      }
      String realmGet$inviteeCheckOut = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$inviteeCheckOut();
      if (realmGet$inviteeCheckOut != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.inviteeCheckOutColKey, rowIndex, realmGet$inviteeCheckOut, false);
      }
      Number realmGet$meetingTypeId = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$meetingTypeId();
      if (realmGet$meetingTypeId != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.meetingTypeIdColKey, rowIndex, realmGet$meetingTypeId.longValue(), false);
      }
      Date realmGet$meetingDate = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$meetingDate();
      if (realmGet$meetingDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.meetingDateColKey, rowIndex, realmGet$meetingDate.getTime(), false);
      }
    }
  }

  /**
   * Like insert, but a row with the same meetingId is reused and overwritten instead of rejected.
   * Every column is written, with nulls stored as explicit nulls and missing links nullified, so
   * after the call the row matches the object, including clearing values the row held before.
   */
  public static long insertOrUpdate(Realm realm, Meeting object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(Meeting.class);
    long tableNativePtr = table.getNativePtr();
    MeetingColumnInfo columnInfo = (MeetingColumnInfo) realm.getSchema().getColumnInfo(Meeting.class);
    long pkColumnKey = columnInfo.meetingIdColKey;
    long rowIndex = Table.NO_MATCH;
    Integer primaryKeyValue = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$meetingId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$meetingId());
    }
    // Only a missing key creates a row; a row that is found is written over.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$meetingId());
    }
    cache.put(object, rowIndex);
    String realmGet$currentServerTime = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$currentServerTime();
    if (realmGet$currentServerTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.currentServerTimeColKey, rowIndex, realmGet$currentServerTime, false);
    } else {
      // Writing null clears whatever an existing row held in this column.
      Table.nativeSetNull(tableNativePtr, columnInfo.currentServerTimeColKey, rowIndex, false);
    }
    String realmGet$dateOfMeeting = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$dateOfMeeting();
    if (realmGet$dateOfMeeting != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dateOfMeetingColKey, rowIndex, realmGet$dateOfMeeting, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateOfMeetingColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.durationOfMeetingColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$durationOfMeeting(), false);
    String realmGet$endOfMeeting = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$endOfMeeting();
    if (realmGet$endOfMeeting != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.endOfMeetingColKey, rowIndex, realmGet$endOfMeeting, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.endOfMeetingColKey, rowIndex, false);
    }

    Host hostObj = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$host();
    if (hostObj != null) {
      Long cachehost = cache.get(hostObj);
      if (cachehost == null) {
        cachehost = com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.insertOrUpdate(realm, hostObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.hostColKey, rowIndex, cachehost, false);
    } else {
      // Clears a link the existing row may still hold when the object has none.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.hostColKey, rowIndex);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.hostIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$hostId(), false);

    Invitee inviteeObj = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$invitee();
    if (inviteeObj != null) {
      Long cacheinvitee = cache.get(inviteeObj);
      if (cacheinvitee == null) {
        cacheinvitee = com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.insertOrUpdate(realm, inviteeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.inviteeColKey, rowIndex, cacheinvitee, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.inviteeColKey, rowIndex);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.inviteeIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$inviteeId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$userId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.isVirtualColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$isVirtual(), false);

    Location locationObj = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$location();
    if (locationObj != null) {
      Long cachelocation = cache.get(locationObj);
      if (cachelocation == null) {
        cachelocation = com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.insertOrUpdate(realm, locationObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, rowIndex, cachelocation, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.locationColKey, rowIndex);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$locationId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.meetingStartedColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$meetingStarted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.meetingStatusColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$meetingStatus(), false);

    // The native list is opened before the source is read so the two sizes can be compared.
    // Example: row has 2 participants and the object has 2, so both slots are overwritten with
    // setRow; the object has 3, so the list is emptied and all 3 appended; the object list is
    // null, so the list is emptied.
    OsList participantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.participantsColKey);
    RealmList<Participant> participantsList = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$participants();
    if (participantsList != null && participantsList.size() == participantsOsList.size()) {
      // Lists of equal length: set each element in place
      int objects = participantsList.size();
      for (int i = 0; i < objects; i++) {
        Participant participantsItem = participantsList.get(i);
        Long cacheItemIndexparticipants = cache.get(participantsItem);
        if (cacheItemIndexparticipants == null) {
          // Items are resolved with the Participant proxy's insertOrUpdate rather than insert,
          // unless the cache already holds their key.
          cacheItemIndexparticipants = com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.insertOrUpdate(realm, participantsItem, cache);
        }
        participantsOsList.setRow(i, cacheItemIndexparticipants);
      }
    } else {
      // Emptying first makes the row's list equal to the source list in length and order.
      participantsOsList.removeAll();
      if (participantsList != null) {
        for (Participant participantsItem : participantsList) {
          Long cacheItemIndexparticipants = cache.get(participantsItem);
          if (cacheItemIndexparticipants == null) {
            cacheItemIndexparticipants = com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.insertOrUpdate(realm, participantsItem, cache);
          }
          participantsOsList.addRow(cacheItemIndexparticipants);
        }
      }
    }

    String realmGet$startOfMeeting = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$startOfMeeting();
    if (realmGet$startOfMeeting != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.startOfMeetingColKey, rowIndex, realmGet$startOfMeeting, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.startOfMeetingColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$status(), false);

    SubLocation subLocationObj = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$subLocation();
    if (subLocationObj != null) {
      Long cachesubLocation = cache.get(subLocationObj);
      if (cachesubLocation == null) {
        cachesubLocation = com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.insertOrUpdate(realm, subLocationObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.subLocationColKey, rowIndex, cachesubLocation, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.subLocationColKey, rowIndex);
    }
    Number realmGet$subLocationId = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$subLocationId();
    if (realmGet$subLocationId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.subLocationIdColKey, rowIndex, realmGet$subLocationId.longValue(), false);
    } else {
      // Nullable integers become an explicit null when absent, replacing an older value.
      Table.nativeSetNull(tableNativePtr, columnInfo.subLocationIdColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.recommendedOrMmcColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$recommendedOrMmc(), false);
    String realmGet$inviteeProfileImage = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$inviteeProfileImage();
    if (realmGet$inviteeProfileImage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.inviteeProfileImageColKey, rowIndex, realmGet$inviteeProfileImage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.inviteeProfileImageColKey, rowIndex, false);
    }
    String realmGet$hostProfileImage = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$hostProfileImage();
    if (realmGet$hostProfileImage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.hostProfileImageColKey, rowIndex, realmGet$hostProfileImage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.hostProfileImageColKey, rowIndex, false);
    }
    Number realmGet$proposedBy = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$proposedBy();
    if (realmGet$proposedBy != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.proposedByColKey, rowIndex, realmGet$proposedBy.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.proposedByColKey, rowIndex, false);
    }
    String realmGet$reasonForDecline = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$reasonForDecline();
    if (realmGet$reasonForDecline != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.reasonForDeclineColKey, rowIndex, realmGet$reasonForDecline, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.reasonForDeclineColKey, rowIndex, false);
    }
    String realmGet$reasonForNotAttend = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$reasonForNotAttend();
    if (realmGet$reasonForNotAttend != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.reasonForNotAttendColKey, rowIndex, realmGet$reasonForNotAttend, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.reasonForNotAttendColKey, rowIndex, false);
    }
    Number realmGet$cancelledUserId = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$cancelledUserId();
    if (realmGet$cancelledUserId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.cancelledUserIdColKey, rowIndex, realmGet$cancelledUserId.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cancelledUserIdColKey, rowIndex, false);
    }
    String realmGet$comment = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$comment();
    if (realmGet$comment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, rowIndex, false);
    }
    String realmGet$hostCheckIn = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$hostCheckIn();
    if (realmGet$hostCheckIn != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.hostCheckInColKey, rowIndex, realmGet$hostCheckIn, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.hostCheckInColKey, rowIndex, false);
    }
    String realmGet$hostCheckOut = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$hostCheckOut();
    if (realmGet$hostCheckOut != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.hostCheckOutColKey, rowIndex, realmGet$hostCheckOut, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.hostCheckOutColKey, rowIndex, false);
    }
    String realmGet$inviteeCheckIn = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$inviteeCheckIn();
    if (realmGet$inviteeCheckIn != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.inviteeCheckInColKey, rowIndex, realmGet$inviteeCheckIn, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.inviteeCheckInColKey, rowIndex, false);
    }
    String realmGet$inviteeCheckOut = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$inviteeCheckOut();
    if (realmGet$inviteeCheckOut != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.inviteeCheckOutColKey, rowIndex, realmGet$inviteeCheckOut, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.inviteeCheckOutColKey, rowIndex, false);
    }
    Number realmGet$meetingTypeId = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$meetingTypeId();
    if (realmGet$meetingTypeId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.meetingTypeIdColKey, rowIndex, realmGet$meetingTypeId.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.meetingTypeIdColKey, rowIndex, false);
    }
    Date realmGet$meetingDate = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$meetingDate();
    if (realmGet$meetingDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.meetingDateColKey, rowIndex, realmGet$meetingDate.getTime(), false);
    } else {
      // Stores null when the object has no date, replacing the row's old value.
      Table.nativeSetNull(tableNativePtr, columnInfo.meetingDateColKey, rowIndex, false);
    }
    // Returns the key of the created or reused row.
    return rowIndex;
  }

  /**
   * Batch insertOrUpdate with the same skip rules as the batch insert: cached objects are skipped
   * and managed objects of this file are recorded. Every remaining object gets the single
   * insertOrUpdate treatment, and table, pointer and column info are fetched once.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Meeting.class);
    long tableNativePtr = table.getNativePtr();
    MeetingColumnInfo columnInfo = (MeetingColumnInfo) realm.getSchema().getColumnInfo(Meeting.class);
    long pkColumnKey = columnInfo.meetingIdColKey;
    Meeting object = null;
    while (objects.hasNext()) {
      object = (Meeting) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
              && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
              && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long rowIndex = Table.NO_MATCH;
      Integer primaryKeyValue = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$meetingId();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$meetingId());
      }
      // An existing row with the same key is reused without error.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$meetingId());
      }
      // Cached before links are followed, so a cycle back to this Meeting reuses its key.
      cache.put(object, rowIndex);
      String realmGet$currentServerTime = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$currentServerTime();
      if (realmGet$currentServerTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.currentServerTimeColKey, rowIndex, realmGet$currentServerTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.currentServerTimeColKey, rowIndex, false);
      }
      String realmGet$dateOfMeeting = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$dateOfMeeting();
      if (realmGet$dateOfMeeting != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dateOfMeetingColKey, rowIndex, realmGet$dateOfMeeting, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dateOfMeetingColKey, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.durationOfMeetingColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$durationOfMeeting(), false);
      String realmGet$endOfMeeting = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$endOfMeeting();
      if (realmGet$endOfMeeting != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.endOfMeetingColKey, rowIndex, realmGet$endOfMeeting, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.endOfMeetingColKey, rowIndex, false);
      }

      Host hostObj = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$host();
      if (hostObj != null) {
        Long cachehost = cache.get(hostObj);
        if (cachehost == null) {
          cachehost = com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.insertOrUpdate(realm, hostObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.hostColKey, rowIndex, cachehost, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.hostColKey, rowIndex);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.hostIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$hostId(), false);

      Invitee inviteeObj = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$invitee();
      if (inviteeObj != null) {
        Long cacheinvitee = cache.get(inviteeObj);
        if (cacheinvitee == null) {
          cacheinvitee = com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.insertOrUpdate(realm, inviteeObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.inviteeColKey, rowIndex, cacheinvitee, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.inviteeColKey, rowIndex);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.inviteeIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$inviteeId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$userId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.isVirtualColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$isVirtual(), false);

      Location locationObj = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$location();
      if (locationObj != null) {
        Long cachelocation = cache.get(locationObj);
        if (cachelocation == null) {
          cachelocation = com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.insertOrUpdate(realm, locationObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, rowIndex, cachelocation, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.locationColKey, rowIndex);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$locationId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.meetingStartedColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$meetingStarted(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.meetingStatusColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$meetingStatus(), false);

      // Same equal-length rule as the single insertOrUpdate: matching sizes overwrite in place,
      // anything else empties the list and appends.
      OsList participantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.participantsColKey);
      RealmList<Participant> participantsList = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$participants();
      if (participantsList != null && participantsList.size() == participantsOsList.size()) {
        // Lists of equal length: set each element in place
        int size = participantsList.size();
        for (int i = 0; i < size; i++) {
          Participant participantsItem = participantsList.get(i);
          Long cacheItemIndexparticipants = cache.get(participantsItem);
          if (cacheItemIndexparticipants == null) {
            cacheItemIndexparticipants = com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.insertOrUpdate(realm, participantsItem, cache);
          }
          participantsOsList.setRow(i, cacheItemIndexparticipants);
        }
      } else {
        participantsOsList.removeAll();
        if (participantsList != null) {
          for (Participant participantsItem : participantsList) {
            Long cacheItemIndexparticipants = cache.get(participantsItem);
            if (cacheItemIndexparticipants == null) {
              cacheItemIndexparticipants = com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.insertOrUpdate(realm, participantsItem, cache);
            }
            participantsOsList.addRow(cacheItemIndexparticipants);
          }
        }
      }

      String realmGet$startOfMeeting = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$startOfMeeting();
      if (realmGet$startOfMeeting != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.startOfMeetingColKey, rowIndex, realmGet$startOfMeeting, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.startOfMeetingColKey, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$status(), false);

      SubLocation subLocationObj = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) object).realmGet$subLocation();
      if (subLocationObj != null) {
        Long cachesubLocation = cache.get(subLocationObj);
        if (cachesubLocation == null) {
          cachesubLocation = com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.insertOrUpdate(realm, subLocationObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.subLocationColKey, rowIndex, cachesubLocation, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.subLocationColKey, rowIndex);
      }
      Number realmGet$subLocationId = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$subLocationId();
      if (realmGet$subLocationId != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.subLocationIdColKey, rowIndex, realmGet$subLocationId.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.subLocationIdColKey, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.recommendedOrMmcColKey, rowIndex, ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$recommendedOrMmc(), false);
      String realmGet$inviteeProfileImage = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$inviteeProfileImage();
      if (realmGet$inviteeProfileImage != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.inviteeProfileImageColKey, rowIndex, realmGet$inviteeProfileImage, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.inviteeProfileImageColKey, rowIndex, false);
      }
      String realmGet$hostProfileImage = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$hostProfileImage();
      if (realmGet$hostProfileImage != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.hostProfileImageColKey, rowIndex, realmGet$hostProfileImage, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.hostProfileImageColKey, rowIndex, false);
      }
      Number realmGet$proposedBy = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$proposedBy();
      if (realmGet$proposedBy != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.proposedByColKey, rowIndex, realmGet$proposedBy.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.proposedByColKey, rowIndex, false);
      }
      String realmGet$reasonForDecline = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$reasonForDecline();
      if (realmGet$reasonForDecline != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.reasonForDeclineColKey, rowIndex, realmGet$reasonForDecline, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.reasonForDeclineColKey, rowIndex, false);
      }
      String realmGet$reasonForNotAttend = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$reasonForNotAttend();
      if (realmGet$reasonForNotAttend != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.reasonForNotAttendColKey, rowIndex, realmGet$reasonForNotAttend, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.reasonForNotAttendColKey, rowIndex, false);
      }
      Number realmGet$cancelledUserId = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$cancelledUserId();
      if (realmGet$cancelledUserId != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.cancelledUserIdColKey, rowIndex, realmGet$cancelledUserId.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.cancelledUserIdColKey, rowIndex, false);
      }
      String realmGet$comment = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$comment();
      if (realmGet$comment != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, rowIndex, false);
      }
      String realmGet$hostCheckIn = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$hostCheckIn();
      if (realmGet$hostCheckIn != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.hostCheckInColKey, rowIndex, realmGet$hostCheckIn, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.hostCheckInColKey, rowIndex, false);
      }
      String realmGet$hostCheckOut = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$hostCheckOut();
      if (realmGet$hostCheckOut != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.hostCheckOutColKey, rowIndex, realmGet$hostCheckOut, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.hostCheckOutColKey, rowIndex, false);
      }
      String realmGet$inviteeCheckIn = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$inviteeCheckIn();
      if (realmGet$inviteeCheckIn != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.inviteeCheckInColKey, rowIndex, realmGet$inviteeCheckIn, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.inviteeCheckInColKey, rowIndex, false);
      }
      String realmGet$inviteeCheckOut = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$inviteeCheckOut();
      if (realmGet$inviteeCheckOut != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.inviteeCheckOutColKey, rowIndex, realmGet$inviteeCheckOut, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.inviteeCheckOutColKey, rowIndex, false);
      }
      Number realmGet$meetingTypeId = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$meetingTypeId();
      if (realmGet$meetingTypeId != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.meetingTypeIdColKey, rowIndex, realmGet$meetingTypeId.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.meetingTypeIdColKey, rowIndex, false);
      }
      Date realmGet$meetingDate = ((com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface)object).realmGet$meetingDate();
      if (realmGet$meetingDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.meetingDateColKey, rowIndex, realmGet$meetingDate.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.meetingDateColKey, rowIndex, false);
      }
    }
  }

  /**
   * Builds an unmanaged Meeting from a managed one, following links down to maxDepth. The root
   * sits at currentDepth, each link adds 1, and links past maxDepth come back null. The cache maps
   * each managed object to its copy and the shallowest depth it was filled at, so shared or cyclic
   * references produce one copy.
   */
  public static Meeting createDetachedCopy(Meeting realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past the depth limit, or for a missing link, there is nothing to copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already in the cache
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Meeting unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Meeting();
      // The new copy is cached before its fields are filled, so a cycle back to this object
      // returns the copy in progress instead of looping.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Already filled at this depth or a shallower one, which reaches at least as far down, so
        // it is reused unchanged.
        return (Meeting) cachedObject.object;
      }
      // Seen before only at a deeper level, where its links were cut shorter, so the same object
      // is refilled and its depth lowered. Example: maxDepth 2; first met at depth 2, its host is
      // null because depth 3 is past the limit; met again at depth 1, it is refilled and host is
      // copied at depth 2.
      unmanagedObject = (Meeting) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface unmanagedCopy = (com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) unmanagedObject;
    com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface realmSource = (com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) realmObject;
    // unmanagedCopy is a plain Meeting, so these setters are Meeting's own and touch no row.
    unmanagedCopy.realmSet$currentServerTime(realmSource.realmGet$currentServerTime());
    unmanagedCopy.realmSet$dateOfMeeting(realmSource.realmGet$dateOfMeeting());
    unmanagedCopy.realmSet$durationOfMeeting(realmSource.realmGet$durationOfMeeting());
    unmanagedCopy.realmSet$endOfMeeting(realmSource.realmGet$endOfMeeting());

    // Deep copy of host
    unmanagedCopy.realmSet$host(com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.createDetachedCopy(realmSource.realmGet$host(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$hostId(realmSource.realmGet$hostId());

    // Deep copy of invitee
    unmanagedCopy.realmSet$invitee(com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.createDetachedCopy(realmSource.realmGet$invitee(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$inviteeId(realmSource.realmGet$inviteeId());
    unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
    unmanagedCopy.realmSet$isVirtual(realmSource.realmGet$isVirtual());

    // Deep copy of location
    unmanagedCopy.realmSet$location(com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.createDetachedCopy(realmSource.realmGet$location(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$locationId(realmSource.realmGet$locationId());
    // The key can be set here because the target is a plain Meeting; only the proxy's setter
    // refuses key changes.
    unmanagedCopy.realmSet$meetingId(realmSource.realmGet$meetingId());
    unmanagedCopy.realmSet$meetingStarted(realmSource.realmGet$meetingStarted());
    unmanagedCopy.realmSet$meetingStatus(realmSource.realmGet$meetingStatus());

    // Deep copy of participants
    if (currentDepth == maxDepth) {
      // At the depth limit the list is set to null, not to an empty list. The single links at this
      // depth also come back null, since they are copied at currentDepth + 1.
      unmanagedCopy.realmSet$participants(null);
    } else {
      // Here currentDepth is below maxDepth, so nextDepth never exceeds it and every item gets a
      // copy. The new list is attached before it is filled, which the object in progress shares
      // with any cycle that reaches it.
      RealmList<Participant> managedparticipantsList = realmSource.realmGet$participants();
      RealmList<Participant> unmanagedparticipantsList = new RealmList<Participant>();
      unmanagedCopy.realmSet$participants(unmanagedparticipantsList);
      int nextDepth = currentDepth + 1;
      int size = managedparticipantsList.size();
      for (int i = 0; i < size; i++) {
        Participant item = com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.createDetachedCopy(managedparticipantsList.get(i), nextDepth, maxDepth, cache);
        unmanagedparticipantsList.add(item);
      }
    }
    unmanagedCopy.realmSet$startOfMeeting(realmSource.realmGet$startOfMeeting());
    unmanagedCopy.realmSet$status(realmSource.realmGet$status());

    // Deep copy of subLocation
    unmanagedCopy.realmSet$subLocation(com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.createDetachedCopy(realmSource.realmGet$subLocation(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$subLocationId(realmSource.realmGet$subLocationId());
    unmanagedCopy.realmSet$recommendedOrMmc(realmSource.realmGet$recommendedOrMmc());
    unmanagedCopy.realmSet$inviteeProfileImage(realmSource.realmGet$inviteeProfileImage());
    unmanagedCopy.realmSet$hostProfileImage(realmSource.realmGet$hostProfileImage());
    unmanagedCopy.realmSet$proposedBy(realmSource.realmGet$proposedBy());
    unmanagedCopy.realmSet$reasonForDecline(realmSource.realmGet$reasonForDecline());
    unmanagedCopy.realmSet$reasonForNotAttend(realmSource.realmGet$reasonForNotAttend());
    unmanagedCopy.realmSet$cancelledUserId(realmSource.realmGet$cancelledUserId());
    unmanagedCopy.realmSet$comment(realmSource.realmGet$comment());
    unmanagedCopy.realmSet$hostCheckIn(realmSource.realmGet$hostCheckIn());
    unmanagedCopy.realmSet$hostCheckOut(realmSource.realmGet$hostCheckOut());
    unmanagedCopy.realmSet$inviteeCheckIn(realmSource.realmGet$inviteeCheckIn());
    unmanagedCopy.realmSet$inviteeCheckOut(realmSource.realmGet$inviteeCheckOut());
    unmanagedCopy.realmSet$meetingTypeId(realmSource.realmGet$meetingTypeId());
    unmanagedCopy.realmSet$meetingDate(realmSource.realmGet$meetingDate());

    // Returns the copy, which is also the object cached for realmObject.
    return unmanagedObject;
  }

  /**
   * Overwrites the row behind realmObject with every value of newObject. All columns, including
   * links and the participants list, are collected in one OsObjectBuilder and applied by
   * updateExistingObject. Linked objects are taken from the cache or passed through their proxies'
   * copyOrUpdate with update forced to true.
   */
  static Meeting update(Realm realm, MeetingColumnInfo columnInfo, Meeting realmObject, Meeting newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface realmObjectTarget = (com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) realmObject;
    com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface realmObjectSource = (com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxyInterface) newObject;
    Table table = realm.getTable(Meeting.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.currentServerTimeColKey, realmObjectSource.realmGet$currentServerTime());
    builder.addString(columnInfo.dateOfMeetingColKey, realmObjectSource.realmGet$dateOfMeeting());
    builder.addInteger(columnInfo.durationOfMeetingColKey, realmObjectSource.realmGet$durationOfMeeting());
    builder.addString(columnInfo.endOfMeetingColKey, realmObjectSource.realmGet$endOfMeeting());

    Host hostObj = realmObjectSource.realmGet$host();
    if (hostObj == null) {
      // A null link is written as null, clearing any link the row had.
      builder.addNull(columnInfo.hostColKey);
    } else {
      Host cachehost = (Host) cache.get(hostObj);
      if (cachehost != null) {
        builder.addObject(columnInfo.hostColKey, cachehost);
      } else {
        // update is passed as true here, so a linked Host with an existing key is updated instead
        // of duplicated, whatever the caller's flag.
        builder.addObject(columnInfo.hostColKey, com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_meeting_HostRealmProxy.HostColumnInfo) realm.getSchema().getColumnInfo(Host.class), hostObj, true, cache, flags));
      }
    }
    builder.addInteger(columnInfo.hostIdColKey, realmObjectSource.realmGet$hostId());

    Invitee inviteeObj = realmObjectSource.realmGet$invitee();
    if (inviteeObj == null) {
      builder.addNull(columnInfo.inviteeColKey);
    } else {
      Invitee cacheinvitee = (Invitee) cache.get(inviteeObj);
      if (cacheinvitee != null) {
        builder.addObject(columnInfo.inviteeColKey, cacheinvitee);
      } else {
        builder.addObject(columnInfo.inviteeColKey, com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_meeting_InviteeRealmProxy.InviteeColumnInfo) realm.getSchema().getColumnInfo(Invitee.class), inviteeObj, true, cache, flags));
      }
    }
    builder.addInteger(columnInfo.inviteeIdColKey, realmObjectSource.realmGet$inviteeId());
    builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
    builder.addInteger(columnInfo.isVirtualColKey, realmObjectSource.realmGet$isVirtual());

    Location locationObj = realmObjectSource.realmGet$location();
    if (locationObj == null) {
      builder.addNull(columnInfo.locationColKey);
    } else {
      Location cachelocation = (Location) cache.get(locationObj);
      if (cachelocation != null) {
        builder.addObject(columnInfo.locationColKey, cachelocation);
      } else {
        builder.addObject(columnInfo.locationColKey, com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_meeting_LocationRealmProxy.LocationColumnInfo) realm.getSchema().getColumnInfo(Location.class), locationObj, true, cache, flags));
      }
    }
    builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
    // meetingId comes from newObject; copyOrUpdate found realmObject by this same value, so the
    // two agree.
    builder.addInteger(columnInfo.meetingIdColKey, realmObjectSource.realmGet$meetingId());
    builder.addInteger(columnInfo.meetingStartedColKey, realmObjectSource.realmGet$meetingStarted());
    builder.addInteger(columnInfo.meetingStatusColKey, realmObjectSource.realmGet$meetingStatus());

    RealmList<Participant> participantsList = realmObjectSource.realmGet$participants();
    if (participantsList != null) {
      // Builds a list of managed items in source order and hands it to the builder, whose write
      // replaces the row's list.
      RealmList<Participant> participantsManagedCopy = new RealmList<Participant>();
      for (int i = 0; i < participantsList.size(); i++) {
        Participant participantsItem = participantsList.get(i);
        Participant cacheparticipants = (Participant) cache.get(participantsItem);
        if (cacheparticipants != null) {
          participantsManagedCopy.add(cacheparticipants);
        } else {
          participantsManagedCopy.add(com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_meeting_ParticipantRealmProxy.ParticipantColumnInfo) realm.getSchema().getColumnInfo(Participant.class), participantsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.participantsColKey, participantsManagedCopy);
    } else {
      // A null source list is written as an empty list, so the row's participants are cleared.
      builder.addObjectList(columnInfo.participantsColKey, new RealmList<Participant>());
    }
    builder.addString(columnInfo.startOfMeetingColKey, realmObjectSource.realmGet$startOfMeeting());
    builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());

    SubLocation subLocationObj = realmObjectSource.realmGet$subLocation();
    if (subLocationObj == null) {
      builder.addNull(columnInfo.subLocationColKey);
    } else {
      SubLocation cachesubLocation = (SubLocation) cache.get(subLocationObj);
      if (cachesubLocation != null) {
        builder.addObject(columnInfo.subLocationColKey, cachesubLocation);
      } else {
        builder.addObject(columnInfo.subLocationColKey, com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.copyOrUpdate(realm, (com_dalnobex_event_networking_b2b_meeting_SubLocationRealmProxy.SubLocationColumnInfo) realm.getSchema().getColumnInfo(SubLocation.class), subLocationObj, true, cache, flags));
      }
    }
    builder.addInteger(columnInfo.subLocationIdColKey, realmObjectSource.realmGet$subLocationId());
    builder.addInteger(columnInfo.recommendedOrMmcColKey, realmObjectSource.realmGet$recommendedOrMmc());
    builder.addString(columnInfo.inviteeProfileImageColKey, realmObjectSource.realmGet$inviteeProfileImage());
    builder.addString(columnInfo.hostProfileImageColKey, realmObjectSource.realmGet$hostProfileImage());
    builder.addInteger(columnInfo.proposedByColKey, realmObjectSource.realmGet$proposedBy());
    builder.addString(columnInfo.reasonForDeclineColKey, realmObjectSource.realmGet$reasonForDecline());
    builder.addString(columnInfo.reasonForNotAttendColKey, realmObjectSource.realmGet$reasonForNotAttend());
    builder.addInteger(columnInfo.cancelledUserIdColKey, realmObjectSource.realmGet$cancelledUserId());
    builder.addString(columnInfo.commentColKey, realmObjectSource.realmGet$comment());
    builder.addString(columnInfo.hostCheckInColKey, realmObjectSource.realmGet$hostCheckIn());
    builder.addString(columnInfo.hostCheckOutColKey, realmObjectSource.realmGet$hostCheckOut());
    builder.addString(columnInfo.inviteeCheckInColKey, realmObjectSource.realmGet$inviteeCheckIn());
    builder.addString(columnInfo.inviteeCheckOutColKey, realmObjectSource.realmGet$inviteeCheckOut());
    builder.addInteger(columnInfo.meetingTypeIdColKey, realmObjectSource.realmGet$meetingTypeId());
    builder.addDate(columnInfo.meetingDateColKey, realmObjectSource.realmGet$meetingDate());

    // Applies every collected value to the existing object in one step. Before this line nothing
    // has been written to realmObject's row, though linked objects have already been copied or
    // updated.
    builder.updateExistingObject();
    return realmObject;
  }

  /**
   * Renders scalars by value, links as their type name or "null", and participants as a count,
   * such as RealmList<Participant>[3]; it never descends into linked objects. An invalid object,
   * deleted or with its realm closed, yields "Invalid object" without touching the row.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Meeting = proxy[");
    stringBuilder.append("{currentServerTime:");
    stringBuilder.append(realmGet$currentServerTime());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dateOfMeeting:");
    stringBuilder.append(realmGet$dateOfMeeting());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{durationOfMeeting:");
    stringBuilder.append(realmGet$durationOfMeeting());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endOfMeeting:");
    stringBuilder.append(realmGet$endOfMeeting());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{host:");
    // Only the presence of a link is shown, which keeps the output flat even when objects link
    // back to each other.
    stringBuilder.append(realmGet$host() != null ? "Host" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hostId:");
    stringBuilder.append(realmGet$hostId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invitee:");
    stringBuilder.append(realmGet$invitee() != null ? "Invitee" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{inviteeId:");
    stringBuilder.append(realmGet$inviteeId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userId:");
    stringBuilder.append(realmGet$userId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isVirtual:");
    stringBuilder.append(realmGet$isVirtual());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{location:");
    stringBuilder.append(realmGet$location() != null ? "Location" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{locationId:");
    stringBuilder.append(realmGet$locationId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{meetingId:");
    stringBuilder.append(realmGet$meetingId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{meetingStarted:");
    stringBuilder.append(realmGet$meetingStarted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{meetingStatus:");
    stringBuilder.append(realmGet$meetingStatus());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{participants:");
    // realmGet$participants builds and caches the list wrapper if it does not exist yet, so
    // printing can create it.
    stringBuilder.append("RealmList<Participant>[").append(realmGet$participants().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startOfMeeting:");
    stringBuilder.append(realmGet$startOfMeeting());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subLocation:");
    stringBuilder.append(realmGet$subLocation() != null ? "SubLocation" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subLocationId:");
    // Nullable fields print "null" explicitly when empty.
    stringBuilder.append(realmGet$subLocationId() != null ? realmGet$subLocationId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{recommendedOrMmc:");
    stringBuilder.append(realmGet$recommendedOrMmc());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{inviteeProfileImage:");
    stringBuilder.append(realmGet$inviteeProfileImage());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hostProfileImage:");
    stringBuilder.append(realmGet$hostProfileImage());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{proposedBy:");
    stringBuilder.append(realmGet$proposedBy() != null ? realmGet$proposedBy() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{reasonForDecline:");
    stringBuilder.append(realmGet$reasonForDecline() != null ? realmGet$reasonForDecline() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{reasonForNotAttend:");
    stringBuilder.append(realmGet$reasonForNotAttend() != null ? realmGet$reasonForNotAttend() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cancelledUserId:");
    stringBuilder.append(realmGet$cancelledUserId() != null ? realmGet$cancelledUserId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{comment:");
    stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hostCheckIn:");
    stringBuilder.append(realmGet$hostCheckIn() != null ? realmGet$hostCheckIn() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hostCheckOut:");
    stringBuilder.append(realmGet$hostCheckOut() != null ? realmGet$hostCheckOut() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{inviteeCheckIn:");
    stringBuilder.append(realmGet$inviteeCheckIn() != null ? realmGet$inviteeCheckIn() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{inviteeCheckOut:");
    stringBuilder.append(realmGet$inviteeCheckOut() != null ? realmGet$inviteeCheckOut() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{meetingTypeId:");
    stringBuilder.append(realmGet$meetingTypeId() != null ? realmGet$meetingTypeId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{meetingDate:");
    stringBuilder.append(realmGet$meetingDate());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes this proxy's state so other code can reach its realm and row, as the link setters here
   * do with the value they are given.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines realm path, table name and object key with the usual 17/31 scheme, so it agrees with
   * equals: equal objects share all three. The long key is folded to int by XOR of its two halves;
   * key 5 contributes 5.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they are the same class, in realms with the same path, the
   * same frozen state and the same version, and point at the same table and object key. Example: a
   * frozen snapshot and a live object for the same row are not equal, because their frozen states
   * differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy aMeeting = (com_dalnobex_event_networking_b2b_meeting_MeetingRealmProxy)o;

    final BaseRealm otherRealm = aMeeting.proxyState.getRealm$realm();

    final BaseRealm realm = proxyState.getRealm$realm();
    final String realmPath = realm.getPath();
    final String otherRealmPath = otherRealm.getPath();
    if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies read at different versions are never equal, even for the same row.
    if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {

      String tableName = proxyState.getRow$realm().getTable().getName();
      String otherTableName = aMeeting.proxyState.getRow$realm().getTable().getName();

      if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
      if (proxyState.getRow$realm().getObjectKey() != aMeeting.proxyState.getRow$realm().getObjectKey()) return false;

      return true;
    }
    return false;
  }
}
