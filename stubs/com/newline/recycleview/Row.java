// Stand-in for the row of com.newline.recycleview's ReadyListView: a row view, bound with
// bind(item, position).
package com.newline.recycleview;

public interface Row {

    void bind(Object item, int position);
}
