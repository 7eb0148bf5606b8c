package app.modules.feature;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/**
 * Mapper of the feature module's layouts; none of them is bound in this app, so it answers as the
 * library's own empty mapper does.
 */
public class FeatureDataBinderMapper extends DataBinderMapperImpl {
}
