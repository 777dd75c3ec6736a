/*
 * Checks JourneyDAO through the app's Koin graph. The first test saves a journey parsed with the
 * app's Gson and reads it back as the default one. The second writes a version-1 SQLite file by
 * hand under the app's database name, then opens it through the DAO, so every migration runs
 * before the read. The converted columns (user, homescreen settings, dates) must survive both
 * paths, and columns added by migrations read with their defaults.
 */
package be.weltedex.service.localData

import android.database.sqlite.SQLiteDatabase
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.response.journey.JourneyResponse
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JourneyDaoTest {


    @Test
    fun savesAndReadsAJourneyWithItsConvertedColumns() = runBlocking {
        val koin = KoinContextHandler.get()
        val dao = koin.get<JourneyDAO>()
        // Parsed with the app's Gson, so field names and the date format match what the app
        // receives from the server.
        val journey = koin.get<Gson>().fromJson(
            """{"id":7,"code":"ROME25","color":"#FF0000","slug":"rome","name":"Rome","type":1,"user_id":1,
            "workspace_id":179,"created_at":"2026-01-01 10:00:00","from_date":"2026-05-01 00:00:00",
            "user":{"id":1,"name":"Anna"},"homescreen_settings":{"scheme":2,"docs":1},"allow_chat":true}""",
            JourneyResponse::class.java
        )
        dao.save(journey)
        // getCurrentJourney reads the default journey, so the saved row is marked default first.
        dao.updateItemAsDefault("ROME25")
        val stored = dao.getCurrentJourney()!!
        // user and homescreen_settings are stored as JSON text, so these lines check the
        // converters in both directions.
        assertEquals("Anna", stored.user.name)
        assertEquals(2, stored.homeScreenSettings?.scheme)
        // The date goes from JSON text to a stored number and back, and must compare equal to the
        // parsed one.
        assertEquals(journey.fromDate, stored.fromDate)
        assertEquals(true, stored.allowChat)
        assertTrue(stored.isHomeDefault)
    }

    @Test
    fun upgradesAVersionOneDatabaseThroughEveryMigration() = runBlocking {
        // The same file name the app's database uses, so the DAO opens this file rather than a new
        // one.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("app_it_database")
        file.parentFile?.mkdirs()
        // use closes the file before the DAO opens it, so only the DAO has the database open.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            // Version 1: the columns of today's table less those the migrations add.
            db.execSQL(
                "CREATE TABLE journeys (id INTEGER NOT NULL, code TEXT NOT NULL, color TEXT NOT NULL, content TEXT, " +
                    "created_at INTEGER NOT NULL, description TEXT, from_date INTEGER NOT NULL, homescreen_settings TEXT, " +
                    "tabs TEXT, available_tabs TEXT, first_item_tabs TEXT, images TEXT, keyword TEXT, name TEXT, " +
                    "slug TEXT NOT NULL, to_date INTEGER, type INTEGER NOT NULL, type_display TEXT, updated_at INTEGER, " +
                    "user TEXT NOT NULL, user_id INTEGER NOT NULL, workspace TEXT, workspace_id INTEGER NOT NULL, " +
                    "ads TEXT, traveler TEXT, isHomeDefault INTEGER NOT NULL, PRIMARY KEY(id))"
            )
            db.execSQL(
                "INSERT INTO journeys (id, code, color, created_at, from_date, slug, type, user, user_id, workspace_id, " +
                    "isHomeDefault) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf(5, "OLD1", "#000000", 0L, 0L, "old", 1, """{"id":1,"name":"Anna"}""", 1, 179, 1)
            )
            // Sets SQLite's user_version, which makes the database open as version 1 and run each
            // migration from there.
            db.version = 1
        }
        // isHomeDefault is 1 in the inserted row, so after migration this row is the current
        // journey.
        val journey = KoinContextHandler.get().get<JourneyDAO>().getCurrentJourney()!!
        assertEquals("OLD1", journey.code)
        assertEquals("Anna", journey.user.name)
        // Columns that migrations add come back as 0 and false for a row that existed before them.
        assertEquals(0, journey.offlineStatus)
        assertEquals(false, journey.allowChat)
    }
}
