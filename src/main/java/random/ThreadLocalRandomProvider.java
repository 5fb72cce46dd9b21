/*
 * Supplies Kotlin's platform Random with the calling thread's ThreadLocalRandom, fetched again on
 * each getImpl call rather than stored.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        // Throws if current() returned null; otherwise the value passes through unchanged.
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
