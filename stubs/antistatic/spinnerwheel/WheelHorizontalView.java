// Stand-in for antistatic.spinnerwheel.WheelHorizontalView: a horizontal number wheel over the
// support RecyclerView. The current item stands in the middle; the item that a scroll comes to rest
// on (snapped to the middle) becomes the current one, and the listener hears its index.
package antistatic.spinnerwheel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import antistatic.spinnerwheel.adapters.NumericWheelAdapter;

public class WheelHorizontalView extends RecyclerView {
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private OnWheelChangedListener listener;
    private int current;

    public WheelHorizontalView(Context context) {
        this(context, null);
    }

    public WheelHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelHorizontalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public void setViewAdapter(NumericWheelAdapter adapter) {
        setAdapter(adapter);
    }

    /** Makes index the current item. */
    public void setCurrentItem(int index) {
        current = index;
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(index, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View item = getChildAt(0);
        if (item != null && getPaddingLeft() == 0) {
            // Room on both sides, so that every item, the first and last too, can stand in the middle.
            final int side = (getWidth() - item.getWidth()) / 2;
            post(new Runnable() {
                @Override
                public void run() {
                    setPadding(side, 0, side, 0);
                    setClipToPadding(false);
                    setCurrentItem(current);
                }
            });
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        View middle = snapHelper.findSnapView(getLayoutManager());
        if (state != SCROLL_STATE_IDLE || middle == null) return;
        int index = getChildAdapterPosition(middle);
        if (index != current && index != NO_POSITION) {
            current = index;
            if (listener != null) listener.onChanged(index);
        }
    }
}
