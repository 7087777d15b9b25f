// The app-level merged mapper that DataBindingUtil instantiates (normally generated in the app
// module): one mapper per module with data-binding layouts.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixtatro.goods.DataBinderMapperImpl());
  }
}
