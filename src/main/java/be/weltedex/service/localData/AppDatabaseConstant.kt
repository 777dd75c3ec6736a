/*
 * Holds the table names, database file name, schema version and chain of Room migrations for the
 * local database. Every migration adds columns to the journeys table, and Room applies them in
 * sequence to bring an older on-device schema up to VERSION.
 */
package be.weltedex.service.localData

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AppDatabaseConstant {

    // DataBase
    object TableName {
        const val JOURNEYS = "journeys"
        const val ACCOMMODATIONS = "accommodations"
    }

    object Configs {
        const val DATABASE_NAME = "app_it_database"
        /**
         * Has to equal the end of the last migration, 7 to 8; raising it needs a new Migration
         * that starts at the old value.
         */
        const val VERSION = 8
    }
    //END DataBase

    object Migrations {
        /**
         * Room picks migrations by their start and end versions, so a device on version 5 runs
         * 5_6, 6_7 and then 7_8. The SQL names journeys directly, not through TableName.JOURNEYS.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE journeys ADD COLUMN subscription TEXT DEFAULT NULL")
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE journeys ADD COLUMN lang_homescreen TEXT DEFAULT NULL")
            }
        }

        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite fills existing rows with the column default, so older journeys read
                // offline_status 0 and last_updated_at null.
                database.execSQL("ALTER TABLE journeys ADD COLUMN offline_status INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE journeys ADD COLUMN last_updated_at INTEGER DEFAULT NULL")
            }
        }

        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE journeys ADD COLUMN is_show_date INTEGER DEFAULT 0")
            }
        }

        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE journeys ADD COLUMN default_homepage TEXT DEFAULT NULL")
            }
        }

        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE journeys ADD COLUMN homescreen_custom TEXT DEFAULT NULL")
            }
        }

        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE journeys ADD COLUMN allow_chat INTEGER DEFAULT 0")
            }
        }
    }
}
