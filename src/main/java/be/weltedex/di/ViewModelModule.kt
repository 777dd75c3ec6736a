/*
 * Koin module that tells the container how to build each screen's view model. Definitions made
 * with viewModel produce one instance per ViewModel owner, kept across configuration changes. Each
 * get() resolves a dependency from the declared type of that constructor parameter. Some
 * definitions take runtime values, which callers pass through parametersOf in the order of the
 * lambda's parameters. The chat conversation model is declared with single, so its one instance
 * lives as long as the container.
 */
package be.weltedex.di

import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.chat.conversations.ConversationVM
import be.weltedex.ui.chat.message.MessageVM
import be.weltedex.ui.chat.startPage.AccessChatVM
import be.weltedex.ui.home.viewmodel.AccommodationViewModel
import be.weltedex.ui.home.viewmodel.ContactViewModel
import be.weltedex.ui.home.viewmodel.DestinationsViewModel
import be.weltedex.ui.home.viewmodel.JourneyDocumentViewModel
import be.weltedex.ui.home.viewmodel.JourneyHomeViewModel
import be.weltedex.ui.home.viewmodel.JourneyMemberViewModel
import be.weltedex.ui.home.viewmodel.JourneySchemeViewModel
import be.weltedex.ui.home.viewmodel.JourneyViewModel
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.ui.home.viewmodel.NotificationSettingViewModel
import be.weltedex.ui.home.viewmodel.NotificationViewModel
import be.weltedex.ui.home.viewmodel.OrganisationViewModel
import be.weltedex.ui.home.viewmodel.PlacesOfInterestViewModel
import be.weltedex.ui.home.viewmodel.TravelViewModel
import be.weltedex.ui.login.viewmodel.UserViewModel
import be.weltedex.ui.profile.viewmodel.ProfileViewModel
import be.weltedex.ui.splash.SplashViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val viewModelModule = module {
    // androidContext() returns the context that was registered when Koin was started, and it fails
    // if none was registered.
    viewModel { SplashViewModel(get(), androidContext()) }
    viewModel { ProfileViewModel(get(), get()) }
    viewModel { MainActivityViewModel(get(), get(), androidContext()) }
    viewModel { UserViewModel(get(), get()) }
    viewModel { JourneyViewModel(get(), get()) }
    viewModel { JourneyHomeViewModel(get(), get()) }
    viewModel { NotificationViewModel(get(), get()) }
    viewModel { NotificationSettingViewModel(get()) }
    viewModel { OrganisationViewModel(get()) }
    viewModel { JourneySchemeViewModel(get()) }
    viewModel { ContactViewModel(get()) }
    viewModel { JourneyMemberViewModel(get()) }
    viewModel { PlacesOfInterestViewModel(get()) }
    viewModel { TravelViewModel(get()) }
    viewModel { DestinationsViewModel(get()) }
    viewModel { JourneyDocumentViewModel(get()) }
    // The accommodation screens pass whether they list accommodations or ships.
    viewModel { (type: String?) -> AccommodationViewModel(type, get()) }
    // One chat state for the main screen, the chat screens and the message screen.
    single { ConversationVM(get(), get()) }
    // Parameters are matched by position, so callers pass the journey first and the screen type
    // second, although the constructor takes them in the opposite order. screenType is declared as
    // a non-null Int.
    viewModel { (journey: JourneyResponse?, screenType: Int) -> AccessChatVM(screenType, get(), journey) }
    // Callers must pass four positional values in exactly this order. All four declared types are
    // nullable, so any of them may be passed as null.
    viewModel { (userId: Int?, conversationId: Int?, journey: JourneyResponse?, user: ChatUserResponse?) ->
        MessageVM(userId, conversationId, journey, user, get(), androidContext())
    }
}
