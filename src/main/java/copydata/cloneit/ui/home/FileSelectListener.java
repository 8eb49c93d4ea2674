/*
 * Callback for selection changes across the home screen's lists, with one method per kind of item;
 * each receives the item and whether it is now checked.
 */
package copydata.cloneit.ui.home;

import android.content.pm.ApplicationInfo;

import copydata.cloneit.custom.filebrowser.models.FileItem;

import java.io.File;

public interface FileSelectListener {
   void OnAppSelected(ApplicationInfo info, boolean isChecked)   ;
   void OnFileSelected(FileItem file, boolean isChecked)   ;
   void OnVideoSelected(File file, boolean isChecked);

   void OnAudioSelected(File file, boolean isChecked)   ;

   void OnImageSelected(File file, boolean isChecked)  ;

}
