/*
 * Source-only marker for the two avatar sources, gallery or camera.
 */
package be.weltedex.utils.config

@Retention(AnnotationRetention.SOURCE)
annotation class PickAvatarType {
    companion object {
        const val GALLERY = 1
        const val CAMERA = 2
    }
}
