// Stand-in for com.newline.recycleview.c_2: a row view of a ReadyListView, bound with
// a(item, position).
package com.newline.recycleview;

public interface c_2 {

    void a(Object item, int position);
}
