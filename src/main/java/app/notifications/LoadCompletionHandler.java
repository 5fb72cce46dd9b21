package app.notifications;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.Looper;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoadCompletionHandler extends Lambda implements Function1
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
    public final Object invoke(Object result)
    {
        if (((Boolean)result).booleanValue())
        {
            AppInfoRegistry.loaded = true;

            new android.os.Handler(Looper.getMainLooper()).post(new ListenerDispatchTask(0));



            this.executor.shutdown();
        }
        return Unit.INSTANCE;
    }

    public final ThreadPoolExecutor executor;
}
