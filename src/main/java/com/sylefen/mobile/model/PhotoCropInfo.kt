/*
 * A parcelable record of how an image was framed in a preview view, used to cut the matching
 * region out of the full-size bitmap. The eight floats are parcelled in constructor order.
 * getCroppedImage turns the view-space crop rectangle into bitmap pixels.
 */
package com.sylefen.mobile.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.naver.android.helloyako.imagecrop.util.BitmapLoadUtils
import kotlin.math.max

data class PhotoCropInfo(var scale: Float = 0f,
                         var viewBitmapWidth: Float = 0f,
                         var viewImageTop: Float = 0f,
                         var viewImageLeft: Float = 0f,
                         var cropTop: Float = 0f,
                         var cropLeft: Float = 0f,
                         var cropWidth: Float = 0f,
                         var cropHeight: Float = 0f) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<PhotoCropInfo> {
			override fun createFromParcel(parcel: Parcel): PhotoCropInfo {
				return PhotoCropInfo(
						parcel.readFloat(),
						parcel.readFloat(),
						parcel.readFloat(),
						parcel.readFloat(),
						parcel.readFloat(),
						parcel.readFloat(),
						parcel.readFloat(),
						parcel.readFloat()
				)
			}

			override fun newArray(size: Int): Array<PhotoCropInfo?> {
				return arrayOfNulls(size)
			}
		}
	}

	@JvmOverloads
	fun getCroppedImage(path: String, reqSize: Int = 4000): Bitmap {
		// The file is decoded with a requested size of reqSize by reqSize before cropping.
		return BitmapLoadUtils.decode(path, reqSize, reqSize).let {
			getCroppedImage(it)
		}
	}

	fun getCroppedImage(bitmap: Bitmap): Bitmap {
		val ratio = viewBitmapWidth / bitmap.width // preview / actual
		// The coefficient converts view units to bitmap pixels: scale 2, viewBitmapWidth 500 and a
		// bitmap width of 1000 give a ratio of 0.5 and a coefficient of 1.
		val coefficient = scale * ratio

		// The offset is the distance between the image and crop edges in view units, divided into
		// bitmap pixels.
		val cropX = max(0f, Math.abs(viewImageLeft - cropLeft) / coefficient)
		val cropY = max(0f, Math.abs(viewImageTop - cropTop) / coefficient)

		val cropWidth = (cropWidth / coefficient).let {
			// The width is shortened so the region stops at the bitmap edge: cropX 800 and a width
			// of 300 on a 1000-wide bitmap give 200.
			if (cropX + it > bitmap.width) bitmap.width - cropX else it
		}
		val cropHeight = (cropHeight / coefficient).let {
			if (cropY + it > bitmap.height) bitmap.height - cropY else it
		}

		// toInt truncates any fractional pixels before createBitmap.
		return Bitmap.createBitmap(bitmap, cropX.toInt(), cropY.toInt(), cropWidth.toInt(), cropHeight.toInt())
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeFloat(scale)
		parcel.writeFloat(viewBitmapWidth)
		parcel.writeFloat(viewImageTop)
		parcel.writeFloat(viewImageLeft)
		parcel.writeFloat(cropTop)
		parcel.writeFloat(cropLeft)
		parcel.writeFloat(cropWidth)
		parcel.writeFloat(cropHeight)
	}
}
