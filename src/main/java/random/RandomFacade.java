/*
 * Defines an abstract random source with two operations. The Default subclass forwards both to the
 * shared platformRandom, a ThreadLocalRandomProvider, which keeps a separate Random for each
 * thread. Default holds no state of its own.
 */
package random;

import java.io.Serializable;

public abstract class RandomFacade {

    public static final Default defaultInstance = new Default();
    public static final RandomFacade platformRandom = new ThreadLocalRandomProvider();

    public static final RandomFacade getPlatformRandom() {
        return platformRandom;
    }

    public abstract int nextBits();

    public abstract int nextIntBelow(int to);

    // Delegates every call to the platform random instance
    public static final class Default extends RandomFacade implements Serializable {

        public Default() {}

        @Override
        public int nextBits() {
            RandomFacade platform = RandomFacade.getPlatformRandom();
            return platform.nextBits();
        }

        @Override
        public int nextIntBelow(int to) {
            RandomFacade platform = RandomFacade.getPlatformRandom();
            return platform.nextIntBelow(to);
        }
    }
}
