// Stand-in: Facebook Audience Network fallback proxy handler, for running under Robolectric.
package facebook;

import com.facebook.ads.internal.dynamicloading.SimpleMethodCaptor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** Records the last method called on the fallback proxy and answers with nothing. */
public final class FallbackInvocationHandler implements InvocationHandler {
    private final SimpleMethodCaptor owner;

    public FallbackInvocationHandler(SimpleMethodCaptor owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        owner.lastInvokedMethod = method;
        return null;
    }
}
