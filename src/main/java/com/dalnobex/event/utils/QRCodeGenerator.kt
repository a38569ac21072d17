/*
 * Renders text as a QR code or an ITF barcode bitmap with ZXing. Both methods encode the content,
 * copy each cell of the resulting bit matrix into an ARGB pixel array as colorCode or white, and
 * build a bitmap sized to the matrix. Any exception is printed and gives null.
 */
package com.dalnobex.event.utils

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

import java.util.EnumMap

object QRCodeGenerator {

    fun createQrCode(
        colorCode: Int = Color.BLACK,
        content: String,
        qrCodeheight: Int = 500,
        qrCodewidth: Int = 500
    ): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            //setting size of qr code
            val height = qrCodeheight
            val width = qrCodewidth
            val hashMap: EnumMap<EncodeHintType, ErrorCorrectionLevel?> = EnumMap(
                EncodeHintType::class.java
            )
            // H is the highest QR error correction level ZXing offers, so more of the code can be
            // damaged and still read.
            hashMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            val codeWriter: MultiFormatWriter = MultiFormatWriter()
            // Encoding to UTF-8 bytes and decoding them again gives back the same text for
            // ordinary strings.
            val byteArray = content.toByteArray(charset("UTF-8"))
            val newQrcodeData = String(byteArray, (charset("UTF-8")))

                val bitMatrix = codeWriter.encode(newQrcodeData, BarcodeFormat.QR_CODE, width, height, hashMap)
                // The array is sized from the matrix rather than the requested size, because the
                // writer may return larger dimensions; at 500 by 500 it holds 250,000 pixels and
                // row y starts at index y times 500.
                val pixels = IntArray(bitMatrix.width * bitMatrix.height)
                for (y in 0 until bitMatrix.height) {
                    val offSet = y * bitMatrix.width
                    for (x in 0 until bitMatrix.width) {
                        pixels[offSet + x] = if (bitMatrix.get(x, y)) colorCode else Color.WHITE
                    }

                }
            bitmap =
                Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888)
            // The stride equals the matrix width because the rows were packed with no padding.
            bitmap.setPixels(pixels, 0, bitMatrix.width, 0, 0, bitMatrix.width, bitMatrix.height)
            } catch (e: Exception) {
            e.printStackTrace()
            bitmap = null
        }
        return bitmap
    }

    fun createBarCode(
        content: String,
        height: Int = 0,
        width: Int = 0,
        colorCode: Int = Color.BLACK
    ): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            //setting size of bar code
            val hashMap: EnumMap<EncodeHintType, ErrorCorrectionLevel?> = EnumMap(
                EncodeHintType::class.java
            )
            hashMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            val codeWriter: MultiFormatWriter = MultiFormatWriter()
            val byteArray = content.toByteArray(charset("UTF-8"))
            val newQrcodeData = String(byteArray, (charset("UTF-8")))

            // ITF encodes only digits in an even count; other content makes encode throw and the
            // method returns null. With the default 0 width and height, the matrix takes the
            // writer's own minimum size.
            val bitMatrix = codeWriter.encode(newQrcodeData, BarcodeFormat.ITF, width, height, hashMap)
            val pixels = IntArray(bitMatrix.width * bitMatrix.height)
            for (y in 0 until bitMatrix.height) {
                val offSet = y * bitMatrix.width
                for (x in 0 until bitMatrix.width) {
                    pixels[offSet + x] = if (bitMatrix.get(x, y)) colorCode else Color.WHITE
                }

            }
            bitmap =
                Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, bitMatrix.width, 0, 0, bitMatrix.width, bitMatrix.height)
        } catch (e: Exception) {
            e.printStackTrace()
            bitmap = null
        }
        return bitmap
    }
}
