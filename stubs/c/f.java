// Stand-in for an unidentified background-task library (obfuscated as c.f, run by c.e_2): c() does
// the work off the main thread, a(result) gets the result on the main thread unless a() cancelled it.
package c;

import android.os.Handler;
import android.os.Looper;

public abstract class f<Result, Progress> implements Runnable {
    private volatile boolean cancelled;

    protected abstract Result c();

    protected void a(Result result) {
    }

    /** Cancels: a result not yet delivered is dropped. */
    public void a() {
        cancelled = true;
    }

    @Override
    public void run() {
        if (cancelled) return;
        final Result result = c();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled) a(result);
            }
        });
    }
}
