/*
 * Reads app-wide values from Hawk storage: a device UUID that is created once and then reused, the
 * stored Firebase token, the app language limited to supported codes, and the scheme color from
 * the stored workspace setting.
 */
package be.weltedex.utils.extensions

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.utils.config.AppConstant
import com.orhanobut.hawk.Hawk
import java.util.UUID

fun getUUID(): String {
    var uuid: String? = Hawk.get("app_uuid", null)

    // If the id is blank or missing, a new random one is generated and persisted so that later
    // calls return the same value.
    if (uuid.isNullOrBlank()) {
        uuid = UUID.randomUUID().toString()
        Hawk.put("app_uuid", uuid)
    }
    return uuid
}

fun getFireBaseToken(): String {
    return Hawk.get("firebase_new_token", "")
}

fun getCurrentAppLanguage(): String {
    val primaryLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
    val language: String? = Hawk.get("current_language", primaryLocale.language)

    // For example, a stored or system code of "it" is not in the list, so the function returns
    // "en".
    return when (language) {
        AppConstant.Language.English,
        AppConstant.Language.Dutch,
        AppConstant.Language.German,
        AppConstant.Language.French,
        AppConstant.Language.Finnish,
        AppConstant.Language.Spanish -> language
        else -> AppConstant.Language.English
    }
}

fun isTemplate(): Boolean {
    return true
}

fun getSchemeColorByTemplate(): String {
    if (isTemplate()) {
        val workspaceSetting: WorkSpaceSetting? = Hawk.get("workspace.setting", null)
        return workspaceSetting?.menuColorIcons ?: AppConstant.Colors.SCHEME
    } else {
        return AppConstant.Colors.SCHEME
    }
}
