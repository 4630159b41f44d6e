// Stand-in for info.jeovani.viewpagerindicator.ViewPagerIndicator (ViewPagerIndicator library), not
// served: draws one dot per page, the selected one in its own colour, following the ViewPager beside it.
package info.jeovani.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class ViewPagerIndicator extends View {
    private int itemsCount;
    private int itemType;
    private ArrayList<Integer> itemSelectedColors = new ArrayList<>();
    private ArrayList<Integer> itemsUnselectedColors = new ArrayList<>();
    private int itemElevation;
    private int itemWidth = 8;
    private int itemHeight = 8;
    private int itemMargin = 4;
    private int selected;
    private ViewPager viewPager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selected = position;
            invalidate();
        }
    };

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getItemsCount() { return itemsCount; }
    public void setItemsCount(int itemsCount) { this.itemsCount = itemsCount; requestLayout(); invalidate(); }
    public int getItemType() { return itemType; }
    public void setItemType(int itemType) { this.itemType = itemType; invalidate(); }
    public ArrayList<Integer> getItemSelectedColors() { return itemSelectedColors; }
    public void setItemSelectedColors(ArrayList<Integer> colors) { itemSelectedColors = colors; invalidate(); }
    public ArrayList<Integer> getItemsUnselectedColors() { return itemsUnselectedColors; }
    public void setItemsUnselectedColors(ArrayList<Integer> colors) { itemsUnselectedColors = colors; invalidate(); }
    public int getItemElevation() { return itemElevation; }
    public void setItemElevation(int itemElevation) { this.itemElevation = itemElevation; }
    public void setItemWidth(int itemWidth) { this.itemWidth = itemWidth; requestLayout(); }
    public void setItemHeight(int itemHeight) { this.itemHeight = itemHeight; requestLayout(); }
    public void setItemMargin(int itemMargin) { this.itemMargin = itemMargin; requestLayout(); }

    private float dp(int value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private int colorAt(ArrayList<Integer> colors, int index, int fallback) {
        if (colors == null || colors.isEmpty()) return fallback;
        return colors.get(Math.min(index, colors.size() - 1));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof ViewPager) {
                    viewPager = (ViewPager) parent.getChildAt(i);
                    viewPager.addOnPageChangeListener(pageListener);
                    selected = viewPager.getCurrentItem();
                    break;
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (viewPager != null) viewPager.removeOnPageChangeListener(pageListener);
        viewPager = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (itemsCount * dp(itemWidth + 2 * itemMargin)) + getPaddingLeft() + getPaddingRight();
        int h = (int) dp(itemHeight + 2 * itemMargin) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = dp(itemWidth + 2 * itemMargin);
        float left = (getWidth() - itemsCount * cell) / 2f + dp(itemMargin);
        float top = (getHeight() - dp(itemHeight)) / 2f;
        for (int i = 0; i < itemsCount; i++) {
            paint.setColor(i == selected ? colorAt(itemSelectedColors, i, Color.DKGRAY)
                    : colorAt(itemsUnselectedColors, i, Color.LTGRAY));
            float x = left + i * cell;
            if (itemType == 1) {
                canvas.drawOval(x, top, x + dp(itemWidth), top + dp(itemHeight), paint);
            } else {
                canvas.drawRect(x, top, x + dp(itemWidth), top + dp(itemHeight), paint);
            }
        }
    }
}
