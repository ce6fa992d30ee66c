package galtaren.smarterbus.ui.commutealarm;

import com.talrevia.mapsdk.nr5;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        value = {FragmentComponent.class}
)
@OriginatingElement(
        topLevelClass = nr5.class
)
@GeneratedEntryPoint
public interface WorkAlarmSettingFragment_GeneratedInjector {
    // Injected from the fragment component, so it sees its host activity's bindings as well.
    void inject(nr5 fragment);
}
