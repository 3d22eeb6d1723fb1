// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.egf.common.utils;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Sequence numbers: a new 18-digit number on each call.
 */
public class Sequence {
    private static final AtomicLong LAST = new AtomicLong(System.currentTimeMillis() * 100000L);

    public static String gen18Sequence() {
        return String.valueOf(LAST.incrementAndGet());
    }
}
