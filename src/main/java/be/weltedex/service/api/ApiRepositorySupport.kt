package be.weltedex.service.api

import android.content.Context
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.utils.extensions.getMessage
import com.blankj.utilcode.util.NetworkUtils

fun Context.isInternetEnable(): Boolean = NetworkUtils.isConnected()

// A failed request made while offline is reported as NO_INTERNET, which the screens test for.
fun <T> Resource<T>.convertError(): Resource<T> =
    if (NetworkUtils.isConnected()) this
    else Resource.error(data, HttpCode.NO_INTERNET, HttpCode.NO_INTERNET.getMessage())

// The cached journey, or NOT_FOUND when none is stored.
fun JourneyResponse?.customResource(): Resource<JourneyResponse> =
    if (this != null) Resource.success(this) else Resource.error(code = HttpCode.NOT_FOUND, msg = HttpCode.NOT_FOUND.getMessage())

// The text itself, or a generic message when it is empty.
fun String.getMsg(): String = ifEmpty { HttpCode.UNKNOWN.getMessage() }
