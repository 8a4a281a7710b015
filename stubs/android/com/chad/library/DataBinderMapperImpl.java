/*
 * Stand-in for the mapper of the com.chad.library adapter library, which is not served. It maps no
 * layout.
 */
package com.chad.library;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
