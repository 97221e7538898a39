/*
 * Static random helpers that all draw from the shared randomSource supplier. The field starts
 * null, so it must be assigned before any helper runs, and each call fetches a Random from it
 * anew.
 */
package com.rensalix.util;

import com.rensalix.core.function.Supplier;

import java.util.List;
import java.util.Random;

public final class Randoms {

    public static Supplier<Random> randomSource;

    public static boolean rollPercent(int percent) {
        // nextInt(100) + 1 gives 1 to 100, so percent 30 succeeds on 30 of the 100 values, 0 never
        // succeeds and 100 always does.
        return randomSource.get().nextInt(100) + 1 <= percent;
    }

    public static int randomInt(int bound) {
        return randomSource.get().nextInt(bound);
    }

    public static <E> E randomElement(List<E> list) {
        // An empty list makes nextInt(0) throw IllegalArgumentException.
        return list.get(randomSource.get().nextInt(list.size()));
    }

    public static String randomLetters() {
        char[] letters = new char[10];
        for (int i = 0; i < 10; i++) {
            // randomInt(26) added to 'a' gives a lowercase letter from a to z.
            letters[i] = (char) (randomInt(26) + 'a');
        }
        return new String(letters);
    }
}
