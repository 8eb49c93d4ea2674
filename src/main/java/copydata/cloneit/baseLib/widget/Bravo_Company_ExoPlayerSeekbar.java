package copydata.cloneit.baseLib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The progress bar of the custom player controls (exo_player_custom_controls); the layout and its
 * binding are all that name it.
 */
public class Bravo_Company_ExoPlayerSeekbar extends AppCompatSeekBar {

    public Bravo_Company_ExoPlayerSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
