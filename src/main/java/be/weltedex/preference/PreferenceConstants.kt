/*
 * Holds the string keys for the app's stored preferences, grouped by area (app, user, travel,
 * language, journey, advertisement, Firebase, workspace, chat, setting), and visible only inside
 * this module.
 */
package be.weltedex.preference

object PreferenceConstants {

    object APP {
        internal const val UUID = "app_uuid"
    }

    object USER {
        internal const val DETAIL = "user_detail"
        internal const val TOKEN = "user_token"
    }

    object TRAVEL {
        internal const val CODE = "travel_code"
        internal const val NAME = "travel_name"
        internal const val EMAIL = "travel_email"
        internal const val TRAVELER_RECEIVER_EMAIL = "is_traveler_receiver_email"
        internal const val IS_TRAVELER_AGENT = "is_traveler_agent"
        /**
         * Key strings mix naming styles; the string itself is what gets stored, so changing any
         * value means data saved under the old string is no longer found.
         */
        internal const val USING_EMAIL = "travel.usingEmail"
    }

    object Language {
        internal const val CURRENT_LANGUAGE = "current_language"
    }

    object JOURNEY {
        internal const val STATUS = "Journey.status"
        internal const val LOAD_DEFAULT = "Journey.load_default"
        internal const val DETAIL = "CURRENT_JOURNEY_DETAIL"
    }

    object ADVERTISEMENT {
        internal const val ALL = "all_advertisement"
    }

    object FIREBASE {
        internal const val TOKEN = "firebase_new_token"
    }

    object WORKSPACE {
        internal const val SETTING = "workspace.setting"
    }

    object CHAT {
        internal const val NAME = "chat.name"
    }

    object SETTING {
        internal const val ACCEPT_CAMERA_PERMISSION = "app.setting.acceptCameraPermission"
    }

}
