/*
 * Builds the merged data-binding mapper. The app's generated mapper is added first, then one entry
 * per BuildConfig.screenNames value, each named under the feature-module package prefix.
 */
package androidx.databinding;

import it.melvaro.citrus2.BuildConfig;

/**
 * The mapper DataBindingUtil loads, which the data-binding compiler would generate: the app's own
 * mapper plus the mapper of each feature module (module_feature_<name>.DataBinderMapperImpl, which
 * addMapper names by its package), looked up by name so that a feature not in the build is passed over.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new it.melvaro.citrus2.DataBinderMapperImpl());
    for (String name : BuildConfig.screenNames) {
      addMapper("it.melvaro.citrus2.module_feature_" + name);
    }
  }
}
