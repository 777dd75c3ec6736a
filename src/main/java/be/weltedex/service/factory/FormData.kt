package be.weltedex.service.factory

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

// The chat avatar part; ApiService declares it without a name, so the part carries its own.
fun createFormData(file: File): MultipartBody.Part =
    MultipartBody.Part.createFormData("photo", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
