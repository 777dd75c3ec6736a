/*
 * Adds the app package's layout mapper to the merged mapper the library searches.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new be.weltedex.DataBinderMapperImpl());
  }
}
