// Stand-in: UMP's internal consent-form component holder (a = the component's providers), for running under Robolectric.
package ump;

public class FormComponentHolder {
    public final Component component;

    public FormComponentHolder(Component component) {
        this.component = component;
    }

    public static final class Component {
        public Object contextHolder;
        public Object appProvider;
        public Object handlerProvider;
        public Object cacheProvider;
        public Object config;
    }
}
