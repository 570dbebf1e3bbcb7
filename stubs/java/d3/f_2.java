// Stand-in: Facebook Audience Network fallback proxy handler (obfuscated d3.f_2), for running under Robolectric.
package d3;

import com.facebook.ads.internal.dynamicloading.SimpleMethodCaptor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** Records the last method called on the fallback proxy and answers with nothing. */
public final class f_2 implements InvocationHandler {
    private final SimpleMethodCaptor owner;

    public f_2(SimpleMethodCaptor owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        owner.lastInvokedMethod = method;
        return null;
    }
}
