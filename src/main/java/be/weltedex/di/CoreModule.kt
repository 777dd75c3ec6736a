/*
 * Koin module that declares the app's shared singletons. It provides a Gson with a fixed date
 * format, a Retrofit ApiService built from that Gson, a Room database with its migrations and
 * journey DAO, remote config, executors, and an ApiRepository that takes three injected
 * dependencies. Koin resolves each of these by type, and Context must come from outside this
 * module.
 */
package be.weltedex.di

import android.content.Context
import androidx.room.Room
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.api.ApiService
import be.weltedex.service.factory.RetrofitFactory
import be.weltedex.service.localData.AppDatabase
import be.weltedex.service.localData.AppDatabaseConstant
import be.weltedex.utils.AppExecutors
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.dsl.module

internal val apiModule = module {
    single { ApiRepository(get(), get(), get()) }
    single { AppExecutors() }
    single { FirebaseRemoteConfig.getInstance() }
    // JSON dates are read and written in this pattern.
    single { GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create() }
    single {
        // The migrations chain versions 1 to 8 one step at a time, so an older database upgrades
        // through each step in turn.
        Room.databaseBuilder(
            get<Context>(),
            AppDatabase::class.java,
            "app_it_database"
        )
            .addMigrations(AppDatabaseConstant.Migrations.MIGRATION_1_2)
            .addMigrations(AppDatabaseConstant.Migrations.MIGRATION_2_3)
            .addMigrations(AppDatabaseConstant.Migrations.MIGRATION_3_4)
            .addMigrations(AppDatabaseConstant.Migrations.MIGRATION_4_5)
            .addMigrations(AppDatabaseConstant.Migrations.MIGRATION_5_6)
            .addMigrations(AppDatabaseConstant.Migrations.MIGRATION_6_7)
            .addMigrations(AppDatabaseConstant.Migrations.MIGRATION_7_8)
            .build()
    }
    // get(Gson::class) uses the Gson above, so API dates follow its pattern.
    single<ApiService> {
        RetrofitFactory.createRetrofit(
            get(Gson::class)
        )
    }
    // The DAO comes from the single database instance, so every consumer shares it.
    single { get<AppDatabase>().journeyDao() }
}
