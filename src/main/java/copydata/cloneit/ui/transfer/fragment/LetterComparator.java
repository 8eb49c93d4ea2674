/*
 * Orders PictureInfo entries by the uppercased first letter of picName, so "apple" sorts before
 * "Banana". Entries sharing a first letter, or a null entry, compare as equal.
 */
package copydata.cloneit.ui.transfer.fragment;

import copydata.cloneit.ui.uientity.PictureInfo;

import java.util.Comparator;

public class LetterComparator implements Comparator<PictureInfo> {
    @Override
    public int compare(PictureInfo entry1, PictureInfo entry2) {
        int result = 0;
        if (entry1 != null && entry2 != null) {
            // picName must be non-empty, since substring(0, 1) throws on an empty name.
            String charA = entry1.picName.substring(0, 1).toUpperCase();
            String charB = entry2.picName.substring(0, 1).toUpperCase();
            result = (charA != null && charB != null) ? charA.compareTo(charB) : 0;
        }
        return result;
    }
}
