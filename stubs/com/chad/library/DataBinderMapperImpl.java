// Stand-in for the data-binding mapper that BRVAH's build would generate; its AAR here carries none.
// BRVAH has no binding layouts of its own, so it maps nothing.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
