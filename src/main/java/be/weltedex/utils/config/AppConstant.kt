/*
 * Groups fixed values shared across the app into nested objects: timings, supported language
 * codes, date and time patterns, type codes and cache settings. Other code reads them as
 * compile-time constants; the advertisement codes pick the branch in loadAds, the language codes
 * whitelist getCurrentAppLanguage, and the cache folder name locates downloaded attachments.
 */
package be.weltedex.utils.config

class AppConstant {
    companion object {
        /**
         * This is an Int, unlike the Long timing values below, so a caller that needs a Long must
         * convert it.
         */
        const val TIME_TO_ANIMATE_ANIMATION = 600

        const val TIME_TO_ANIMATE_INDICATOR = 600L

        const val TIME_DELAY_START_NEW_ACTIVITY = 250L
        const val TIME_TO_START_SPLASH = 1000L
        const val TIME_TO_SLIDE = 10000
    }

    object Language {
        /**
         * getCurrentAppLanguage returns English for any stored language code outside these six.
         */
        const val English = "en"
        const val Dutch = "nl"
        const val German = "de"
        const val French = "fr"
        const val Finnish = "fi"
        const val Spanish = "es"
    }

    object DateTimeFormat {
        const val APP_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
        const val APP_DATE_FORMAT = "dd/MM/yyyy"
        const val APP_TIME_FORMAT = "HH:mm"
        const val APP_TIME_FORMAT_PERIOD = "HH:mm a"
        const val CHAT_DATE_TIME_FORMAT = "HH:mm a"
    }

    object RequestData {
        const val LIMIT = 15
        const val OFFSET = 0
    }

    object Colors {
        /**
         * This is the fallback color string used when no stored workspace setting provides
         * menuColorIcons.
         */
        const val SCHEME = "#FF2029"
    }

    object Advertisement {
        const val WORKSPACE_ADS = 0
        const val GOOGLE_ADS = 1
        const val GLOBAL_ADS = 2
    }

    object DialogChangeEmailType {
        const val EMAIL = 1
        const val NAME = 2
    }

    object VideoType {
        const val MP4 = ".mp4"
        const val MP3 = ".mp3"
        /**
         * This is matched with contains against the lower-cased attachment path, and a match opens
         * the link in BaseWebActivity.
         */
        const val YOUTUBE = "www.youtube.com/watch"
        const val VIMEO = "vimeo.com"
    }

    object PushNotificationType {
        const val NONE = -1
        const val AUTO = 1
        const val NOW = 2
    }

    object User {
        const val TYPE_USER = 1
        const val TYPE_AGENT_ADMIN = 2
    }

    object PeriodType {
        const val DAY = 1
        const val PERIOD = 2
    }

    object DeviceTypes {
        const val UNKNOWN = 0
        const val BROWSER = 1
        const val IOS = 2
        const val ANDROID = 3
    }

    object WorkSpace {
        const val BACKGROUND_USER = "image.user.background"
        const val BACKGROUND_JOURNEY_CODE = "image.journey_code.background"
    }

    object CacheControl {
        const val MAX_CACHE_AGE = 5
        const val MAX_CACHE_STALE = 31536000
        const val FILE_FOLDER_NAME = "offline_file"
    }
}
