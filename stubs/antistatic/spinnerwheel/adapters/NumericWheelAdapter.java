// Stand-in for antistatic.spinnerwheel.adapters.NumericWheelAdapter: the numbers min to max as the
// items of a wheel, each shown in the text view setItemTextResource(id) of the item layout
// setItemResource(layout).
package antistatic.spinnerwheel.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

public class NumericWheelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int min;
    private final int max;
    private int itemLayout;
    private int textViewId;

    public NumericWheelAdapter(Context context, int min, int max) {
        this.context = context;
        this.min = min;
        this.max = max;
    }

    public void setItemResource(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    public void setItemTextResource(int textViewId) {
        this.textViewId = textViewId;
    }

    /** The text of the item at index. */
    public CharSequence getItemText(int index) {
        return String.valueOf(min + index);
    }

    @Override
    public int getItemCount() {
        return max - min + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(itemLayout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(textViewId)).setText(getItemText(position));
    }
}
