package app.dispatch;

/**
 * Object.clone copies fields shallowly, so a clone shares the same value instance with its source.
 */
public abstract class BaseValue implements Cloneable {
    public Y2.d_2 value = Y2.b_2.z;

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
        return a3.n_2.b(this.value, ((BaseValue) obj).value);
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0.
        Y2.d_2 obj = this.value;
        return obj != null ? obj.hashCode() : 0;
    }
}
