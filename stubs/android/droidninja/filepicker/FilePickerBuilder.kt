// Stand-in for droidninja.filepicker.FilePickerBuilder (FilePicker library), not served: pickPhoto
// opens FilePickerActivity, which answers with the picked image's file path in "SELECTED_PHOTOS".
package droidninja.filepicker

import android.content.Intent
import androidx.fragment.app.Fragment

class FilePickerBuilder private constructor() {
    private var title: String? = null

    /**
     * These option setters, except the title, ignore their argument here, unlike the library's,
     * which configure the picker.
     */
    fun setMaxCount(maxCount: Int) = this
    fun setSelectedFiles(selected: ArrayList<String>) = this
    fun setActivityTheme(theme: Int) = this
    fun setActivityTitle(title: String) = apply { this.title = title }
    fun enableCameraSupport(enable: Boolean) = this
    fun showGifs(show: Boolean) = this
    fun showFolderView(show: Boolean) = this
    fun enableImagePicker(enable: Boolean) = this
    fun enableVideoPicker(enable: Boolean) = this
    fun withOrientation(orientation: Int) = this

    fun pickPhoto(fragment: Fragment, requestCode: Int) {
        val intent = Intent(fragment.requireContext(), FilePickerActivity::class.java)
            .putExtra(Intent.EXTRA_TITLE, title)
        fragment.startActivityForResult(intent, requestCode)
    }

    companion object {
        @JvmStatic
        fun getInstance() = FilePickerBuilder()
    }
}
