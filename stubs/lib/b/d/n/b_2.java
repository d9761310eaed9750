package b.d.n;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the download library (not served): the queue of running requests by id (a) and
 * the sequence that numbers them (b).
 */
public final class b_2 {
    private static final b_2 instance = new b_2();

    public final Map<Integer, b.d.o.a> a = new ConcurrentHashMap<>();
    public final AtomicInteger b = new AtomicInteger();

    public static b_2 a() {
        return instance;
    }
}
