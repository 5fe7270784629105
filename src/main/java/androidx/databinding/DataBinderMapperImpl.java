/*
 * The constructor registers the two module mappers. When DataBindingUtil needs the binding class
 * for a layout, the merged mapper searches all of its registered mappers.
 */
package androidx.databinding;

/**
 * Generated per app: the mapper DataBindingUtil uses, merging each module's mapper (and, through
 * collectDependencies, the mappers they depend on). Module mappers join here as they come into
 * the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalritec.ui.DataBinderMapperImpl());
    addMapper(new com.android.ctstar.wifimagic.DataBinderMapperImpl());
  }
}
