// Stands in for androidx.databinding.DataBinderMapperImpl (written by the data binding compiler into each app).
package androidx.databinding;

/**
 * The app's mapper as DataBindingUtil finds it: the mapper of tuat.kr.sullivan and its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new tuat.kr.sullivan.DataBinderMapperImpl());
    }
}
