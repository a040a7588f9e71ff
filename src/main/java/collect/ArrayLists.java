package collect;

import java.util.Arrays;
import java.util.List;

public final class ArrayLists {
    /**
     * A fixed-size list backed by the array.
     */
    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }
}
