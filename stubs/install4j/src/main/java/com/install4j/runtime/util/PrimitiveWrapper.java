// Stand-in for the install4j runtime (not served by any registry): only what the condition scripts use.
package com.install4j.runtime.util;

/** Boxes a script's primitive result. */
public final class PrimitiveWrapper {
    private PrimitiveWrapper() {
    }

    public static Object wrap(boolean value) {
        return Boolean.valueOf(value);
    }
}
