// Stand-in for c.a.a.a.c_2: androidannotations' FragmentBuilder; the arguments are the Bundle a,
// and a() builds the fragment.
package c.a.a.a;

import android.os.Bundle;

import org.androidannotations.api.builder.FragmentBuilder;

public abstract class c_2<I extends c_2<I, F>, F> extends FragmentBuilder<I, F> {
    protected final Bundle a = args;

    public abstract F a();

    @Override
    public F build() {
        return a();
    }
}
