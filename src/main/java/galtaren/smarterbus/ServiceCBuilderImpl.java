package galtaren.smarterbus;

import com.talrevia.mapsdk.SingletonComponentImpl;

/**
 * Holds only appModule and takes no per-instance input.
 */
public final class ServiceCBuilderImpl implements App_HiltComponents$ServiceC.Builder {
    public final SingletonComponentImpl appModule;

    public ServiceCBuilderImpl(SingletonComponentImpl appModule) {
        this.appModule = appModule;
    }
}
