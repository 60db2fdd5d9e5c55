package e.b.n;

import e.b.e_2;
import e.b.f_2;
import e.b.h_2;

import java.util.HashMap;
import java.util.List;

/**
 * Request state plus four callback slots; a.a clears the slots and removes the request by its o
 * value.
 */
public class a {

    public int o;
    public String j;
    public String b_3;
    public HashMap<String,List<String>> p;
    public String c;
    public String d;
    public h_2 q;
    public int e_3;
    public long f;
    public long g;
    public int h;
    public int i;

    public f_2 a_5;
    public e.b.d_2 k;
    public e.b.b l;
    public e_2 m;
    public e.b.c n;

    public a(d_2 builder) {
        this.b_3 = builder.a;
        this.c = builder.b;
        this.d = builder.c;
        this.p = null;
        this.a_5 = builder.d;

        // Both timeouts fall back to 20000 when the shared config has none yet
        e.b.m.a config = e.b.m.a.f;
        // The recheck under the class lock keeps a value another thread set in the meantime; once
        // nonzero, the lock is skipped.
        if (config.a == 0) {
            synchronized (e.b.m.a.class) {
                if (config.a == 0)
                    config.a = 20000;
            }
        }
        this.h = config.a;

        e.b.m.a config1 = e.b.m.a.f;
        if (config1.b == 0) {
            synchronized (e.b.m.a.class) {
                if (config1.b == 0)
                    config1.b = 20000;
            }
        }
        this.i = config1.b;

        this.j = null;
    }

    /**
     * Nulls every callback so the request keeps no listener references, then removes the entry for
     * o from e.b.m.b.a().a.
     */
    public static void a(a request) {
        request.k = null;
        request.l = null;
        request.m = null;
        request.n = null;
        e.b.m.b.a().a.remove(Integer.valueOf(request.o));
    }

    /**
     * A cancelled request reports nothing. Otherwise q becomes FAILED at once, and the runnable
     * calls l.b before cleanup because a.a nulls l.
     */
    public void b(final e.b.a error) {
        if (q != h_2.CANCELLED) {
            q = h_2.FAILED;
            e.b.i.b delivery = ((e.b.i.b) e.b.i.a.a().a);
            delivery.c.execute(new Runnable() {
                @Override
                public void run() {
                    if (l != null) {
                        l.b(error);
                    }
                    a(a.this);
                }
            });
        }
    }

    /**
     * Schedules m.a() on the same executor; unlike b, it leaves q unchanged and keeps the
     * callbacks set.
     */
    public void c() {
        if (q != h_2.CANCELLED) {
            e.b.i.b delivery = ((e.b.i.b) e.b.i.a.a().a);
            delivery.c.execute(new Runnable() {
                @Override
                public void run() {
                    if (m != null) {
                        m.a();
                    }
                }
            });
        }
    }
}
