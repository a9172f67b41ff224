package androidx.databinding;

/**
 * DataBinder 管理
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /**
     * Registers the app module's generated mapper so its layouts resolve through this merged
     * mapper.
     */
    DataBinderMapperImpl() {

        /*
         * 引入 project 的 DataBinderMapper
         */
        addMapper(new com.welrinix.vanthinkteacher.DataBinderMapperImpl());
    }
}
