package app.dispatch;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.util.Util;

/**
 * Object.clone copies fields shallowly, so a clone shares the same value instance with its source.
 */
public abstract class BaseValue implements Cloneable {
    public TransitionFactory value = NoTransition.getFactory();

    @Override
    public final BaseValue clone() {
        try {
            return (BaseValue) super.clone();
        } catch (CloneNotSupportedException exc) {
            throw new RuntimeException(exc);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BaseValue)) {
            return false;
        }
        return Util.bothNullOrEqual(this.value, ((BaseValue) obj).value);
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0.
        TransitionFactory obj = this.value;
        return obj != null ? obj.hashCode() : 0;
    }
}
