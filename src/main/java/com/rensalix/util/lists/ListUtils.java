package com.rensalix.util.lists;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** A new list of the first list's elements followed by the second's. */
    public static <T> List<T> combine(List<T> first, List<T> second) {
        List<T> all = new ArrayList<>(first);
        all.addAll(second);
        return all;
    }
}
