/*
 * Maps numeric status codes, both real HTTP codes and negative non-HTTP ones, to named constants.
 */
package be.weltedex.service.factory

enum class HttpCode(val code: Int) {
    OK(200),
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
    METHOD_NOT_ALLOWED(405),
    REQUEST_TIMEOUT(408),
    UNPROCESSABLE_ENTIRY(422),
    INTERNAL_SERVER_ERROR(500),
    SERVICE_UNAVAILABLE(503),
    GATEWAY_TIMEOUT(504),
    NO_INTERNET(-1),
    ERROR(-2),
    UNKNOWN(-9999);

    companion object {
        /**
         * A linear search returns the first entry with that code, so value(404) gives NOT_FOUND,
         * while an unlisted code such as 302 gives UNKNOWN.
         */
        fun value(code: Int): HttpCode = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
