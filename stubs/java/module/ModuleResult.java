// Stand-in: Play services DynamiteModule.VersionPolicy.SelectionResult (which module version to load), for running under Robolectric.
package module;

public final class ModuleResult {
}
