package app.notifications;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.notifications.model.AppInfo;

/**
 * Static registry of installed apps keyed by package name, plus the listeners waiting for loading
 * to finish.
 */
public final class AppInfoRegistry
{
    public static final HashMap<String, AppInfo> appInfoMap;

    public static volatile boolean loaded;

    static {
        appInfoMap = new HashMap<>();
    }

    /**
     * A listener added after loading finished is called at once on the caller's thread; one added
     * earlier is run later by ListenerDispatchTask, which then drops it.
     */
    public static void addLoadListener(AppLoadListener listener) {
        if (loaded)
            listener.onLoaded();
        else
            loadListeners.add(listener);
    }

    public static final ArrayList<AppLoadListener> loadListeners = new ArrayList<>();

    public static boolean started;

    /**
     * Starts loading the installed apps once: batches of 20 packages, each an AppInfoLoadTask on a
     * thread pool. All tasks are made before the first runs, so taskCount is final by then.
     */
    public static void load(Context context) {
        if (started) {
            return;
        }
        started = true;
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        int threads = Runtime.getRuntime().availableProcessors();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threads, threads, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        LoadCompletionHandler handler = new LoadCompletionHandler(executor);
        ArrayList<AppInfoLoadTask> tasks = new ArrayList<>();
        for (int i = 0; i == 0 || i < packages.size(); i += 20) {
            tasks.add(new AppInfoLoadTask(packages.subList(i, Math.min(i + 20, packages.size())), packageManager, handler));
        }
        for (AppInfoLoadTask task : tasks) {
            executor.execute(task);
        }
    }

    public interface AppLoadListener {
        void onLoaded();
    }
    public static final class AppInfoLoadTask implements Runnable
    {
        public static int taskCount;
        public static int completedCount;
        public final List<PackageInfo> packages;
        public final PackageManager packageManager;
        public final Function1<Boolean, Unit> onFinished;

        /**
         * Each constructed task raises taskCount, so all tasks must exist before the first one
         * finishes, or completion is reported early.
         */
        public AppInfoLoadTask(List bunchOfApps, PackageManager packageManager, LoadCompletionHandler onFinished)
        {
            this.packages = bunchOfApps;
            this.packageManager = packageManager;
            this.onFinished = onFinished;
            synchronized (AppInfoRegistry.class) { taskCount++; }
        }

        public final void run()
        {
            Iterator iterator = this.packages.iterator();
            while (iterator.hasNext())
            {
                PackageInfo app = (PackageInfo)iterator.next();
                AppInfo appInfo = new AppInfo();
                int uid = app.applicationInfo.uid;
                appInfo.packageName = app.applicationInfo.packageName;
                appInfo.label = app.applicationInfo.loadLabel(this.packageManager).toString();
                int flags = app.applicationInfo.flags;
                appInfo.icon = app.applicationInfo.loadIcon(this.packageManager);

                HashMap map = AppInfoRegistry.appInfoMap;
                String packageName = app.applicationInfo.packageName;
                // A package seen twice keeps the last AppInfo written.
                synchronized (AppInfoRegistry.class) { map.put(packageName, appInfo); }
            }
            // Report whether this was the last of the started tasks.
            int completed;
            synchronized (AppInfoRegistry.class) { completed = ++completedCount; }
            this.onFinished.invoke(Boolean.valueOf(completed == taskCount));
        }
    }
}
