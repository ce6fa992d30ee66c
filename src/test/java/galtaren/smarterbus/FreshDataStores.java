package galtaren.smarterbus;

import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric plugin (META-INF/services): the DataStore files are reached through static property delegates, which
 * keep the DataStore of the first application that read them (its files, its values). Before each test's application
 * is made they are forgotten, so that it has its own, as a new install has.
 */
public class FreshDataStores implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        String[][] delegates = {{"galtaren.smarterbus.pref.SettingPreferenceKt", "settingDataStore$delegate"},
                {"galtaren.smarterbus.pref.AppConfigPreferenceImplKt", "appConfigDataStore$delegate"},
                {"com.belmeto.android.common.pref.CommonPreferenceKt", "commonDataStore$delegate"}};
        try {
            for (String[] delegate : delegates) {
                Field field = Class.forName(delegate[0]).getDeclaredField(delegate[1]);
                field.setAccessible(true);
                Field instance = field.get(null).getClass().getDeclaredField("INSTANCE");
                instance.setAccessible(true);
                instance.set(field.get(null), null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
