// Stand-in for c.a.a.c.c_2: androidannotations' OnViewChangedNotifier. a(notifier) makes it the
// current one and returns the previous, a(listener) registers on the current one, a(views) notifies.
package c.a.a.c;

import org.androidannotations.api.view.OnViewChangedNotifier;

public class c_2 extends OnViewChangedNotifier {

    public static c_2 a(c_2 notifier) {
        return (c_2) replaceNotifier(notifier);
    }

    public static void a(b_2 listener) {
        registerOnViewChangedListener(listener);
    }

    public void a(a_2 views) {
        notifyViewChanged(views);
    }
}
