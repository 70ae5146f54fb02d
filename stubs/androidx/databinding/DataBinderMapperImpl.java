package androidx.databinding;

/**
 * Stand-in for the class the data-binding build step generates: the mapper of the whole app, made
 * of the app module's own {@link com.ralrito.speedtest.smarttest.DataBinderMapperImpl}.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralrito.speedtest.smarttest.DataBinderMapperImpl());
    }
}
