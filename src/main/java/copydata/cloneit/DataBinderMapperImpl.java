/*
 * Maps the four data-bound list-item layouts to their binding classes. INTERNAL_LAYOUT_ID_LOOKUP
 * turns an R.layout id into a small local constant. getDataBinder then checks the root view's tag
 * against the layout's expected tag and constructs the matching binding. getLayoutId does the
 * reverse lookup, from a tag string to an R.layout id. The androidx.databinding merged mapper
 * registers this class, and collectDependencies returns an empty list, so no further mappers are
 * chained from here.
 */
package copydata.cloneit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import copydata.cloneit.databinding.ListItemAudioSearchBindingImpl;
import copydata.cloneit.databinding.ListItemImageSearchBindingImpl;
import copydata.cloneit.databinding.ListItemJunkFileBindingImpl;
import copydata.cloneit.databinding.ListItemOtherTypeSearchBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. The > 0
   * tests below read that 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_LISTITEMAUDIOSEARCH = 1;

  private static final int LAYOUT_LISTITEMIMAGESEARCH = 2;

  private static final int LAYOUT_LISTITEMJUNKFILE = 3;

  private static final int LAYOUT_LISTITEMOTHERTYPESEARCH = 4;

  /**
   * The initial capacity of 4 matches the four entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(copydata.cloneit.R.layout.list_item_audio_search, LAYOUT_LISTITEMAUDIOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(copydata.cloneit.R.layout.list_item_image_search, LAYOUT_LISTITEMIMAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(copydata.cloneit.R.layout.list_item_junk_file, LAYOUT_LISTITEMJUNKFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(copydata.cloneit.R.layout.list_item_other_type_search, LAYOUT_LISTITEMOTHERTYPESEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, skips the switch and returns null, so another mapper can
    // handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout whose root has no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LISTITEMAUDIOSEARCH: {
          // Any tag other than this exact string throws IllegalArgumentException naming the
          // received tag; the other three cases follow the same rule.
          if ("layout/list_item_audio_search_0".equals(tag)) {
            return new ListItemAudioSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_audio_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMIMAGESEARCH: {
          if ("layout/list_item_image_search_0".equals(tag)) {
            return new ListItemImageSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_image_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMJUNKFILE: {
          if ("layout/list_item_junk_file_0".equals(tag)) {
            return new ListItemJunkFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_junk_file is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOTHERTYPESEARCH: {
          if ("layout/list_item_other_type_search_0".equals(tag)) {
            return new ListItemOtherTypeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_other_type_search is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a handled layout id with a tagged first view still ends in
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, the only key registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Nested holder: its map is built the first time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The keys are the same tag strings getDataBinder compares against, so getLayoutId and
   * getDataBinder agree on which tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/list_item_audio_search_0", copydata.cloneit.R.layout.list_item_audio_search);
      sKeys.put("layout/list_item_image_search_0", copydata.cloneit.R.layout.list_item_image_search);
      sKeys.put("layout/list_item_junk_file_0", copydata.cloneit.R.layout.list_item_junk_file);
      sKeys.put("layout/list_item_other_type_search_0", copydata.cloneit.R.layout.list_item_other_type_search);
    }
  }
}
