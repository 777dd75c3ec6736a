package be.weltedex.service.api

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Bitmap?>.emitGlideBitmap(
    repository: ApiRepository,
    url: String
) {
    // A blank url emits null at once without starting a Glide request.
    if (url.isBlank()) {
        emit(null)
        return
    }
    // submit().get() blocks until the bitmap is ready, so the caller's flow runs on IO (flowOn); a
    // failed load throws instead of emitting null.
    run {
        val bitmap = Glide.with(repository.context)
            .asBitmap()
            .load(url)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
            )
            .submit()
            .get()
        emit(bitmap)
    }
}
