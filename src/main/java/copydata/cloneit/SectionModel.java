/*
 * Groups FileInfo items under a label and answers selection questions about them. Both loops need
 * itemList, which the one-argument constructor leaves null.
 */
package copydata.cloneit;

import java.util.List;

public class SectionModel {
    public String sectionLabel;
    public List<FileInfo> itemList;

    public SectionModel(String sectionLabel, List<FileInfo> itemModelArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemList = itemModelArrayList;
    }
    public SectionModel(String sectionLabel) {
        this.sectionLabel = sectionLabel;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<FileInfo> getItemList() {
        return itemList;
    }

    /**
     * True when every item other than the argument is checked. The argument's own state is
     * ignored, so a one-item group always gives true.
     */
    public boolean IsAllChecked(FileInfo fileInfo) {
        for (FileInfo f : itemList) {
            if (!f.Checked && !fileInfo.equals(f))
                return false;
        }
        return true;
    }

    public int countChecked() {
        int count = 0;
        for (FileInfo f : itemList) {
            if (f.Checked)
                count++;
        }

        return count;
    }

}
