// Stand-in for c.a.a.a.a_2: androidannotations' ActivityIntentBuilder; a(flags) adds flags, a()
// starts the activity.
package c.a.a.a;

import android.app.Activity;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class a_2<I extends a_2<I>> extends ActivityIntentBuilder<I> {

    public a_2(Context context, Class<?> activity) {
        super(context, activity);
    }

    public I a(int flags) {
        return flags(flags);
    }

    public PostActivityStarter a() {
        return start();
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
        } else {
            context.startActivity(intent, lastOptions);
        }
        return new PostActivityStarter(context);
    }
}
