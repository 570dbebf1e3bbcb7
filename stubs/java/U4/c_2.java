// Stand-in: UMP's internal consent-form component holder (a = the component's providers), for running under Robolectric.
package U4;

public class c_2 {
    public final Component a;

    public c_2(Component a) {
        this.a = a;
    }

    public static final class Component {
        public Object z;
        public Object A;
        public Object B;
        public Object D;
        public Object F;
    }
}
