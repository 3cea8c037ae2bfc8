// Stand-in for the event bus the code names a.a.a.c_2: hands on to greenrobot EventBus 2.4.0.
// a() is the default bus, c(event) posts; subscribers are onEventMainThread(Event) methods.
package a.a.a;

import de.greenrobot.event.EventBus;

public class c_2 extends EventBus {
    private static final c_2 bus = new c_2();

    public static c_2 a() {
        return bus;
    }

    public void c(Object event) {
        post(event);
    }
}
