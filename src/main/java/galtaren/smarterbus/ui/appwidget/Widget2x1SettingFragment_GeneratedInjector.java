package galtaren.smarterbus.ui.appwidget;

import com.talrevia.mapsdk.em5;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        value = {FragmentComponent.class}
)
@OriginatingElement(
        topLevelClass = em5.class
)
@GeneratedEntryPoint
public interface Widget2x1SettingFragment_GeneratedInjector {
    // Fragment-component injection; bindings from the activity and singleton components are
    // visible too.
    void inject(em5 fragment);
}
