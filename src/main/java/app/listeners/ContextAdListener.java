package app.listeners;

import android.content.Context;
import android.util.Log;

import a.b.b.a.a.a_2;

public final class ContextAdListener extends c.e.b.a.a.a_2 {
    public final Context context;

    public ContextAdListener(Context activity) {
        this.context = activity;
    }

    @Override
    public void a() {
        // The same a_2.a(context) call runs here and on the error callback below.
        a_2.a(context);
    }

    @Override
    public void a(int i) {
        Log.d("r----", "error -- " + i);
        // A failure leads to the same call as the other callback, after logging the code.
        a_2.a(context);

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

}
