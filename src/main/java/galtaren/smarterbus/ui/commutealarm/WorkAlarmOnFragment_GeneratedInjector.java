package galtaren.smarterbus.ui.commutealarm;

import com.talrevia.mapsdk.rq5;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        value = {FragmentComponent.class}
)
@OriginatingElement(
        topLevelClass = rq5.class
)
@GeneratedEntryPoint
public interface WorkAlarmOnFragment_GeneratedInjector {
    // Fragment-scoped bindings here are not shared with other fragments in the same activity.
    void inject(rq5 fragment);
}
