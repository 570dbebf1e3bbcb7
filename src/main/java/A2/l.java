package A2;

import T2.o_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class l implements T2.a_2 {
    public final m b;
    public final o_2 a;

    public l(m manager, o_2 tracker) {
        this.b = manager;
        this.a = tracker;
    }

    @Override
    public final void a(boolean isConnected) {
        // A false flag does nothing. Under the monitor of b, each request where neither i() nor
        // f() holds is cleared. It then gets h() at once unless z is set, in which case it joins
        // B.
        if (isConnected) {
            synchronized (this.b) {
                o_2 tracker = this.a;
                Iterator it = ((ArrayList) a3.n_2.e((Set) tracker.A)).iterator();
                while (it.hasNext()) {
                    W2.c_2 request = (W2.c_2) it.next();
                    if (!request.i() && !request.f()) {
                        request.clear();
                        if (!tracker.z) {
                            request.h();
                        } else {
                            ((HashSet) tracker.B).add(request);
                        }
                    }
                }
            }
            return;
        }
        return;
    }
}
