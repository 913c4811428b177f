// Minecraft stand-in: random source.
package net.minecraft;

import java.util.Random;

public class RandomSource extends Random {
    public double method_43058() {
        return nextDouble();
    }

    public float method_43057() {
        return nextFloat();
    }
}
