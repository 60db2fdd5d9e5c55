package e.b.m;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The queue of running requests, by id. b(request) gives the request an id, keeps it and starts its
 * download in the background; the request leaves the map once its result is delivered.
 */
public class b {
    private static final b instance = new b();

    public final Map<Integer, e.b.n.a> a = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();

    public static b a() {
        return instance;
    }

    public int b(e.b.n.a request) {
        request.o = ids.incrementAndGet();
        a.put(request.o, request);
        e.b.i.a.a().a.b.execute(new c(request));
        return request.o;
    }
}
