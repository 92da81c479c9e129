// Normally generated per app by the data-binding compiler: the root mapper that DataBindingUtil
// creates, holding the app module's mapper (which brings in its own dependencies).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private constructor, so only code in androidx.databinding builds this root mapper; it
   * registers exactly one delegate mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.aldavex.android.mobile.DataBinderMapperImpl());
  }
}
