/*
 * Empty interface in the view-model package that declares no members.
 */
package com.beldalia.lawsandregulations.mvvm.viewmodel;

public interface ViewModelModule {
}
