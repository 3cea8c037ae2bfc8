// Stand-in for com.newline.recycleview.ReadyListView: a list over the support RecyclerView whose
// rows are inflated from one layout (its root a Row) and bound to the items.
package com.newline.recycleview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ReadyListView extends RecyclerView {

    /** Layouts a list can take. */
    public enum Layout { GRID }

    private final Rows rows = new Rows();
    private int rowLayout;
    private List<?> items;

    public ReadyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRowLayout(int rowLayout) {
        this.rowLayout = rowLayout;
    }

    public void setLayout(Layout layout, int span, int orientation, boolean reverse) {
        setLayoutManager(new GridLayoutManager(getContext(), span, orientation, reverse));
    }

    public void setItems(List<?> items) {
        this.items = items;
    }

    /** Shows the items, one under the other unless a layout was given. */
    public void show() {
        if (getLayoutManager() == null) setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(rows);
    }

    private final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(getContext()).inflate(rowLayout, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((Row) holder.itemView).bind(items.get(position), position);
        }
    }
}
