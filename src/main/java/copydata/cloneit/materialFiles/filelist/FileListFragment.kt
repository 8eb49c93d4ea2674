package copydata.cloneit.materialFiles.filelist

import androidx.fragment.app.Fragment

/**
 * Fragment of the file list. Its menu items are held in [menuBinding] while its options menu exists.
 */
class FileListFragment : Fragment() {
    var menuBinding: MenuBinding? = null

    class MenuBinding
}
