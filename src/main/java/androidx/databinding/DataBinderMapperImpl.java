/*
 * Registers the app package's mapper when constructed, so lookups through this merged mapper also
 * reach the app's layouts.
 */
package androidx.databinding;

/**
 * Stand-in for the app-level mapper the data-binding compiler generates; DataBindingUtil reaches
 * the app's mapper, and the mappers it depends on, through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.beldalia.lawsandregulations.DataBinderMapperImpl());
  }
}
