/*
 * Draws one circle per page of the ViewPager, filled for the current page and outlined for the
 * rest, and redraws whenever a page is selected.
 */
package cc.bridenex.rogemat.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dot for each page of a ViewPager, the current one filled.
 */
public class CirclePageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(2);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Redraws on each page selection so the filled dot follows the current page.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws nothing until setViewPager has been called.
        int count = pager == null ? 0 : pager.getAdapter().getCount();
        // The radius is a quarter of the height and centers sit 3 radii apart as a centred row:
        // height 20, width 100 and 3 pages give radius 5 and centers at 35, 50 and 65.
        float radius = getHeight() / 4f;
        float left = getWidth() / 2f - 3 * radius * (count - 1) / 2;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i == pager.getCurrentItem() ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(left + 3 * radius * i, getHeight() / 2f, radius, paint);
        }
    }
}
