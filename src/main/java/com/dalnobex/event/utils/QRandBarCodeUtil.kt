/*
 * Produces a black-on-white QR code bitmap from text with ZXing, using error correction H and
 * passing the caller's charset to the writer; failures are logged and give null.
 */
package com.dalnobex.event.utils

import android.graphics.Bitmap
import android.graphics.Color.BLACK
import android.graphics.Color.WHITE
import android.util.Log

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

import java.nio.charset.Charset
import java.util.HashMap

object QRandBarCodeUtil {
    fun createQRCode(
        qrCodeData: String,
        charset: Charset = Charset.forName("UTF-8"),
        qrCodeheight: Int = 500,
        qrCodewidth: Int = 500
    ): Bitmap? {
        val hintsMap = HashMap<EncodeHintType, Any>()
        hintsMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
        // The charset name goes to the writer as a hint, so it encodes the text's characters in
        // that charset instead of its default.
        hintsMap.put(EncodeHintType.CHARACTER_SET, charset.name())
        try {
            val multiFormatWriter = MultiFormatWriter()
            val encodedHints = qrCodeData.toByteArray(charset)
            val encodedHintsStrLine = String(encodedHints, charset)
            // Width is passed before height, matching the writer's order; the defaults give a 500
            // by 500 square.
            val matrix: BitMatrix = multiFormatWriter.encode(
                encodedHintsStrLine,
                BarcodeFormat.QR_CODE,
                qrCodewidth,
                qrCodeheight,
                hintsMap
            )
            val newMatrixWidth: Int = matrix.getWidth()
            val newMatrixHeight: Int = matrix.getHeight()
            val pixels = IntArray(newMatrixWidth * newMatrixHeight)
            for (i in 0 until newMatrixHeight) {
                val offset = i * newMatrixWidth
                for (j in 0 until newMatrixWidth) {
                    // matrix[j, i] reads column j of row i, so set cells become black and the rest
                    // white.
                    val pixelNew: Int = if (matrix[j, i]) BLACK else WHITE
                    pixels[offset + j] = pixelNew
                }
            }
            val bitmap = Bitmap.createBitmap(
                newMatrixWidth, newMatrixHeight,
                Bitmap.Config.ARGB_8888
            )
            bitmap.setPixels(pixels, 0, newMatrixWidth, 0, 0, newMatrixWidth, newMatrixHeight)
            return bitmap
        } catch (ex: Exception) {
            // Only the exception message is logged, under the tag QrGenerate, and null is returned
            // below.
            Log.e("QrGenerate", ex.message.toString())
        }

        return null
    }

}
