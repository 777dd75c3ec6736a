/*
 * Loads an excursion's paged documents and document export links. Before the list is posted, each
 * document's files and links are tagged with their AttachmentType and merged into one
 * documentAttachment list.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.document.DocumentExportResponse
import be.weltedex.service.model.response.document.DocumentResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.utils.config.AttachmentType

class JourneyDocumentViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {
    val mDocumentResponse = MutableLiveData<Resource<DataResponsePaging<DocumentResponse>>>()
    val mDocumentExportResponse = MutableLiveData<Resource<DocumentExportResponse>>()

    val mExistAdvertisement = MutableLiveData<Boolean>()

    /**
     * Post order matters: the processed response goes out first, then the ad flag, and the flag
     * only on SUCCESS.
     */
    fun getListDocument(excursion: Int) {
        apiRepository.getDocuments(excursion, true) {
            mDocumentResponse.postValue(processResponse(it))
            if (it.status == RequestStatus.SUCCESS) {
                mExistAdvertisement.postValue(it.data?.isExistAds())
            }
        }
    }
    /**
     * The export result is posted unchanged, whatever its status.
     */
    fun getLinkToExport(documentId: Int) {
        apiRepository.documentExportAttachment(documentId) {
            mDocumentExportResponse.postValue(it)
        }
    }
    /**
     * Changes the response in place and returns the same object. Non-SUCCESS responses pass
     * through untouched. For example, a document with 2 files and 1 link ends with
     * documentAttachment holding the 2 files tagged FILE, followed by the 1 link tagged LINK.
     */
    private fun processResponse(response: Resource<DataResponsePaging<DocumentResponse>>): Resource<DataResponsePaging<DocumentResponse>> {
        if (response.status == RequestStatus.SUCCESS) {
            response.data?.apply {
                // Each document gets a new list, so calling this again on the same response
                // replaces documentAttachment rather than adding to it.
                data?.forEach { documentResponse ->
                    val documentAttachment = mutableListOf<Attachment>()
                    if (!documentResponse.files.isNullOrEmpty()) {
                        documentResponse.files.forEach { attachment ->
                            attachment.attachmentType = AttachmentType.FILE
                        }
                        documentAttachment.addAll(documentResponse.files)
                    }
                    // Links are added after files, so in the merged list files always come before
                    // links. A document with neither gets an empty list, not null.
                    if (!documentResponse.links.isNullOrEmpty()) {
                        documentResponse.links.forEach { attachment ->
                            attachment.attachmentType = AttachmentType.LINK
                        }
                        documentAttachment.addAll(documentResponse.links)
                    }
                    // Add all file and link of document
                    documentResponse.documentAttachment = documentAttachment
                }
            }
        }
        return response
    }
}
