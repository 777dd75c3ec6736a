/*
 * Declares an empty public class with no fields or methods.
 */
package be.weltedex.service.model.response.journey;

public class JourneyDownloadStatus_$$ExternalSynthetic0 {
}
