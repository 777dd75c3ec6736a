/*
 * Checks that WorkspaceConverter turns a Workspace into JSON and back, gives null for a null or
 * malformed column, and that the flavour's package name and resources match the base ones.
 */
package be.weltedex.service.localData

import be.weltedex.R
import be.weltedex.service.localData.support.WorkspaceConverter
import be.weltedex.service.model.response.workspace.Workspace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConvertersTest {
    @Test
    fun workspaceColumnRoundTripsAndCorruptJsonReadsAsNull() {
        val converter = WorkspaceConverter()
        val workspace = Workspace(true, 179, "Agency", Date(0), 3)
        assertEquals(workspace.name, converter.toWorkspace(converter.toJson(workspace))?.name)
        // Null written out and read back stays null.
        assertNull(converter.toWorkspace(converter.toJson(null)))
        // Malformed JSON reads back as null rather than throwing, so one bad row cannot fail a
        // whole query.
        assertNull(converter.toWorkspace("{not json"))
        val context = RuntimeEnvironment.getApplication()
        assertEquals("be.weltedex.premium_silver", context.packageName)
        // The flavour's generated R and the base R resolve app_name to the same string.
        assertEquals(context.getString(R.string.app_name), context.getString(be.weltedex.premium_silver.R.string.app_name))
    }
}
