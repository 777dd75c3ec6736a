/*
 * Reads the stored workspace setting from Hawk, giving null when none is saved.
 */
package be.weltedex.utils

import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import com.orhanobut.hawk.Hawk

fun getWorkSpaceSetting(): WorkSpaceSetting? = Hawk.get("workspace.setting", null)
