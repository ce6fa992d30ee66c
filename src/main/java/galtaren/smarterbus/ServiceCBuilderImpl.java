package galtaren.smarterbus;

import com.talrevia.mapsdk.vq0;

/**
 * Holds only appModule and takes no per-instance input.
 */
public final class ServiceCBuilderImpl implements App_HiltComponents$ServiceC.Builder {
    public final vq0 appModule;

    public ServiceCBuilderImpl(vq0 appModule) {
        this.appModule = appModule;
    }
}
