/*
 * Scans the device for installed user apps, contacts, images, music, videos and selected files on
 * external storage, turns each hit into an LsFile row, and writes the rows through LsFileDao.
 * sync() is the full refresh: it clears the table and runs every category scan in turn, with each
 * scan publishing an Idle* state on syncProgress when it finishes. syncContactsWithProgress
 * refreshes only contacts and reports on its own subject, syncContactsProgress. Both subjects hold
 * the latest state, so a late subscriber sees the current state at once.
 */
package copydata.cloneit.share.data.repository

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import copydata.cloneit.share.common.ConfigApp
import copydata.cloneit.share.common.extension.formatToDDMMYYYY
import copydata.cloneit.share.common.extension.isApk
import copydata.cloneit.share.common.extension.isDoc
import copydata.cloneit.share.common.extension.isEbook
import copydata.cloneit.share.common.extension.isLargeFile
import copydata.cloneit.share.common.extension.isZip
import copydata.cloneit.share.common.extension.tryOrNull
import copydata.cloneit.share.data.db.query.LsFileDao
import copydata.cloneit.share.domain.manager.CursorManager
import copydata.cloneit.share.domain.model.LsFile
import copydata.cloneit.share.domain.model.SyncProgress
import copydata.cloneit.share.domain.model.category.FileCategory
import copydata.cloneit.share.domain.repository.SyncRepository
import copydata.cloneit.utils.FileController
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.io.File
import javax.inject.Inject

class SyncRepositoryImpl @Inject constructor(
    private val context: Context,
    private val lsFileDao: LsFileDao,
    private val configApp: ConfigApp,
    private val cursorManager: CursorManager
) : SyncRepository {
    /**
     * Starts at Idle. sync() moves it to Loading, each category scan publishes its own Idle*
     * value, and sync() ends with Idle. The check-then-set in sync() locks on this object.
     */
    private val syncProgress: Subject<SyncProgress> = BehaviorSubject.createDefault(SyncProgress.Idle)
    /**
     * Kept apart from syncProgress so a contacts-only refresh can run and be observed without
     * affecting the state of a full sync.
     */
    private val syncContactsProgress: Subject<SyncProgress> = BehaviorSubject.createDefault(SyncProgress.Idle)


    @SuppressLint("QueryPermissionsNeeded")
    override fun syncApps() {
        val list = arrayListOf<LsFile>()
        // The list lives outside tryOrNull, so the insert and the progress emit below always run
        // after the block, whatever it collected.
        tryOrNull {
            val pm: PackageManager = context.packageManager
            val packages = pm.getInstalledApplications(PackageManager.GET_META_DATA)
            packages.forEach { applicationInfo ->
                if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                    val applicationInfoFile = File(applicationInfo.publicSourceDir)
                    val file = LsFile(0L, FileCategory.App, applicationInfo.loadLabel(pm).toString())
                    file.packageName = applicationInfo.packageName
                    file.size = applicationInfoFile.length()
                    file.path = applicationInfoFile.path

                    // Icons are cached in memory by package name instead of being stored on the
                    // row; a later scan overwrites the entry for the same package.
                    configApp.appIcons[applicationInfo.packageName] = applicationInfo.loadIcon(pm)
                    list.add(file)
                }
            }
        }
        lsFileDao.inserts(*list.toTypedArray())
        syncProgress.onNext(SyncProgress.IdleApps)
    }

    /**
     * Does not delete old contact rows first, so it depends on the caller clearing the table, as
     * sync() does with deleteAll.
     */
    override fun syncContacts() {
        val list = arrayListOf<LsFile>()
        tryOrNull {
            cursorManager.cursorContacts()?.use { cursor ->
                while (cursor.moveToNext()) {
                    val addresses = arrayListOf<String>()
                    // Columns are read by position (id, name, photo, lookup key), so this order
                    // must match the projection that cursorContacts returns.
                    val contactID = cursor.getLong(0)
                    val name = cursor.getString(1)
                    val photo = cursor.getString(2)
                    val lookUpKey = cursor.getString(3)
                    // A second query per contact collects every phone string; a contact without
                    // phones still gets a row with an empty address list.
                    cursorManager.cursorPhones(contactID)?.use {
                        while (it.moveToNext()) {
                            addresses.add(it.getString(0))
                        }
                    }
                    val file = LsFile(0L, FileCategory.Contact, name)
                    file.addresses = ArrayList(addresses)
                    file.photo = photo
                    file.contactId = contactID
                    file.lookupKey = lookUpKey
                    list.add(file)
                }
            }
        }
        lsFileDao.inserts(*list.toTypedArray())
        syncProgress.onNext(SyncProgress.IdleContacts)
    }

    override fun syncContactsWithProgress() {
        // blockingFirst on a BehaviorSubject returns the current value at once, because it starts
        // as Idle, so a second call while one is running returns without touching the table. The
        // check and the set below are one locked step, so only one of two threads can pass.
        synchronized(syncContactsProgress) {
            if (syncContactsProgress.blockingFirst().running) return
            syncContactsProgress.onNext(SyncProgress.Loading)
        }
        // Only Contact rows are removed, so rows from the other categories stay in place during a
        // contacts-only refresh.
        lsFileDao.deleteAll(FileCategory.Contact)
        val list = arrayListOf<LsFile>()
        tryOrNull {
            cursorManager.cursorContacts()?.use { cursor ->
                while (cursor.moveToNext()) {
                    val addresses = arrayListOf<String>()
                    val contactID = cursor.getLong(0)
                    val name = cursor.getString(1)
                    val photo = cursor.getString(2)
                    val lookUpKey = cursor.getString(3)
                    cursorManager.cursorPhones(contactID)?.use {
                        while (it.moveToNext()) {
                            addresses.add(it.getString(0))
                        }
                    }
                    val file = LsFile(0L, FileCategory.Contact, name)
                    file.addresses = ArrayList(addresses)
                    file.photo = photo
                    file.contactId = contactID
                    file.lookupKey = lookUpKey
                    list.add(file)
                }
            }
        }
        lsFileDao.inserts(*list.toTypedArray())
        // Publishing IdleContacts on syncContactsProgress releases the guard above, so the next
        // call can run.
        syncContactsProgress.onNext(SyncProgress.IdleContacts)
    }

    /**
     * Walks the whole external storage tree recursively on the calling thread, which can take a
     * long time on a large storage tree.
     */
    override fun syncFiles() {
        val list = arrayListOf<LsFile>()
        tryOrNull {
            list.addAll(Environment.getExternalStorageDirectory().syncAllFilesInFolder())
        }
        lsFileDao.inserts(*list.toTypedArray())
        syncProgress.onNext(SyncProgress.IdleFiles)
    }

    override fun syncImages() {
        val imageFiles = arrayListOf<LsFile>()
        val list = arrayListOf<LsFile>()
        tryOrNull {
            // Columns 0 to 4 are folder, name, path, size and date, read by position.
            cursorManager.cursorImages()?.use { cursor ->
                while (cursor.moveToNext()) {
                    val folder = cursor.getString(0)
                    val name = cursor.getString(1)
                    val path = cursor.getString(2)
                    val size = cursor.getLong(3)
                    val date = cursor.getLong(4)
                    val file = LsFile(0L, FileCategory.Image, name)
                    file.path = path
                    file.size = size
                    file.folder = folder
                    // seconds to milliseconds
                    file.date = 1000 * date
                    imageFiles.add(file)
                }
            }
        }
        // group images by day, each group preceded by a header entry
        val imagesByDay = linkedMapOf<String, ArrayList<LsFile>>()
        imageFiles.forEach { item ->
            val dateText = item.date.formatToDDMMYYYY()
            imagesByDay.getOrPut(dateText) { arrayListOf() }.add(item)
        }
        imagesByDay.forEach { (key, value) ->
            val header = LsFile(0L, FileCategory.Image, key).also {
                it.isHeader = true
                // The header takes the date of the first image in its group, so it carries a real
                // timestamp next to its items.
                it.date = value.first().date
            }
            list.add(header)
            list.addAll(ArrayList(value))
        }
        lsFileDao.inserts(*list.toTypedArray())
        syncProgress.onNext(SyncProgress.IdleImages)
    }

    /**
     * Unlike syncImages, the date column is stored exactly as read, with no
     * seconds-to-milliseconds conversion.
     */
    override fun syncMusics() {
        val list = arrayListOf<LsFile>()
        tryOrNull {
            cursorManager.cursorAudios()?.use { cursor ->
                while (cursor.moveToNext()) {
                    val folder = cursor.getString(0)
                    val name: String = cursor.getString(1)
                    val path = cursor.getString(2)
                    val size: Long = cursor.getLong(3)
                    val date: Long = cursor.getLong(4)
                    // On Android 10 (Q) and later the duration comes from column 5 of the cursor.
                    // Earlier versions read it from the file through FileController, once for each
                    // track.
                    val duration: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        cursor.getLong(5)
                    } else {
                        FileController.getDuration(path)
                    }
                    val file = LsFile(0L, FileCategory.Music, name)
                    file.path = path
                    file.size = size
                    file.folder = folder
                    file.date = date
                    file.duration = duration
                    list.add(file)
                }
            }
        }
        lsFileDao.inserts(*list.toTypedArray())
        syncProgress.onNext(SyncProgress.IdleMusics)
    }

    override fun syncVideos() {
        val list = arrayListOf<LsFile>()
        tryOrNull {
            cursorManager.cursorVideos()?.use { cursor ->
                while (cursor.moveToNext()) {
                    val folder = cursor.getString(0)
                    val name: String = cursor.getString(1)
                    val path = cursor.getString(2)
                    val size: Long = cursor.getLong(3)
                    val date: Long = cursor.getLong(4)
                    val duration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        cursor.getLong(5)
                    } else {
                        FileController.getDuration(path)
                    }
                    // Same column layout and duration rule as syncMusics, stored under the Video
                    // category.
                    val file = LsFile(0, FileCategory.Video, name)
                    file.path = path
                    file.size = size
                    file.folder = folder
                    file.date = date
                    file.duration = duration
                    list.add(file)
                }
            }
        }
        lsFileDao.inserts(*list.toTypedArray())
        syncProgress.onNext(SyncProgress.IdleVideos)
    }

    /**
     * Returns the live subject itself, so callers observe the same object that the sync methods
     * emit on.
     */
    override fun syncProgress(): Subject<SyncProgress> = syncProgress


    override fun syncContactsProgress(): Subject<SyncProgress> = syncContactsProgress


    /**
     * The lock only covers the running check and the switch to Loading. The deletes and scans run
     * outside it, and a second caller returns early while the state is still running.
     */
    override fun sync() {
        synchronized(syncProgress) {
            if (syncProgress.blockingFirst().running) return
            syncProgress.onNext(SyncProgress.Loading)
        }
        // Clearing every category first is what lets the individual scans insert without removing
        // their own old rows.
        lsFileDao.deleteAll()
        // Runs the scans one after another in this order, so an observer sees Loading, then
        // IdleImages, IdleVideos, IdleApps, IdleMusics, IdleContacts and IdleFiles, and finally
        // Idle.
        syncImages()
        syncVideos()
        syncApps()
        syncMusics()
        syncContacts()
        syncFiles()
        syncProgress.onNext(SyncProgress.Idle)
    }

    /**
     * Recursively collects files under this path that are large by isLargeFile or have an apk,
     * doc, ebook or zip name. A path that does not exist yields an empty list.
     */
    private fun File.syncAllFilesInFolder(): List<LsFile> {
        val list = arrayListOf<LsFile>()
        if (exists() && isDirectory) {
            // listFiles returns null for a folder that cannot be read, and the safe call then
            // skips that folder.
            val files = listFiles()
            files?.forEach { item ->
                if (item.exists() && item.isDirectory) {
                    // Each subfolder is searched depth-first, and its matches are added in the
                    // order listFiles returns them.
                    list.addAll(item.syncAllFilesInFolder())
                } else if (item.exists()) {
                    val fileName = item.name
                    if (item.length().isLargeFile() || fileName.isApk() || fileName.isDoc() || fileName.isEbook() || fileName.isZip()) {
                        val file = LsFile(0L, FileCategory.Other, item.name)
                        file.size = item.length()
                        file.date = item.lastModified()
                        file.path = item.path
                        list.add(file)
                    }
                }
            }
        } else if (exists()) {
            val fileName = this.name
            if (length().isLargeFile() || fileName.isApk() || fileName.isDoc() || fileName.isEbook() || fileName.isZip()) {
                val file = LsFile(0L, FileCategory.Other, this.name)
                file.size = length()
                file.date = lastModified()
                file.path = path
                list.add(file)
            }
        }
        return list
    }
}
