package be.weltedex.service.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

/**
 * Emits one opt-in result built from this repository's data and requestParams.
 */
internal fun ApiRepository.usingEmail() = flow {
    withContext(Dispatchers.IO) {
        emit(
            this@usingEmail
                .usingEmailForEuLawAsync(this@usingEmail.data, this@usingEmail.requestParams)
        )
    }
}
