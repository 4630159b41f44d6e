// Stand-in for droidninja.filepicker's picker screen (FilePicker library), not served: lets the
// system pick an image, copies it to the cache and returns its path in "SELECTED_PHOTOS".
package droidninja.filepicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import java.io.File

class FilePickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            startActivityForResult(Intent.createChooser(pick, intent.getStringExtra(Intent.EXTRA_TITLE)), 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uri = data?.data
        if (resultCode == RESULT_OK && uri != null) {
            // Returns a copy in the cache rather than the picked file's own path, as the library
            // does.
            val file = File(cacheDir, "picked_${System.currentTimeMillis()}.jpg")
            contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            setResult(RESULT_OK, Intent().putStringArrayListExtra(KEY_SELECTED_PHOTOS, arrayListOf(file.absolutePath)))
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    companion object {
        const val KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS"
    }
}
