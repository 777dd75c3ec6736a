/*
 * Wraps a request outcome as a status with optional data, HTTP code and message. The companion
 * factories fix the status and code for each case, so callers never assemble the tuple by hand.
 */
package be.weltedex.service.model.base

import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.state.RequestStatus

data class Resource<out T>(val status: RequestStatus, val data: T?, val requestCode: HttpCode? = HttpCode.OK, val requestMessage: String?) {
    companion object {
        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(RequestStatus.LOADING, data, HttpCode.OK, null)
        }

        fun <T> success(data: T? = null): Resource<T> {
            return Resource(RequestStatus.SUCCESS, data, HttpCode.OK, null)
        }

        fun <T> success(data: T? = null, msg: String?): Resource<T> {
            return Resource(RequestStatus.SUCCESS, data, HttpCode.OK, msg)
        }

        fun <T> error(data: T? = null, code: HttpCode = HttpCode.INTERNAL_SERVER_ERROR, msg: String?): Resource<T> {
            return Resource(RequestStatus.ERROR, data, code, msg)
        }

        /**
         * Reports a timeout under the ERROR status, told apart from other errors only by its
         * REQUEST_TIMEOUT code, and requires a non-null message.
         */
        fun <T> requestTimeout(data: T? = null, code: HttpCode = HttpCode.REQUEST_TIMEOUT, msg: String): Resource<T> {
            return Resource(RequestStatus.ERROR, data, code, msg)
        }
    }
}
