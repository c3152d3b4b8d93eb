/*
 * Returns the bitmap as a drawable that draws it clipped to a circle; isCircular overrides any
 * corner radius.
 */
package com.elrania.dpldoctor.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

object ImageUtils {
    fun setCircleBitmap(context: Context, bitmap: Bitmap): Drawable =
        RoundedBitmapDrawableFactory.create(context.resources, bitmap).apply { isCircular = true }
}
