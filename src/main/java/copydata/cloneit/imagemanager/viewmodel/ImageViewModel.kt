/*
 * Finds image files in the device's screenshots folder and publishes them, with their combined
 * byte size, through LiveData. getAllImages picks the folder by Android version, calls getFile,
 * and sets imagesLiveData. getFile updates imageListSize as it goes, all on the main dispatcher.
 */
package copydata.cloneit.imagemanager.viewmodel

import android.annotation.SuppressLint
import android.os.Build
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageViewModel : ViewModel() {
    private val _imagesLiveData = MutableLiveData<List<File>>()
    val imagesLiveData: MutableLiveData<List<File>>
        get() {
            return _imagesLiveData
        }
    private val _imageListSize = MutableLiveData(0L);
    val imageListSize: LiveData<Long> get() = _imageListSize

    // Collects the image files directly inside dir and publishes their total size
    fun getFile(dir: File): ArrayList<File> {
        val listFile: ArrayList<File> = ArrayList()
        val files = dir.listFiles()
        // listFiles gives null for a missing folder or one that is not a directory; the result is
        // then empty and imageListSize stays unchanged.
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                val name: String = file.name
                // The match is case-sensitive, so a name ending in .JPG is skipped.
                if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") ||
                    name.endsWith(".gif") || name.endsWith(".bmp") || name.endsWith(".webp")
                ) {
                    listFile.add(file)
                    // Recomputed after each match: files of 100 and 250 bytes make the value 100,
                    // then 350.
                    _imageListSize.value = listFile.sumOf { it.length() }
                }
            }
        }
        return listFile
    }

    @SuppressLint("NullSafeMutableLiveData")
    fun getAllImages() {
        var images: List<File> = emptyList()
        viewModelScope.launch(Dispatchers.Main) {
            // API 28 and later read DCIM/Screenshots; older versions read Pictures/Screenshots.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val path = Environment.getExternalStorageDirectory()
                    .toString() + "/DCIM/Screenshots/"
                val directory = File(path)
                images = getFile(directory)
            } else {
                val path = Environment.getExternalStorageDirectory()
                    .toString() + "/Pictures/Screenshots/"
                val directory = File(path)
                images = getFile(directory)
            }
            _imagesLiveData.value = images
        }
    }
}
