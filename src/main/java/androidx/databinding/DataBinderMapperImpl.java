package androidx.databinding;

/**
 * Looked up by DataBindingUtil (static init: new DataBinderMapperImpl()). The data-binding
 * annotation processor generates it per app; this build has no processor, so the app supplies
 * it. It adds the app's mapper, LayoutBindingMapper, whose collectDependencies() brings in the
 * base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyberix.gelsalesapp.LayoutBindingMapper());
    }
}
