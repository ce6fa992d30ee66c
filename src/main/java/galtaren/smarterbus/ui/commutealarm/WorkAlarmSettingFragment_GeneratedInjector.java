/*
 * Declares a Hilt entry point in the fragment component. Its inject method takes a
 * WorkAlarmSettingFragment imported from com.talrevia.mapsdk and supplies its dependencies.
 */
package galtaren.smarterbus.ui.commutealarm;

import com.talrevia.mapsdk.WorkAlarmSettingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        value = {FragmentComponent.class}
)
@OriginatingElement(
        topLevelClass = WorkAlarmSettingFragment.class
)
@GeneratedEntryPoint
public interface WorkAlarmSettingFragment_GeneratedInjector {
    void inject(WorkAlarmSettingFragment fragment);
}
