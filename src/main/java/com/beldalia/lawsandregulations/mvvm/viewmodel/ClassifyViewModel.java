/*
 * Holds only an observable title string that bound views can read and update.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

import androidx.databinding.ObservableField;

import com.beldalia.lawsandregulations.app.base.BaseViewModel;

/**
 * 分类列表处理
 */
public class ClassifyViewModel extends BaseViewModel {
    public final ObservableField<String> title = new ObservableField<>();

    ClassifyViewModel() {
    }
}
