/*
 * Serializes an edited product as a Gson update request, comparing it against productDetail, the
 * stored version. Ids and status are always written. Name, description and category are written
 * only when they differ from the stored values. Local images are sent Base64-encoded as JPEG, and
 * stored images with status 0 are listed for deletion. Reading ignores its input and returns the
 * product given at construction.
 */
package com.dalnobex.event.dao.local

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.ui.product.create.AddProductDetail
import java.io.ByteArrayOutputStream

class UpdateProductTypeAdapter(private val newProductDetail: AddProductDetail, private val productDetail: RMExhibitorProduct) : TypeAdapter<AddProductDetail>() {

    override fun write(out: JsonWriter, detail: AddProductDetail) {
        out.beginObject()
        out.name("event_id").value(detail.eventId)
        out.name("edition_id").value(detail.editionId)
        out.name("registration_id").value(detail.registrationId)
        out.name("exhibitor_id").value(detail.exhibitorId)
        out.name("exhibitor_product_id").value(detail.exhibitorProductId)
        out.name("status").value(detail.status)

        if (detail.name != productDetail.name) {
            out.name("name").value(detail.name)
        }
        if (detail.description != productDetail.description) {
            out.name("description").value(detail.description)
        }
        if (detail.productCategoryId != productDetail.productCategoryId) {
            // The category id is written as a long, not as a string.
            out.name("product_category_id").value(detail.productCategoryId.toLong())
        }

        // image_paths is always present, even as an empty array, whereas deleted_images below is
        // left out when nothing is deleted.
        out.name("image_paths")
        out.beginArray()
        prepareImageData(out)
        out.endArray()

        val deleteImageList = prepareDeleteImageData()
        if(deleteImageList.isNotEmpty()) {
            out.name("deleted_images")
            out.beginArray()
            deleteImageList.forEach {
                out.beginObject()
                out.name("product_image_id").value(it)
                out.endObject()
            }
            out.endArray()
        }
        out.endObject()
    }

    private fun prepareDeleteImageData(): MutableList<Int> {
        val deletedImageList = mutableListOf<Int>()
        productDetail.productImages.forEach {
            // Status 0 on a stored image marks it for removal, and only its id is sent.
            if (it.status == 0) {
                deletedImageList.add(it.productImageId)
            }
        }
        return deletedImageList
    }

    private fun prepareImageData(out: JsonWriter) {
        val imagePaths = newProductDetail.imagePaths
        imagePaths?.forEach {
            var imagePath = it.localFilePath ?: ""

            // Paths starting with "http" are already on the server and are skipped, so only local
            // files produce an "img" entry.
            if (!imagePath.startsWith("http")) {
                val filePath = Uri.parse(imagePath)
                val bitmap = BitmapFactory.decodeFile(filePath.path)
                val byteArrayOutputStream = ByteArrayOutputStream()
                // The image is re-encoded at full JPEG quality, and Base64.DEFAULT wraps the
                // output with line breaks.
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                val byteArray = byteArrayOutputStream.toByteArray()
                val encoded = Base64.encodeToString(byteArray, Base64.DEFAULT)
                out.beginObject()
                out.name("img").value(encoded)
                out.endObject()
            }
        }
    }

    /**
     * Nothing is parsed from the reader.
     */
    override fun read(`in`: JsonReader): AddProductDetail {
        return newProductDetail
    }

}
