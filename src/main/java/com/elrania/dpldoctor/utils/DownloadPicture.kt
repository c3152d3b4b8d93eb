/*
 * Downloads an image in the background and shows it as a circular background on an ImageView,
 * optionally saving a JPEG copy. A wait dialog opens in onPreExecute and closes at the end of
 * onPostExecute. Between them, doInBackground fetches the URL and onPostExecute applies the result
 * on the UI thread.
 */
package com.elrania.dpldoctor.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.AsyncTask
import android.os.Environment
import android.util.Log
import android.widget.ImageView
import com.elrania.dpldoctor.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

class DownloadPicture(var context: Context, var imageView: ImageView, var save: Boolean = false) : AsyncTask<String, Void, Bitmap>() {
    /**
     * Lazy, so the same DialogWait instance shown in onPreExecute is the one hidden in
     * onPostExecute.
     */
    private val dialog: DialogWait by lazy { DialogWait(context) }

    override fun onPreExecute() {
        super.onPreExecute()
        dialog.showDialog()
    }

    override fun doInBackground(vararg params: String): Bitmap {
        val url = params[0]
        // Starts from the placeholder drawable, so it is returned if opening or decoding the
        // stream throws.
        var bitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_user_picture)
        try {
            // Only the first parameter is used as the URL. `use` closes the stream even when
            // decoding fails.
            URL(url).openStream().use { inp ->
                bitmap = BitmapFactory.decodeStream(inp)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    override fun onPostExecute(result: Bitmap?) {
        val circule = ImageUtils.setCircleBitmap(context, result!!)
        // Both branches set the circular background; saving is the only difference.
        if (!save) {
            this.imageView.background = circule
        }else {
            this.imageView.background = circule
            val stream = ByteArrayOutputStream()
            // Compresses at quality 90 into memory before any file is touched.
            result.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            // The directory is the external storage root joined with Constants.imageDirectory as a
            // string.
            val SDCardRoot = File(Environment.getExternalStorageDirectory().toString() + Constants.imageDirectory)
            Log.d("Directorio::", SDCardRoot.toString())
            if (!SDCardRoot.exists()) {
                SDCardRoot.mkdirs()
            }
            try {
                Log.d("Directorio::", SDCardRoot.toString())
                // Fixed file name, so each save replaces the previous image. FileOutputStream
                // truncates an existing file.
                val currentFile = File(SDCardRoot, "user_image.jpg")
                currentFile.createNewFile()
                FileOutputStream(currentFile).use { fos ->
                    fos.write(stream.toByteArray())
                }
                val paths = arrayOf(currentFile.path)
                val mimeTypes = arrayOf("image/jpeg")
                // Let the media scanner index the saved image
                MediaScannerConnection.scanFile(this.context, paths, mimeTypes, null)
                Log.d("TAG", "File Saved::--->" + currentFile.absolutePath)
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        // Runs after either branch, including after a caught IOException, so the wait dialog is
        // always dismissed.
        dialog.hide()
    }


}
