/*
 * Stand-in for the data-binding library's own mapper (androidx.databinding:databinding-adapters is
 * not served). It maps no layout.
 */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
