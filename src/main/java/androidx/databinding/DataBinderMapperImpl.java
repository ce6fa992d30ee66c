package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil instantiates by this name (the
 * data-binding compiler generates it in a normal build). It hands every lookup to the app's mapper,
 * which in turn names the library mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new galtaren.smarterbus.DataBinderMapperImpl());
    }
}
