/*
 * Lists YouTube thumbnail resolutions, from the default size up to the maximum resolution.
 */
package be.weltedex.utils.video.youtube

enum class YoutubeThumbnailResolution {
    DEFAULT, HIGH_QUALITY, MEDIUM_QUALITY, STANDARD_DEFINITION, MAXIMUM_RESOLUTION
}
