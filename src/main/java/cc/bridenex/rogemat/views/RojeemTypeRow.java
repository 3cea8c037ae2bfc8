/*
 * A list row for choosing a plan; it also supplies the description view from b(). A tap stores the
 * row's list position in a static field, posts a ContentLoadedEvent and saves the plan order in
 * App.prefs. The rebind that follows paints the selected row solid and copies its plan order into
 * selectedTypeId.
 */
package cc.bridenex.rogemat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.activities.base.BaseActivity;
import cc.bridenex.rogemat.app.App;
import cc.bridenex.rogemat.app.Events;
import cc.bridenex.rogemat.data.Plan;

import com.newline.recycleview.Row;
import com.simplealertdialog.SimpleAlertDialog;

import android.widget.LinearLayout;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

public class RojeemTypeRow extends LinearLayout implements Row, SimpleAlertDialog.h{

    TextView nameView;

    TextView daysView;

    /**
     * A list position shared by every row, unlike selectedTypeId, which holds a plan order; -1
     * means no row is selected.
     */
    static int selectedPosition = -1;
    /**
     * Updated only in bind(), when the row at selectedPosition is bound.
     */
    public static int selectedTypeId = -1;
    int position = -1;
    int typeId = -1;
    String name,description;

    public RojeemTypeRow(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
        initClickListener();
    }

    public RojeemTypeRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClickListener();
    }

    @Override
    public final void bind(Object item, int position) {
        // The second bind argument is kept as this row's position and compared with
        // selectedPosition below.
        this.position = position;

        if(item instanceof Plan){
            nameView.setText(((Plan)item).getName());
            name = ((Plan)item).getName();
            typeId = ((Plan)item).getOrder();
            description = ((Plan)item).getDescription();
            daysView.setText(getContext().getString(R.string.Duration) + ((Plan)item).getDayCount() + getContext().getString(R.string.days));
        }
        // selectedTypeId is set from a cast that sits outside the instanceof test, so a non-Plan
        // item at the selected position throws. Tapping position 2 that shows plan order 5 leads,
        // on rebind, to selectedTypeId 5.
        if(position == selectedPosition) {
            setBackgroundResource(R.drawable.rounded_primary_solid);
            selectedTypeId = ((Plan)item).getOrder();
        }
        else
            setBackgroundResource(R.drawable.rounded_primary);
    }

    private void initClickListener(){
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the tapped plan's id, after posting ContentLoadedEvent.
                selectedPosition = position;
                // At this point selectedPosition holds the row's list position, not the plan id,
                // and it is set before ContentLoadedEvent is posted; typeId is passed to prefs
                // afterwards.
                EventBus.getDefault().post(new Events.ContentLoadedEvent());
                App.prefs.rojeem().select(typeId);
            }
        });
    }

    @Override
    public final View b() {
        // getContext() must be a BaseActivity or the cast throws. With a null parent the root's
        // layout parameters from XML are not applied, and the text is the description from the
        // last bind.
        View view = ((BaseActivity)getContext()).getLayoutInflater().inflate(R.layout.view_pop_rojeem_description, null);
        ((TextView)view.findViewById(R.id.descr)).setText(description);
        return view;
    }
}
