/*
 * A list row that shows a sport's name and, when tapped, posts a SectionSelectedEvent with that
 * sport's id on the default EventBus. The row acts as its own click listener.
 */
package cc.bridenex.rogemat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cc.bridenex.rogemat.app.Events;
import cc.bridenex.rogemat.data.SportItem;

import com.newline.recycleview.Row;

import android.widget.LinearLayout;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

public class SportRow extends LinearLayout implements View.OnClickListener,Row{
    
    TextView titleView;
    
    int sportId;

    public SportRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SportRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public final void bind(Object item, int viewType) {
        // Any item that is not a SportItem leaves the title and sportId from the previous bind in
        // place.
        if(item instanceof SportItem){
            titleView.setText(((SportItem)item).getName());
            sportId = ((SportItem)item).getId();
        }
    }

    @Override
    public void onClick(View v) {
        // sportId is 0 until the first SportItem is bound.
        EventBus.getDefault().post(new Events.SectionSelectedEvent(sportId));
    }
}
