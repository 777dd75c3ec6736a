/*
 * Room queries for the cached journeys table: writes that replace on a clashing id, bulk deletes,
 * a home-default flag, and reads by code, id, date order or that flag. updateItemAsDefault sets
 * the flag without clearing any other row, so removeAllJourneyDefault must run first if only one
 * journey is to carry it.
 */
package be.weltedex.service.localData.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import be.weltedex.service.model.response.journey.JourneyResponse

@Dao
interface JourneyDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(item: JourneyResponse)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllJourneys(vararg journeys: JourneyResponse)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(item: JourneyResponse)

    /**
     * INSERT OR REPLACE deletes any row with the same id and inserts a new one, so columns not
     * listed here keep nothing from the old row.
     */
    @Query("INSERT OR REPLACE INTO journeys(id, name, keyword, from_date) VALUES(:id, :name, :keyword, :fromDate)")
    suspend fun insertOrUpdateJourney(id: Int, name: String?, keyword: String?, fromDate: String?)

    @Query("DELETE FROM journeys")
    suspend fun destroyDB()

    @Query("UPDATE journeys SET isHomeDefault = 0")
    suspend fun removeAllJourneyDefault()

    @Query("UPDATE journeys SET isHomeDefault = 1 WHERE code = :code")
    suspend fun updateItemAsDefault(code: String?)

    @Query("SELECT * FROM journeys ORDER BY from_date ASC")
    suspend fun getAllJourneys(): List<JourneyResponse>

    /**
     * A default journey always qualifies. Other journeys qualify only if the UTC date of from_date
     * or to_date, read as milliseconds, is today or later. The earliest from_date wins. If today
     * is day 10, a non-default trip from day 1 to day 5 is skipped, and one from day 8 to day 12
     * qualifies through its end. A default trip from day 1 to day 5 still qualifies and, starting
     * first, is returned.
     */
    @Query("SELECT * FROM journeys WHERE CASE WHEN isHomeDefault = 0 THEN (date(from_date / 1000, 'unixepoch', 'utc') >= date('now') OR date(to_date / 1000, 'unixepoch', 'utc') >= date('now')) ELSE 1 END ORDER BY from_date ASC LIMIT 1")
    suspend fun getClosestJourneys(): JourneyResponse?

    @Query("SELECT * FROM journeys WHERE code = :code")
    suspend fun getExistJourneyByCode(code: String?): JourneyResponse?

    @Query("SELECT * FROM journeys WHERE id = :id")
    suspend fun getExistJourneyById(id: Int): JourneyResponse?

    @Query("SELECT * FROM JOURNEYS WHERE isHomeDefault = 1")
    suspend fun getCurrentJourney(): JourneyResponse?

    @Query("DELETE FROM journeys WHERE id IN (:ids)")
    suspend fun deleteJourneyById(ids: IntArray)

    /**
     * Removes every row whose id is not in ids, leaving only the given journeys.
     */
    @Query("DELETE FROM journeys WHERE id NOT IN (:ids)")
    suspend fun deleteJourneyByNotInId(ids: IntArray)
}
