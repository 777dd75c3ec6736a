/*
 * Converts Workspace to Gson JSON for a Room column and back, so a null column or unparseable text
 * reads as null.
 */
package be.weltedex.service.localData.support

import androidx.room.TypeConverter
import be.weltedex.service.model.response.workspace.Workspace
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class WorkspaceConverter {
    @TypeConverter
    fun toWorkspace(json: String?): Workspace? {
        return runCatching {
            json?.let {
                val type = object : TypeToken<Workspace>() {}.type
                Gson().fromJson<Workspace>(json, type)
            }
        }.getOrNull()
    }

    @TypeConverter
    fun toJson(workspace: Workspace?): String = Gson().toJson(workspace)
}
