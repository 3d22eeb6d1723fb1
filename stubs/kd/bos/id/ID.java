// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.bos.id;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Id generator: a new long on each call.
 */
public class ID {
    private static final AtomicLong LAST = new AtomicLong(System.currentTimeMillis() * 1000L);

    public static long genLongId() {
        return LAST.incrementAndGet();
    }
}
