/*
 * Uploads receipt image bytes for a loyalty program through ReceiptApi, always labelling them
 * image/jpeg whatever their actual format.
 */
package o

import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptUploadOutput

class ReceiptUploader(private val api: ReceiptApi) {

    fun upload(loyaltyProgramId: String, image: ByteArray): ApiCall<ReceiptUploadOutput>
        = api.uploadReceipt(loyaltyProgramId, HttpBody.create(ContentType.parse("image/jpeg"), image))

    companion object

}
