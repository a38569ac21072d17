/*
 * Builds and migrates the app's local SQLite database, IndexDB.db, at schema version 15, and can
 * clear one edition's user data on request. SQLiteOpenHelper chooses the path: a missing file runs
 * onCreate, which writes the full version-15 schema in one go; an older file runs onUpgrade, which
 * brings it up step by step; onOpen then runs on every open after either. Both paths must end with
 * the same tables and columns, so a schema change goes into onCreate and into a new version block
 * in onUpgrade together. Every table except app_editions has an app edition id column, and
 * clearUserTables uses it to limit its deletes to one edition.
 */
package com.dalnobex.event.dao.db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.jvm.JvmStatic

/**
 * Constructing the helper opens nothing; the file is opened, created or upgraded on the first
 * inherited getWritableDatabase or getReadableDatabase call.
 */
class DBHelper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    /**
     * Holds the name and version passed to the superclass constructor, plus a cleanup routine that
     * works on a database handle given by the caller, so no helper instance is needed to run it.
     */
    companion object {

        /**
         * Changing this name makes the helper open a different file, and the old file and its data
         * stay on disk.
         */
        const val DB_NAME = "IndexDB.db"
        /**
         * SQLiteOpenHelper compares this with the version stored in the file and calls onUpgrade
         * with the stored one when it is lower, so raising this number needs a matching oldVersion
         * block below; a stored version higher than this goes to the default onDowngrade, which
         * throws.
         */
        const val DB_VERSION = 15


        /**
         * Lets Java callers reach the function as a static method of DBHelper rather than only
         * through Companion.
         */
        @JvmStatic
        fun clearUserTables(db: SQLiteDatabase, appEditionId: Int) {
            // An id of zero or below deletes nothing. The id is an Int, so the interpolated clause
            // is always a plain number, and no selection arguments are needed; for example, 7
            // gives "user_app_edition_id = 7" on the user table.
            if (appEditionId > 0) {
                // The 21 deletes run one after another with no transaction here, so an exception
                // stops at the failing table: rows already deleted stay deleted and later tables
                // keep theirs. Tables such as app_editions, sessions, lecture, speaker, sponsor,
                // exhibitor, floor_plan, product_categories and voting_reg_cat_id are not in the
                // list and keep all their rows.
                try {
                    // Delete the user's data of this app edition
                    db.delete("user", "user_app_edition_id = $appEditionId", null)
                    // The edition column name differs by table (user_app_edition_id,
                    // app_edition_id, uba_app_edition_id and so on), so a table added here needs
                    // its own column name; a wrong name makes delete throw and skips every table
                    // after it.
                    db.delete("contact", "app_edition_id = $appEditionId", null)
                    db.delete("user_business_activity", "uba_app_edition_id = $appEditionId", null)
                    db.delete("ui_product_category", "app_edition_id = $appEditionId", null)
                    db.delete("exhibitor_lead", "app_edition_id = $appEditionId", null)
                    db.delete("exl_prod_interest", "exl_pi_app_edition_id = $appEditionId", null)
                    db.delete("menu", "app_edition_id = $appEditionId", null)
                    db.delete("inbox", "ib_app_edition_id = $appEditionId", null)
                    db.delete("my_agenda", "app_edition_id = $appEditionId", null)
                    db.delete("messages", "msg_app_edition_id = $appEditionId", null)
                    db.delete("product", "app_edition_id = $appEditionId", null)
                    db.delete("product_image", "app_edition_id = $appEditionId", null)
                    db.delete("visitor", "v_app_edition_id = $appEditionId", null)
                    db.delete("visitor_fav_exhibitor", "v_fav_ex_app_edition_id = $appEditionId", null)
                    db.delete("visitor_fav_product", "v_fav_prod_app_edition_id = $appEditionId", null)
                    db.delete("fav_product", "app_edition_id = $appEditionId", null)
                    db.delete("fav_exhibitor", "app_edition_id = $appEditionId", null)
                    // Voting rows are removed from answers, through options and questions, to
                    // subjects, the reverse of how those tables refer to one another by subject,
                    // question and option ids.
                    db.delete("voting_answers", "va_app_edition_id = $appEditionId", null)
                    db.delete("voting_options", "vo_app_edition_id = $appEditionId", null)
                    db.delete("voting_questions", "vq_app_edition_id = $appEditionId", null)
                    db.delete("voting_subjects", "vs_app_edition_id = $appEditionId", null)
                } catch (e: Exception) {
                    // The error is printed and reported to Crashlytics, then swallowed, so the
                    // caller gets no sign that only part of the data was cleared.
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }


    }

    /**
     * SQLiteOpenHelper runs this only for a new file and wraps it in a transaction, so a failing
     * CREATE leaves no half-built schema. It then stores DB_VERSION, so onUpgrade does not run on
     * a fresh install.
     */
    override fun onCreate(db: SQLiteDatabase) {
        //check table carefully before modify and add queries to onUpgrade for local update
        db.execSQL("PRAGMA foreign_keys =1;")

        // app_editions is the only table with no app edition id column and no AUTOINCREMENT on its
        // key. On a fresh install, login_button_enable and login_message_enable have no default. A
        // database upgraded from version 1 gets them with DEFAULT 1. So an insert that leaves them
        // out stores NULL in the first case and 1 in the second.
        db.execSQL("CREATE TABLE app_editions ( _id INTEGER PRIMARY KEY, event_id INTEGER, edition_id INTEGER, ae_order INTEGER, name TEXT, primary_color TEXT, action_color TEXT, terms_url TEXT, logo TEXT, event_logo TEXT, edition_logo TEXT, splash_screen TEXT, home_slider_1 TEXT, home_slider_2 TEXT, home_slider_3 TEXT, event_full_name TEXT, event_description TEXT, edition_description TEXT, edition_manager_name TEXT, edition_manager_email TEXT, edition_manager_phone TEXT, event_website TEXT, edition_add_line_1 TEXT, edition_add_line_2 TEXT, edition_footer_info TEXT, twitter_mention TEXT, login_button_enable INTEGER, login_message_enable INTEGER, login_message TEXT, start_date_time TEXT, end_date_time TEXT); ")
        // user_exhibitor_id and exhibitor_app_access default to 0 for rows inserted without them;
        // the version-15 step adds exhibitor_app_access with the same default, so existing rows
        // read 0 as well.
        db.execSQL("CREATE TABLE user ( user_id INTEGER PRIMARY KEY AUTOINCREMENT, user_registration_id INTEGER , user_app_edition_id INTEGER , user_event_id INTEGER , user_edition_id INTEGER, user_reg_category_id INTEGER, user_exhibitor_id INTEGER DEFAULT 0, user_exhibitor_name TEXT, user_exhibitor_logo TEXT, user_exhibitor_catalog_name TEXT, exhibitor_app_access INTEGER DEFAULT 0); ")
        db.execSQL("CREATE TABLE contact ( ct_id INTEGER PRIMARY KEY AUTOINCREMENT, ct_registration_id INTEGER , app_edition_id INTEGER , salutation_id INTEGER , salutation_name TEXT , first_name TEXT , middle_name TEXT , last_name TEXT , gender TEXT , mobile TEXT , phone TEXT , email TEXT , industry_id INTEGER, industry_name TEXT, job_function_id INTEGER, job_function_name TEXT, job_title_id INTEGER, job_title_name TEXT, other_title TEXT, nationality_id INTEGER, nationality_name TEXT, address TEXT, p_o_box TEXT, country_id INTEGER, country_name TEXT, state_id INTEGER, state_name TEXT, city_id INTEGER, city_name TEXT, zip_code TEXT, age_group_id INTEGER, age_group_name TEXT, entity_name TEXT, entity_email TEXT, entity_phone TEXT, entity_fax TEXT, entity_type_id INTEGER, entity_type TEXT, entity_industry_id INTEGER, entity_industry TEXT, related_contact_id INTEGER, img_path TEXT, status INTEGER, remarks TEXT, request_status_id INTEGER, created_by_id INTEGER, updated_by_id INTEGER, created_at TEXT, updated_at TEXT); ")
        // SQLite column names are case-insensitive, so the upper-case UBA_ columns can be read or
        // written as uba_industry_id, uba_name and uba_desc.
        db.execSQL("CREATE TABLE user_business_activity ( uba_id INTEGER PRIMARY KEY AUTOINCREMENT, uba_business_activity_id INTEGER , uba_registration_id INTEGER , uba_app_edition_id INTEGER , UBA_INDUSTRY_ID INTEGER , UBA_NAME TEXT , UBA_DESC INTEGER); ")

        db.execSQL("CREATE TABLE ui_product_category ( ui_id INTEGER PRIMARY KEY, ui_prod_category_id INTEGER, ui_registration_id INTEGER, app_edition_id INTEGER, ui_prod_category_name TEXT); ")

        db.execSQL("CREATE TABLE product_categories ( pc_id INTEGER PRIMARY KEY AUTOINCREMENT, pc_prod_category_id INTEGER,  app_edition_id INTEGER,  pc_name TEXT,  pc_status INTEGER DEFAULT 0); ")
        db.execSQL("CREATE TABLE menu ( am_id INTEGER PRIMARY KEY AUTOINCREMENT, app_module_id INTEGER , app_edition_id INTEGER , am_name TEXT , am_type TEXT , am_status INTEGER , am_order INTEGER ); ")

        db.execSQL("CREATE TABLE sessions ( se_id INTEGER PRIMARY KEY AUTOINCREMENT, se_session_id INTEGER, app_edition_id INTEGER, se_session_course_id INTEGER, se_heading TEXT, se_name TEXT, se_description TEXT, se_start_date TEXT, se_end_date TEXT, se_break_session INTEGER DEFAULT 0, se_status INTEGER DEFAULT 0, se_created_on TEXT); ");

        db.execSQL("CREATE TABLE session_course ( sc_id INTEGER PRIMARY KEY AUTOINCREMENT, session_course_id INTEGER , app_edition_id INTEGER , sc_name TEXT , sc_price INTEGER , sc_desc TEXT , sc_start_dt TEXT , sc_end_dt TEXT , sc_status INTEGER , sc_created_at TEXT); ")
        // SQLite gives DOUBLE columns REAL affinity, so the sl_fp_x and sl_fp_y coordinates keep
        // their fractional parts; ex_map_x, ex_map_y and the floor_plan coordinates behave the
        // same way.
        db.execSQL("CREATE TABLE session_locations ( sl_id INTEGER PRIMARY KEY AUTOINCREMENT, session_location_id INTEGER , sl_name TEXT , app_edition_id INTEGER , status INTEGER , sl_fp_id INTEGER , sl_fp_x DOUBLE , sl_fp_y DOUBLE); ")
        db.execSQL("CREATE TABLE session_tracks ( track_id INTEGER PRIMARY KEY AUTOINCREMENT, session_track_id INTEGER , track_name TEXT , app_edition_id INTEGER , track_status INTEGER DEFAULT 0, track_created_date TEXT); ")
        // lt_se_location_id and lt_se_track_id default to 0 when a lecture row is inserted without
        // a location or track.
        db.execSQL("CREATE TABLE lecture ( lt_id INTEGER PRIMARY KEY AUTOINCREMENT, lt_lecture_id INTEGER , lt_session_id INTEGER , app_edition_id INTEGER , lt_name TEXT , lt_heading TEXT , lt_description TEXT , lt_start_date TEXT , lt_end_date TEXT , lt_se_location_id INTEGER DEFAULT 0, lt_se_track_id INTEGER DEFAULT 0, lt_add_to_agenda INTEGER DEFAULT 0, lt_public INTEGER DEFAULT 0, lt_created_on TEXT, lt_status INTEGER DEFAULT 0); ")


        db.execSQL("CREATE TABLE speaker ( sp_id INTEGER PRIMARY KEY AUTOINCREMENT, sp_speaker_id INTEGER , sp_app_edition_id INTEGER , sp_salutation TEXT , sp_first_name TEXT , sp_middle_name TEXT , sp_last_name TEXT , sp_bio TEXT , sp_country_id INTEGER , sp_country TEXT , sp_country_flag_url TEXT , sp_title TEXT , sp_entity TEXT , sp_email TEXT , sp_img_url TEXT , sp_created_on TEXT , sp_order INTEGER);")
        db.execSQL("CREATE TABLE lecture_speaker ( lt_sp_id INTEGER PRIMARY KEY AUTOINCREMENT, lt_sp_lecture_speaker_id INTEGER , app_edition_id INTEGER , lt_sp_lecture_id INTEGER , lt_sp_speaker_id INTEGER , lt_sp_speaker_role_id INTEGER , lt_sp_speaker_role TEXT ); ")
        db.execSQL("CREATE TABLE session_speaker ( se_sp_id INTEGER PRIMARY KEY AUTOINCREMENT, app_edition_id INTEGER , session_speaker_id INTEGER , sp_se_session_id INTEGER , sp_se_speaker_id INTEGER , sp_se_speaker_role_id INTEGER , sp_se_speaker_role TEXT ); ")
        db.execSQL("CREATE TABLE sponsor ( sponsor_id INTEGER PRIMARY KEY AUTOINCREMENT, sponsor_web_id INTEGER , app_edition_id INTEGER , name TEXT , category_order INTEGER, category_id INTEGER , category TEXT , category_image_url TEXT , description TEXT , web_site TEXT , email TEXT , phone TEXT , sponsor_logo_thumbnail TEXT , sponsor_img_url TEXT , sponsor_status_id INTEGER , sponsor_created_on TEXT ); ")
        db.execSQL("CREATE TABLE exhibitor ( exhibitor_id INTEGER PRIMARY KEY AUTOINCREMENT, ex_exhibitor_id INTEGER, app_edition_id INTEGER, ex_short_name TEXT, ex_catalog_name TEXT, ex_booth_number TEXT, ex_profile TEXT, ex_logo TEXT, ex_flag_image TEXT, ex_country TEXT, ex_map_id INTEGER DEFAULT 0, ex_map_x DOUBLE, ex_map_y DOUBLE, ex_prod_need_approval INTEGER DEFAULT 0, ex_status INTEGER DEFAULT 0);")
        // map_parent_id defaults to 0 for a floor plan row inserted without one.
        db.execSQL("CREATE TABLE floor_plan ( map_id INTEGER PRIMARY KEY AUTOINCREMENT, fp_id INTEGER, fp_app_edition_id INTEGER, map_title TEXT, map_parent_id INTEGER DEFAULT 0, map_img_path TEXT, map_img_width INTEGER, map_img_height INTEGER, map_parent_x DOUBLE, map_parent_y DOUBLE);")
        db.execSQL("CREATE TABLE product ( product_id INTEGER PRIMARY KEY AUTOINCREMENT, prod_product_id INTEGER, prod_exhibitor_id INTEGER, app_edition_id INTEGER, prod_name TEXT, prod_description TEXT , prod_category_id INTEGER, prod_category TEXT, prod_approved INTEGER DEFAULT 0, prod_status INTEGER); ")
        db.execSQL("CREATE TABLE product_image ( product_image_id INTEGER PRIMARY KEY AUTOINCREMENT, pi_product_image_id INTEGER , app_edition_id INTEGER , pi_product_id INTEGER , pi_name TEXT , pi_created_at TEXT , pi_updated_at TEXT); ")
        // fav_ex_is_synced defaults to 1, so a row inserted without the flag reads as synced; to
        // read as unsynced, a row has to set it to 0 explicitly.
        db.execSQL("CREATE TABLE fav_exhibitor ( fav_ex_id INTEGER PRIMARY KEY AUTOINCREMENT, fav_ex_web_id INTEGER, app_edition_id INTEGER, fav_ex_exhibitor_id INTEGER, fav_ex_status_id INTEGER DEFAULT 0, fav_ex_is_synced INTEGER DEFAULT 1, fav_ex_created_at TEXT, fav_ex_updated_at TEXT); ")
        // Product favourites follow the same defaults, with fav_prod_is_synced at 1 and
        // fav_prod_status_id at 0.
        db.execSQL("CREATE TABLE fav_product ( fav_prod_id INTEGER PRIMARY KEY AUTOINCREMENT, fav_web_prod_id INTEGER, app_edition_id INTEGER, fav_prod_product_id INTEGER, fav_prod_status_id INTEGER DEFAULT 0, fav_prod_is_synced INTEGER DEFAULT 1, fav_prod_created_at TEXT, fav_prod_updated_at TEXT) ");
        //=================================Visitor========
        db.execSQL("CREATE TABLE visitor ( visitor_id INTEGER PRIMARY KEY AUTOINCREMENT, v_reg_id INTEGER, v_app_edition_id INTEGER, v_first_name TEXT, v_middle_name TEXT, v_last_name TEXT, v_entity_id INTEGER, v_entity_name TEXT, v_job_title_id INTEGER, v_job_title TEXT, v_other_title TEXT); ")
        db.execSQL("CREATE TABLE visitor_fav_exhibitor ( v_fav_ex_id INTEGER PRIMARY KEY AUTOINCREMENT, v_fav_ex_web_id INTEGER, v_fav_ex_reg_id INTEGER, v_fav_ex_app_edition_id INTEGER, v_fav_ex_exhibitor_id INTEGER, v_fav_ex_created_at TEXT, v_fav_ex_updated_at TEXT); ")
        db.execSQL("CREATE TABLE visitor_fav_product ( v_fav_prod_id INTEGER PRIMARY KEY AUTOINCREMENT, v_fav_prod_web_id INTEGER, v_fav_prod_reg_id INTEGER, v_fav_prod_app_edition_id INTEGER, v_fav_prod_created_at TEXT, v_fav_prod_updated_at TEXT); ")
        // msg_is_read defaults to 0 here, the same default the version-4 step gives rows in
        // upgraded databases.
        db.execSQL("CREATE TABLE messages ( msg_id INTEGER PRIMARY KEY AUTOINCREMENT, msg_message_id INTEGER, msg_app_edition_id INTEGER, msg_exhibitor_id INTEGER, msg_ex_reg_id INTEGER, msg_visitor_reg_id INTEGER, msg_from INTEGER, msg_message INTEGER, msg_created_at TEXT, msg_updated_at TEXT, msg_v_first_name TEXT, msg_v_middle_name TEXT, msg_v_last_name TEXT, msg_v_entity_name TEXT, msg_v_job_title_id INTEGER DEFAULT 0, msg_v_job_title TEXT, msg_v_other_title TEXT, msg_ex_first_name TEXT, msg_ex_middle_name TEXT, msg_ex_last_name TEXT, msg_ex_email TEXT, msg_is_read INTEGER DEFAULT 0, msg_status INTEGER DEFAULT 0) ");
        db.execSQL("CREATE TABLE my_agenda ( my_agenda_id INTEGER PRIMARY KEY AUTOINCREMENT, ma_my_agenda_id INTEGER, ma_lecture_id INTEGER, app_edition_id INTEGER, ma_can_be_removed INTEGER DEFAULT 0, ma_status INTEGER DEFAULT 0, ma_created_at TEXT, ma_updated_at TEXT) ");

        db.execSQL("CREATE TABLE exhibitor_lead ( exl_id INTEGER PRIMARY KEY AUTOINCREMENT, exl_ex_lead_id INTEGER, exl_exhibitor_id INTEGER, app_edition_id INTEGER, exl_registration_id INTEGER, exl_name TEXT , exl_email TEXT, exl_mob_no TEXT , exl_company TEXT, exl_notes TEXT, exl_status TEXT, exl_lead_status TEXT, exl_created_on TEXT, exl_created_by TEXT, exl_updated_by TEXT, exl_updated_on TEXT )")
        // Each row pairs one lead with one product through exl_pi_exl_id and exl_pi_prod_id.
        db.execSQL("CREATE TABLE exl_prod_interest ( exl_pi_id INTEGER PRIMARY KEY AUTOINCREMENT, exl_pi_exl_id INTEGER, exl_pi_prod_id INTEGER, exl_pi_app_edition_id INTEGER) ")

        db.execSQL("CREATE TABLE inbox ( ib_id INTEGER PRIMARY KEY AUTOINCREMENT, ib_inbox_id INTEGER, ib_app_edition_id INTEGER, ib_type INTEGER, ib_title TEXT, ib_message TEXT, ib_is_read INTEGER, ib_created_on TEXT, ib_created_by TEXT, ib_updated_on TEXT )");

        //Voting tables
        db.execSQL("CREATE TABLE voting_subjects ( vs_id INTEGER PRIMARY KEY AUTOINCREMENT, vs_app_edition_id INTEGER, vs_name INTEGER, vs_description INTEGER, vs_show_on_login INTEGER DEFAULT 0, vs_available_for_all INTEGER DEFAULT 0, vs_access_code TEXT, vs_access_enabled INTEGER DEFAULT 0, vs_image_url TEXT, vs_voting_status TEXT, vs_visible INTEGER DEFAULT 0, vs_created_on TEXT, vs_updated_on TEXT )");
        // vq_name, like vs_name and vo_name, is declared INTEGER; under SQLite type affinity, a
        // non-numeric string written there is still stored as text. The version-12 step creates
        // these voting tables with the same statements, so the two copies must change together.
        db.execSQL("CREATE TABLE voting_questions ( vq_id INTEGER PRIMARY KEY AUTOINCREMENT, vq_subject_id INTEGER, vq_app_edition_id INTEGER, vq_name INTEGER, vq_image TEXT, vq_multiselect INTEGER DEFAULT 0, vq_order INTEGER, vq_answer_count INTEGER, vq_visible INTEGER DEFAULT 0, vq_created_on TEXT, vq_updated_on TEXT )");
        db.execSQL("CREATE TABLE voting_options ( vo_id INTEGER PRIMARY KEY AUTOINCREMENT, vo_subject_id INTEGER, vo_question_id INTEGER, vo_app_edition_id INTEGER, vo_name INTEGER, vo_order INTEGER, vo_answer_count INTEGER, vo_created_on TEXT, vo_updated_on TEXT )");
        db.execSQL("CREATE TABLE voting_answers ( va_id INTEGER PRIMARY KEY AUTOINCREMENT, va_subject_id INTEGER, va_question_id INTEGER, va_option_id INTEGER, va_app_edition_id INTEGER, va_registration_id INTEGER, va_device_id TEXT, va_created_on TEXT, va_updated_on TEXT )");
        // The version-14 step creates this table with the same statement.
        db.execSQL("CREATE TABLE voting_reg_cat_id ( src_id INTEGER PRIMARY KEY AUTOINCREMENT, src_app_edition_id INTEGER, src_subject_id INTEGER, src_reg_cat_id INTEGER) ");
    }

    /**
     * The checks are cumulative, not else-if. A database at version 1 runs every block from 2 to
     * 15 in order, while a database at version 11 runs only the blocks for 12, 13, 14 and 15.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // ALTER TABLE ADD COLUMN fails if the column already exists. SQLiteOpenHelper runs
        // onUpgrade in one transaction, so any failure rolls back the whole upgrade and the stored
        // version stays at oldVersion. Existing rows read a new column's DEFAULT, or NULL where
        // none is given.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE app_editions ADD COLUMN login_button_enable INTEGER DEFAULT 1")
            db.execSQL("ALTER TABLE app_editions ADD COLUMN login_message_enable INTEGER DEFAULT 1")
            db.execSQL("ALTER TABLE app_editions ADD COLUMN login_message TEXT")
        }
        if (oldVersion < 3) {
            db.execSQL("ALTER TABLE user ADD COLUMN user_exhibitor_name TEXT")
            db.execSQL("ALTER TABLE user ADD COLUMN user_exhibitor_logo TEXT")
            db.execSQL("ALTER TABLE user ADD COLUMN user_exhibitor_catalog_name TEXT")
        }
        if (oldVersion < 4) {
            db.execSQL("ALTER TABLE messages ADD COLUMN msg_is_read INTEGER DEFAULT 0")
        }
        if (oldVersion < 5) {
            db.execSQL("ALTER TABLE sponsor ADD COLUMN category_image_url TEXT")
        }
        if (oldVersion < 6) {
            db.execSQL("ALTER TABLE speaker ADD COLUMN sp_country_id INTEGER")
            db.execSQL("ALTER TABLE speaker ADD COLUMN sp_country TEXT")
            db.execSQL("ALTER TABLE speaker ADD COLUMN sp_country_flag_url TEXT")
        }
        if (oldVersion < 7) {
            db.execSQL("ALTER TABLE app_editions ADD COLUMN event_website TEXT")
            db.execSQL("ALTER TABLE app_editions ADD COLUMN event_logo TEXT")
            db.execSQL("ALTER TABLE app_editions ADD COLUMN edition_logo TEXT")
        }
        if (oldVersion < 8) {
            db.execSQL("ALTER TABLE product ADD COLUMN prod_approved INTEGER DEFAULT 0")
            db.execSQL("ALTER TABLE exhibitor ADD COLUMN ex_prod_need_approval INTEGER DEFAULT 0")
        }
        if (oldVersion < 9) {
            db.execSQL("ALTER TABLE app_editions ADD COLUMN terms_url TEXT")
        }
        if (oldVersion < 10) {
            db.execSQL("ALTER TABLE app_editions ADD COLUMN ae_order INTEGER")
        }
        if (oldVersion < 11) {
            db.execSQL("ALTER TABLE sponsor ADD COLUMN category_order INTEGER")
        }
        // Creates the voting tables in their current shape, which already includes
        // vs_show_on_login, vs_available_for_all, vq_image and vq_multiselect, the columns the
        // version-13 and version-14 steps add. There is no IF NOT EXISTS, so the tables must be
        // absent below version 12.
        if (oldVersion < 12) {
            db.execSQL("CREATE TABLE voting_subjects ( vs_id INTEGER PRIMARY KEY AUTOINCREMENT, vs_app_edition_id INTEGER, vs_name INTEGER, vs_description INTEGER, vs_show_on_login INTEGER DEFAULT 0, vs_available_for_all INTEGER DEFAULT 0, vs_access_code TEXT, vs_access_enabled INTEGER DEFAULT 0, vs_image_url TEXT, vs_voting_status TEXT, vs_visible INTEGER DEFAULT 0, vs_created_on TEXT, vs_updated_on TEXT )");
            db.execSQL("CREATE TABLE voting_questions ( vq_id INTEGER PRIMARY KEY AUTOINCREMENT, vq_subject_id INTEGER, vq_app_edition_id INTEGER, vq_name INTEGER, vq_image TEXT, vq_multiselect INTEGER DEFAULT 0, vq_order INTEGER, vq_answer_count INTEGER, vq_visible INTEGER DEFAULT 0, vq_created_on TEXT, vq_updated_on TEXT )");
            db.execSQL("CREATE TABLE voting_options ( vo_id INTEGER PRIMARY KEY AUTOINCREMENT, vo_subject_id INTEGER, vo_question_id INTEGER, vo_app_edition_id INTEGER, vo_name INTEGER, vo_order INTEGER, vo_answer_count INTEGER, vo_created_on TEXT, vo_updated_on TEXT )");
            db.execSQL("CREATE TABLE voting_answers ( va_id INTEGER PRIMARY KEY AUTOINCREMENT, va_subject_id INTEGER, va_question_id INTEGER, va_option_id INTEGER, va_app_edition_id INTEGER, va_registration_id INTEGER, va_device_id TEXT, va_created_on TEXT, va_updated_on TEXT )");
        }
        if (oldVersion < 13) {
            // For example, a version-11 database gets vs_show_on_login from the CREATE at step 12,
            // so existColumn returns true and the ALTER is skipped. A database already at version
            // 12 runs only these checks and gets each column only where it is missing.
            if (!existColumn(db, "voting_subjects", "vs_show_on_login")) {
                db.execSQL("ALTER TABLE voting_subjects ADD COLUMN vs_show_on_login INTEGER DEFAULT 0")
            }
            if (!existColumn(db, "voting_questions", "vq_image")) {
                db.execSQL("ALTER TABLE voting_questions ADD COLUMN vq_image TEXT")
            }
            if (!existColumn(db, "voting_questions", "vq_multiselect")) {
                db.execSQL("ALTER TABLE voting_questions ADD COLUMN vq_multiselect INTEGER DEFAULT 0")
            }
        }
        if (oldVersion < 14) {
            // This CREATE has no guard, unlike the column addition below it, so the table must not
            // exist below version 14.
            db.execSQL("CREATE TABLE voting_reg_cat_id ( src_id INTEGER PRIMARY KEY AUTOINCREMENT, src_app_edition_id INTEGER, src_subject_id INTEGER, src_reg_cat_id INTEGER) ");
            if (!existColumn(db, "voting_subjects", "vs_available_for_all")) {
                db.execSQL("ALTER TABLE voting_subjects ADD COLUMN vs_available_for_all INTEGER DEFAULT 0")
            }
        }
        if (oldVersion < 15) {
            // These three additions have no existColumn check, so user and app_editions must not
            // have the columns before version 15.
            db.execSQL("ALTER TABLE user ADD COLUMN exhibitor_app_access INTEGER DEFAULT 0")
            db.execSQL("ALTER TABLE app_editions ADD COLUMN start_date_time TEXT")
            db.execSQL("ALTER TABLE app_editions ADD COLUMN end_date_time TEXT")
        }
    }

    /**
     * A SELECT with LIMIT 0 returns no rows but still reports every column of the table, and
     * getColumnIndex gives -1 for a name that is not among them. Any exception, such as a missing
     * table, yields false, so the caller then tries the ALTER and that statement fails instead.
     */
    private fun existColumn(db: SQLiteDatabase, inTable: String, columnToCheck: String): Boolean {
        var cursor: Cursor? = null
        return try {
            // inTable goes into the SQL as it is; the calls in onUpgrade pass only literal table
            // names.
            cursor = db.rawQuery("SELECT * FROM $inTable LIMIT 0", null)
            cursor.getColumnIndex(columnToCheck) != -1
        } catch (e: Exception) {
            Log.d("DB", "When checking whether a column exists in the table, an error occurred: " + e.message)
            false
        } finally {
            // Runs on both the success and the error path; cursor stays null if rawQuery threw.
            cursor?.close()
        }
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        if (!db.isReadOnly) {
            // Enable foreign key constraints
            db.execSQL("PRAGMA foreign_keys = 1;")
        }
    }

}
