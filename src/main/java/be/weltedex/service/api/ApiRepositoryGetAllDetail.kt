/*
 * Prefetches a workspace's content by loading the workspace detail first, because its home screen
 * settings decide which sections are fetched. Each enabled section fetches its list, and for
 * accommodation, destination, organisation and ship, also a detail per item. The sections run one
 * after another and add image URLs to listImages and attachment paths to listFiles. Once every
 * section has finished, the distinct non-null images are preloaded into Glide's disk cache one at
 * a time. The distinct file paths are then downloaded concurrently.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import be.weltedex.service.model.response.destination.DestinationResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * The block ends with a declaration, so the call yields Unit, and it returns only after every
 * child coroutine started inside has finished.
 */
suspend fun ApiRepository.getAllDetail(
    workspaceId: Int,
    requestParams: HashMap<String, String>
) = coroutineScope {
    // Entries are nullable because member photos, contact photos and organisation logos are added
    // as they come and may be null; nulls are dropped before use.
    val listImages = arrayListOf<String?>()
    val listFiles = arrayListOf<String?>()

    // Awaiting right after async makes this request sequential: nothing else runs beside it.
    val asyncEntry = async {
        workSpaceDetailAsync(workspaceId)
    }.await()

    // Any status other than SUCCESS leaves this null, so every section check below fails and
    // nothing is preloaded or downloaded.
    val workSpaceData: JourneyResponse? =
        if (asyncEntry.status == RequestStatus.SUCCESS) asyncEntry.data else null

    if (workSpaceData?.homeScreenSettings?.accommodation != null) {
        val accommodationEntry = async {
            accommodationDetail(requestParams)
        }.await()
        val accommodationData: DataResponsePaging<AccommodationResponse>? =
            accommodationEntry.data

        // Starts one child coroutine per list item and waits for all of them, so five
        // accommodations give five concurrent detail requests.
        val accommodationDetails = accommodationData?.data?.map {
            async { fetchAccommodationDetail(it) }
        }?.awaitAll()
        // Images come from both the list items and their details, so the same URL can appear
        // twice; distinct removes the duplicate at the end.
        accommodationEntry.data?.data
            ?.forEach {
                listImages.addAll(
                    it.allImagePathLst
                )
            }
        accommodationDetails?.map { it.data }
            ?.forEach { item: AccommodationResponse? ->
                listImages.addAll(
                    item?.allImagePathLst ?: emptyList()
                )
            }
        // Attachment paths are taken only from the detail responses, not from the list items.
        accommodationDetails?.map { it.data }
            ?.forEach { item: AccommodationResponse? ->
                listFiles.addAll(item?.files?.map { it.fullPath } ?: emptyList())
            }
    }

    if (workSpaceData?.homeScreenSettings?.destination != null) {
        val destinationEntry = async {
            destinationDetail(requestParams)
        }.await()
        val destinationData: DataResponsePaging<DestinationResponse>? =
            destinationEntry.data
        val destinationDetails = destinationData?.data?.map {
            async { fetchDestinationDetail(it) }
        }?.awaitAll()
        destinationEntry.data?.data
            ?.forEach { listImages.addAll(it.allImagePathLst) }
        destinationDetails?.map { it.data }
            ?.forEach { listImages.addAll(it?.allImagePathLst ?: emptyList()) }
        destinationDetails?.map { it.data }
            ?.forEach { listFiles.addAll(it?.files?.map { file -> file.fullPath } ?: emptyList()) }
    }

    // Each member adds exactly one entry, even when its photo is null.
    if (workSpaceData?.homeScreenSettings?.members != null) {
        val membersEntry = async { membersDetail(requestParams) }.await()
        membersEntry.data?.data
            ?.forEach { listImages.add(it.photo) }
    }

    if (workSpaceData?.homeScreenSettings?.places != null) {
        val placesEntry = async { placesDetail(requestParams) }.await()
        placesEntry.data?.data
            ?.forEach { listImages.addAll(it.allImagePathLst) }
        placesEntry.data?.data
            ?.forEach { listFiles.addAll(it.files?.map { file -> file.fullPath } ?: emptyList()) }
    }

    if (workSpaceData?.homeScreenSettings?.scheme != null) {
        val schemeEntry = async { schemeDetail(requestParams) }.await()
        // Scheme files come from each item's children rather than from the item itself, and this
        // section adds no images.
        schemeEntry.data?.data
            ?.map { item -> item.children }
            ?.forEach { schemaChildren ->
                val collection = ArrayList<String?>()
                schemaChildren.forEach { child ->
                    collection.addAll(
                        child.files?.map { it.fullPath } ?: emptyList()
                    )
                }
                listFiles.addAll(collection)
            }
    }

    if (workSpaceData?.homeScreenSettings?.travel != null) {
        val travelEntry = async {
            travelDetail(requestParams)
        }.await()
        travelEntry.data?.data?.forEach {
            listFiles.addAll(
                it.files?.map { item: Attachment -> item.fullPath } ?: emptyList()
            )
        }
    }

    if (workSpaceData?.homeScreenSettings?.organisation != null) {
        val organisationEntry = async { organisationDetail(requestParams) }.await()
        // Only the logos from the organisation detail responses are kept; the list entries
        // themselves add nothing.
        organisationEntry.data?.data?.map {
            async { fetchOrganisationDetail(it) }
        }?.awaitAll()?.map { it.data }
            ?.forEach { listImages.add(it?.logo) }
    }

    if (workSpaceData?.homeScreenSettings?.docs != null) {
        val docEntry = async { docsDetail(requestParams) }.await()
        docEntry.data?.data?.forEach {
            listFiles.addAll(
                it.files?.map { item: Attachment -> item.fullPath } ?: emptyList()
            )
        }
    }

    if (workSpaceData?.homeScreenSettings?.contacts != null) {
        val contactEntry = async { contactsDetail(requestParams) }.await()
        contactEntry.data?.data
            ?.forEach { listImages.add(it.photo) }
    }

    if (workSpaceData?.homeScreenSettings?.ship != null) {
        val shipEntry = async {
            shipDetail(requestParams)
        }.await()
        val shipDetails = shipEntry.data?.data?.map {
            async { fetchShipDetail(it) }
        }?.awaitAll()
        shipEntry.data?.data
            ?.forEach { listImages.addAll(it.allImagePathLst) }
        shipDetails?.map { it.data }
            ?.forEach { listImages.addAll(it?.allImagePathLst ?: emptyList()) }
        shipDetails?.map { it.data }
            ?.forEach { listFiles.addAll(it?.files?.map { file -> file.fullPath } ?: emptyList()) }
    }

    // Preload every image into Glide's disk cache, ignoring failures
    listImages.filterNotNull().distinct().forEach {
        // Empty strings pass filterNotNull, so they are skipped here instead of being handed to
        // Glide.
        if (it.isNotEmpty()) {
            val submit = Glide.with(context)
                .asBitmap()
                .load(it)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                )
                .submit()
            // get blocks until the bitmap has loaded, so images load strictly one after another;
            // runCatching lets a failed URL be skipped without stopping the loop.
            runCatching { submit.get() }
            // Clearing releases the loaded bitmap target; the disk-cached copy stays because of
            // DiskCacheStrategy.ALL.
            Glide.with(context).clear(submit)
        }
    }

    // Each distinct non-null path gets its own coroutine, so all downloads run concurrently; the
    // result is wrapped by runCatching around awaitAll.
    val downloads = listFiles.filterNotNull().distinct().map {
        async { downloadAndCollect(it) }
    }.run { runCatching { awaitAll() } }

}
