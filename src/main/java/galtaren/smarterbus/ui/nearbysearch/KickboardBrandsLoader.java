package galtaren.smarterbus.ui.nearbysearch;

import androidx.arch.core.util.Function;
import java.util.List;

import kotlin.Unit;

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
        NearbySearchViewModel model = this.fragment.getNearbySearchViewModel();
        // getKickboardBrands launches on viewModelScope, which is cancelled when the view model
        // is cleared, not when the fragment's view goes away.
        model.getKickboardBrands();
        return Unit.INSTANCE;
    }
}
