package be.weltedex

import be.weltedex.di.apiModule
import be.weltedex.di.viewModelModule
import be.weltedex.preference.support.EncryptedSharedPreferencesStorage
import com.orhanobut.hawk.Hawk
import com.zeugmasolutions.localehelper.LocaleAwareApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MainApplication : LocaleAwareApplication() {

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
        Hawk.init(this).setStorage(EncryptedSharedPreferencesStorage(this)).build()
        startKoin {
            androidContext(this@MainApplication)
            modules(apiModule, viewModelModule)
        }
    }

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
