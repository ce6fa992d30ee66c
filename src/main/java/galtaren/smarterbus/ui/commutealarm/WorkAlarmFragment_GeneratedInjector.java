package galtaren.smarterbus.ui.commutealarm;

import com.talrevia.mapsdk.kq5;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        value = {FragmentComponent.class}
)
@OriginatingElement(
        topLevelClass = kq5.class
)
@GeneratedEntryPoint
public interface WorkAlarmFragment_GeneratedInjector {
    // Fills injected fields using the fragment component; activity-scoped objects are shared with
    // sibling fragments.
    void inject(kq5 fragment);
}
