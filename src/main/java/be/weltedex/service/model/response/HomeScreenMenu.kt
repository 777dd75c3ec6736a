/*
 * One home screen menu entry with sort order, optional icon and mutable count.
 */
package be.weltedex.service.model.response

import java.io.Serializable

data class HomeScreenMenu(
    val name: String,
    val homeLangName: String? = null,
    val order: Int,
    val logoResource: Int? = 0,
    var counting: Int = 0
): Serializable
