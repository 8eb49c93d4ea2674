/*
 * Inflates generated binding classes and checks that the view ids they use match the R class. It
 * covers view bindings that use literal id numbers and a data binding layout inflated through the
 * generated mapper.
 */
package copydata.cloneit.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import copydata.cloneit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void literalIdsInGeneratedBindingsAreTheIdsAaptGave() {
        // bind() throws unless every literal id names a view of the inflated layout
        NavHeaderMainBinding header = NavHeaderMainBinding.inflate(inflater);
        // assertSame checks that the binding's field holds the very view that the literal id finds
        // in its root.
        assertSame(header.textViewNameDevice, header.getRoot().findViewById(2131297367));
        NavigationDrawerViewBinding drawer = NavigationDrawerViewBinding.inflate(inflater);
        assertEquals(R.id.viewIap, drawer.viewIap.getId());
        // the ButterKnife *_ViewBinding classes look up recyclerView by this number
        assertEquals(2131296760, R.id.recyclerView);
    }

    @Test
    public void dataBindingLayoutInflatesThroughTheGeneratedMapper() {
        // Inflating through the binding class goes through the data binding mapper rather than a
        // plain inflate.
        ListItemImageSearchBinding binding = ListItemImageSearchBinding.inflate(inflater);
        assertEquals(R.id.imgThumb, binding.imgThumb.getId());
        // getBinding returns the binding attached to the root during inflation, so the same object
        // shows the mapper made it.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
