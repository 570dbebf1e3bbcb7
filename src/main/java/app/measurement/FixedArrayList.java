/*
 * Abstract random-access list base that passes false to AbstractMutableList.
 */
package app.measurement;

import java.util.RandomAccess;

public abstract class FixedArrayList
extends AbstractMutableList
implements ProtoIndexed,
RandomAccess {
    protected FixedArrayList() {
        super(false);
    }
}
