// The app-level merged mapper that DataBindingUtil instantiates (normally generated in the app module).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Module mappers by package (MergedDataBinderMapper appends ".DataBinderMapperImpl"): those
    // that are built load when a layout is first looked up.
    for (String m : new String[]{"com.ixtatro.saas", "com.ixtatro.goods", "com.ixtatro.mine",
            "com.ixtatro.module_login", "com.ixtatro.mvpbase", "com.ixtatro.ocr", "com.ixtatro.wallet",
            "com.ixtatro.waybill", "com.solmetix.gas", "com.solmetix.qrcoderecognition",
            "com.solmetix.saas.tenant.mine", "com.solmetix.saas.tenant.waybill"}) {
      addMapper(m);
    }
  }
}
