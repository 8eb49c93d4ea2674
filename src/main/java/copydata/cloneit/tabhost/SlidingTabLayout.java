/*
 * A horizontal scroll view holding one LinearLayout row, TabStrip, which setViewPager fills with
 * one TextView per adapter page. A tapped tab moves the pager. Each page change calls updateTabs,
 * which restyles every tab from the pager's current item and redraws the strip. TabStrip's onDraw
 * then paints the indicator under that item. The color and background setters call updateTabs or
 * invalidate, so they can run before or after setViewPager. setViewPager needs the pager to have
 * its adapter already.
 */
package copydata.cloneit.tabhost;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab strip of the photo and video pagers: one title per page of the ViewPager, a tap shows that
 * page, and the current page's tab gets the selected background, text color and indicator line.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /** Color of the indicator line under the tab at a position. */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    private final TabStrip tabStrip;
    private ViewPager viewPager;
    private boolean distributeEvenly;
    private int textColor;
    private int selectedTextColor;
    private int[] indicatorColors = new int[0];
    private TabColorizer tabColorizer;
    private Drawable tabSelect;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport lets evenly distributed tabs stretch across the full width when their
        // content alone would not fill it.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /** The color resource of the titles of the tabs not shown. */
    public void setTabViewTextColor(int colorRes) {
        // Resolved here from a color resource id, while the selected color setter takes a color
        // value directly.
        this.textColor = ContextCompat.getColor(getContext(), colorRes);
        updateTabs();
    }

    /** The color of the title of the tab shown. */
    public void setTabViewSelectedIconColor(int color) {
        this.selectedTextColor = color;
        updateTabs();
    }

    public void setSelectedIndicatorColors(int... colors) {
        // Used only while no TabColorizer is set; the colors cycle by position.
        this.indicatorColors = colors;
        tabStrip.invalidate();
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        this.tabColorizer = tabColorizer;
        tabStrip.invalidate();
    }

    /** The background of the tab shown. */
    public void setTabSelect(Drawable tabSelect) {
        this.tabSelect = tabSelect;
        updateTabs();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Removes the tabs from any earlier call before building new ones.
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // The adapter's count is read once here; tabs are built for the pages the adapter has at
        // this moment.
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            // 12 dp converted to pixels: at density 2.0 that is 24 px on every side.
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(pad, pad, pad, pad);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SlidingTabLayout.this.viewPager.setCurrentItem(position);
                }
            });
            // Zero width with weight 1 shares the row equally among the tabs; otherwise each tab
            // is as wide as its title.
            LinearLayout.LayoutParams lp = distributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tabStrip.addView(tab, lp);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs();
            }
        });
        updateTabs();
    }

    private void updateTabs() {
        // Before a pager is set, current is -1, so no tab is styled as selected.
        int current = viewPager == null ? -1 : viewPager.getCurrentItem();
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView tab = (TextView) tabStrip.getChildAt(i);
            boolean selected = i == current;
            tab.setSelected(selected);
            tab.setTextColor(selected ? selectedTextColor : textColor);
            // A new drawable is made from the constant state for each selected tab, so tabs do not
            // share one Drawable instance's bounds and state.
            tab.setBackground(selected && tabSelect != null ? tabSelect.getConstantState().newDrawable() : null);
        }
        tabStrip.invalidate();
    }

    private int indicatorColor(int position) {
        if (tabColorizer != null) {
            return tabColorizer.getIndicatorColor(position);
        }
        // With three colors, position 4 uses indicatorColors[1]; with no colors, the selected text
        // color is used.
        return indicatorColors.length == 0 ? selectedTextColor : indicatorColors[position % indicatorColors.length];
    }

    /** The row of tabs; draws the indicator line under the tab shown. */
    private class TabStrip extends LinearLayout {
        private final Paint paint = new Paint();

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default; turning this off makes onDraw run so the
            // indicator line gets drawn.
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (viewPager == null || getChildCount() == 0) {
                return;
            }
            int position = viewPager.getCurrentItem();
            // The current item is used directly as a child index, so tabs and pages must be in the
            // same order.
            View tab = getChildAt(position);
            paint.setColor(indicatorColor(position));
            // 3 dp thick, drawn along the strip's bottom edge from the tab's left to its right.
            int thickness = (int) (3 * getResources().getDisplayMetrics().density);
            canvas.drawRect(tab.getLeft(), getHeight() - thickness, tab.getRight(), getHeight(), paint);
        }
    }
}
