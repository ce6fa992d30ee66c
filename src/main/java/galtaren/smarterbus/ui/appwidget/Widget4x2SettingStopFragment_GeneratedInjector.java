package galtaren.smarterbus.ui.appwidget;

import com.talrevia.mapsdk.vm5;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        value = {FragmentComponent.class}
)
@OriginatingElement(
        topLevelClass = vm5.class
)
@GeneratedEntryPoint
public interface Widget4x2SettingStopFragment_GeneratedInjector {
    // Fragment-scoped injection; fragment-scoped objects live only as long as this fragment's
    // component.
    void inject(vm5 fragment);
}
