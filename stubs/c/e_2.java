// Stand-in for the executor of the unidentified background-task library (obfuscated as c.e_2):
// a() is the shared executor that runs c.f tasks off the main thread.
package c;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class e_2 {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public static Executor a() {
        return EXECUTOR;
    }
}
