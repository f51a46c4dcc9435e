package app.dispatch3;

/**
 * The enum helpers of the shrinker's unboxed enums: an unboxed constant is its ordinal plus one
 * (0 stands for null). Also used as a placeholder parameter type that tells constructor overloads
 * apart (ListModel).
 */
public final class CameraUtils {

    private CameraUtils() {
    }

    /**
     * The ordinal of an unboxed constant; -1 for null (0).
     */
    public static int ordinalOf(int value) {
        return value - 1;
    }

    /**
     * The constants of an unboxed enum of the given size, in declaration order (1 to size).
     */
    public static int[] values(int size) {
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
