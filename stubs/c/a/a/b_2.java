// Stand-in for c.a.a.b_2: a() is the device's SDK level.
package c.a.a;

import android.os.Build;

public class b_2 {

    public static int a() {
        return Build.VERSION.SDK_INT;
    }
}
