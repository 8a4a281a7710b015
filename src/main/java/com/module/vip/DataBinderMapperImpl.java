package com.module.vip;

import androidx.databinding.DataBinderMapper;

/** This module's data-binding mapper. The module's layouts are not part of this app, so it maps none. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
