package random;

import java.util.Random;

/**
 * A RandomFacade that draws every number from the java.util.Random its subclass supplies.
 */
public abstract class RandomProvider extends RandomFacade {

    public abstract Random getImpl();

    @Override
    public int nextBits() {
        return getImpl().nextInt();
    }

    @Override
    public int nextIntBelow(int to) {
        return getImpl().nextInt(to);
    }
}
