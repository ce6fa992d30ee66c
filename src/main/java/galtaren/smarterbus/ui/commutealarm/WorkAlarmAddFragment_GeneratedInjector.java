package galtaren.smarterbus.ui.commutealarm;

import com.talrevia.mapsdk.cq5;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        value = {FragmentComponent.class}
)
@OriginatingElement(
        topLevelClass = cq5.class
)
@GeneratedEntryPoint
public interface WorkAlarmAddFragment_GeneratedInjector {
    // Fragment-component injection; the fragment receives fragment, activity and singleton
    // bindings.
    void inject(cq5 fragment);
}
