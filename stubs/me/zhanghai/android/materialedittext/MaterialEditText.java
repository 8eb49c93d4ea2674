// Stand-in for zhanghai MaterialEditText's MaterialEditText, not the real library: a plain AppCompatEditText so layouts inflate it.
package me.zhanghai.android.materialedittext;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {
    public MaterialEditText(Context context) { super(context); }

    public MaterialEditText(Context context, AttributeSet attrs) { super(context, attrs); }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
