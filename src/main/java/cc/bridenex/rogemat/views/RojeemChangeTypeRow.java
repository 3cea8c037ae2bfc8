/*
 * A list row that shows one plan's name and duration and highlights the plan chosen for a duration
 * change. The choice is held in a static field shared by all rows, and a tap posts a
 * DurationSelectedEvent with that plan's day count on the default EventBus. Highlighting changes
 * only when rows are bound again.
 */
package cc.bridenex.rogemat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.app.Events;
import cc.bridenex.rogemat.data.Plan;

import com.newline.recycleview.Row;

import android.widget.LinearLayout;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

public class RojeemChangeTypeRow extends LinearLayout implements Row{

    TextView nameView;

    TextView daysView;

    /**
     * Shared by every row and holds a plan order value, not a list position; -1 means no plan is
     * chosen.
     */
    public static int selectedPosition = -1;
    public int typeId;
    int days;

    public RojeemChangeTypeRow(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
        initClickListener();
    }

    public RojeemChangeTypeRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClickListener();
    }

    @Override
    public final void bind(Object item, int viewType) {
        // item must be a Plan, because these casts run before the instanceof test. A recycled row
        // takes on the new plan's order and day count here.
        typeId = ((Plan)item).getOrder();
        days = ((Plan)item).getDayCount();
        if(selectedPosition == typeId)
            setBackgroundResource(R.drawable.rounded_primary_solid);
        else
            setBackgroundResource(R.drawable.rounded_primary);

        if(item instanceof Plan){
            nameView.setText(((Plan)item).getName());
            daysView.setText(getContext().getString(R.string.Duration) + ((Plan)item).getDayCount() + getContext().getString(R.string.days));
        }
    }

    private void initClickListener(){
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the typeId and days from the last bind, so the event reports the plan
                // currently shown. The tapped row's background changes only on the next bind.
                selectedPosition = typeId;
                EventBus.getDefault().post(new Events.DurationSelectedEvent(days));
            }
        });
    }
}
