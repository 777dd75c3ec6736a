/*
 * Declares the Room database, which holds one table of journeys. Its type converters turn the
 * journey's non-primitive fields, such as dates, images, users and ads, into storable column
 * values. Access to that table goes through journeyDao.
 */
package be.weltedex.service.localData

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.localData.support.AdvertisementConverter
import be.weltedex.service.localData.support.DateConverter
import be.weltedex.service.localData.support.HomeLangConverter
import be.weltedex.service.localData.support.HomeScreenCustomConverter
import be.weltedex.service.localData.support.HomeSettingConverter
import be.weltedex.service.localData.support.ImagesConverter
import be.weltedex.service.localData.support.JourneyTravellerConverter
import be.weltedex.service.localData.support.SubscriptionConverter
import be.weltedex.service.localData.support.UserConverter
import be.weltedex.service.localData.support.WorkspaceConverter
import be.weltedex.service.model.response.journey.JourneyResponse

/**
 * The version must rise whenever JourneyResponse's columns change, or the identity check on open
 * rejects the file. With exportSchema false, no schema JSON is written.
 */
@Database(entities = [JourneyResponse::class], version = AppDatabaseConstant.Configs.VERSION, exportSchema = false)
@TypeConverters(
    DateConverter::class, HomeLangConverter::class, HomeSettingConverter::class, HomeScreenCustomConverter::class,
    ImagesConverter::class, UserConverter::class, WorkspaceConverter::class, SubscriptionConverter::class,
    AdvertisementConverter::class, JourneyTravellerConverter::class
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun journeyDao(): JourneyDAO
}
