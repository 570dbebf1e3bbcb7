package app.modules;

import android.content.Context;

/**
 * Lookup interface providing access to module id resolution.
 */
public interface ModuleLookup {
    int findModuleId(Context context, String name);
    /**
     * Same lookup as findModuleId, plus a boolean whose effect each implementation defines.
     */
    int findModuleIdWithFlag(Context context, String name, boolean flag);
}
