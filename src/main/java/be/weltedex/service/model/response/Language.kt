/*
 * A language choice whose only mutable field, isSelected, tracks selection state.
 */
package be.weltedex.service.model.response

data class Language(
    val name: String,
    val key: String,
    var isSelected: Boolean = false
)
