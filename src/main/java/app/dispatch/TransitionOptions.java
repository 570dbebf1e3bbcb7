/*
 * Holds the transition factory a request uses, NoTransition's factory by default, with equality
 * and hashing based only on that factory.
 */
package app.dispatch;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.util.Util;

/**
 * Object.clone copies fields shallowly, so a clone shares the same factory instance with its source.
 */
public abstract class TransitionOptions implements Cloneable {
    public TransitionFactory transitionFactory = NoTransition.getFactory();

    @Override
    public final TransitionOptions clone() {
        try {
            return (TransitionOptions) super.clone();
        } catch (CloneNotSupportedException exc) {
            // This cannot be reached because the class implements Cloneable; wrapping the checked
            // exception keeps it out of clone's signature.
            throw new RuntimeException(exc);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransitionOptions)) {
            return false;
        }
        // The concrete subclass is not compared, so two different subclasses holding the same
        // factory are equal.
        return Util.bothNullOrEqual(this.transitionFactory, ((TransitionOptions) other).transitionFactory);
    }

    @Override
    public int hashCode() {
        // A null factory hashes to 0.
        TransitionFactory factory = this.transitionFactory;
        return factory != null ? factory.hashCode() : 0;
    }
}
