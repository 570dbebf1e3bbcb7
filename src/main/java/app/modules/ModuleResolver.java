/*
 * Declares a single resolve operation that maps a context, a name and a ModuleLookup to a
 * ModuleResult.
 */
package app.modules;

import android.content.Context;
import module.ModuleResult;

public interface ModuleResolver {
    ModuleResult resolve(Context context, String name, ModuleLookup lookup);
}
