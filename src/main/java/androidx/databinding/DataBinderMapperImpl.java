package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's root data-binding mapper, which a data-binding build generates: it maps nothing itself
 * and hands DataBindingUtil the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>();
        result.add(new com.ralretro.fenshen.DataBinderMapperImpl());
        return result;
    }
}
