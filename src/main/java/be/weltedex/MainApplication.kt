package be.weltedex

import be.weltedex.di.apiModule
import be.weltedex.di.viewModelModule
import be.weltedex.preference.support.EncryptedSharedPreferencesStorage
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.orhanobut.hawk.Hawk
import com.zeugmasolutions.localehelper.LocaleAwareApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MainApplication : LocaleAwareApplication(), Configuration.Provider {

    // Whether one of the app's screens, or its chat screen, is in front; the push service reads
    // both to decide how to show a notification.
    var activityVisible: Boolean = false
        private set
    var chatMessageVisible: Boolean = false
        private set
    var currentConversationId: Int? = null
        private set

    override fun onCreate() {
        super.onCreate()
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this)
        Hawk.init(this).setStorage(EncryptedSharedPreferencesStorage(this)).build()
        startKoin {
            androidContext(this@MainApplication)
            modules(apiModule, viewModelModule)
        }
    }

    // WorkManager starts on demand with this configuration (the offline download's CacheWorker).
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    fun activityResumed() {
        activityVisible = true
    }

    fun activityPaused() {
        activityVisible = false
    }

    fun chatResumed() {
        chatMessageVisible = true
    }

    fun chatPaused() {
        chatMessageVisible = false
    }

    fun setConversation(conversationId: Int) {
        currentConversationId = conversationId
    }
}
