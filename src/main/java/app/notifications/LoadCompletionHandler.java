package app.notifications;

import android.os.Looper;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoadCompletionHandler extends z6.i_2 implements y6.l
{
    public LoadCompletionHandler(ThreadPoolExecutor executor)
    {
        super(1);
        this.executor = executor;
    }

    /**
     * Only a true result, from the last task, sets loaded, posts listener dispatch to the main
     * thread and shuts the executor down.
     */
    public final Object i(Object result)
    {
        if (((Boolean)result).booleanValue())
        {
            AppInfoRegistry.loaded = true;

            new android.os.Handler(Looper.getMainLooper()).post(new ListenerDispatchTask(0));



            this.executor.shutdown();
        }
        return p6.f_2.a;
    }

    public final ThreadPoolExecutor executor;
}
