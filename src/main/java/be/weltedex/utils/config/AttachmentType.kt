/*
 * Source-only marker for ints that hold one of the two attachment kinds, file or link.
 */
package be.weltedex.utils.config

@Target(AnnotationTarget.TYPE, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class AttachmentType {
    companion object {
        const val FILE = 97
        const val LINK = 98
    }
}
