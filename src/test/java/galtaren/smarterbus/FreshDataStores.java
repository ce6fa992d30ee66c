package galtaren.smarterbus;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric plugin (META-INF/services): before each test's application is made, the DataStores that an earlier
 * test's application opened are forgotten (LaunchedApp.forgetDataStores).
 */
public class FreshDataStores implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            LaunchedApp.forgetDataStores();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
