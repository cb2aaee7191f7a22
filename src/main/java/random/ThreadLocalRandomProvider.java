package random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

/**
 * Gives each thread its own Random, created on that thread's first call to getImpl().
 */
public final class ThreadLocalRandomProvider extends RandomProvider {

    public static final class RandomHolder extends ThreadLocal<Random> {
        @Override
        public Random initialValue() {
            // Seeded independently per thread, so threads never share or contend on one Random.
            return new Random();
        }
    }

    public final ThreadLocalRandomProvider.RandomHolder holder = new ThreadLocalRandomProvider.RandomHolder();

    @Override
    public Random getImpl() {
        Random random = this.holder.get();
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return random;
    }
}
