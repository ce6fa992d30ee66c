package galtaren.smarterbus.ui.nearbysearch;

import androidx.arch.core.util.Function;
import androidx.lifecycle.ViewModelKt;

import com.talrevia.mapsdk.da1;
import com.talrevia.mapsdk.zf0;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

import galtaren.smarterbus.data.item.ListItem;
import galtaren.smarterbus.data.nearbysearch.Radius;

// Launches the kickboard brand request on the view model's scope
public final class KickboardBrandsLoader implements Function<Object[], Unit> {
    public final NearbySearchFragment fragment;

    public KickboardBrandsLoader(NearbySearchFragment nearbySearchFragment) {
        this.fragment = nearbySearchFragment;
    }

    /**
     * params is never read; every call starts the same request and returns Unit.INSTANCE.
     */
    @Override
    public final Unit apply(Object[] params) {
        List<ListItem<Radius>> radiusItems = NearbySearchFragment.RADIUS_ITEMS;
        NearbySearchViewModel model = this.fragment.getViewModel();
        // viewModelScope is cancelled when the view model is cleared, not when the fragment's view
        // goes away.
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
        AbstractCoroutineContextElement context = da1.a;
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        kotlinx.coroutines.c.c(viewModelScope, context.plus(new zf0(key)), null,
                new NearbySearchViewModel$getKickboardBrands$1(null, model), 2);
        return Unit.INSTANCE;
    }
}
