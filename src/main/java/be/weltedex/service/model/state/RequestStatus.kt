/*
 * The three states a request callback reports: success, error or still loading.
 */
package be.weltedex.service.model.state

enum class RequestStatus { SUCCESS, ERROR, LOADING }
