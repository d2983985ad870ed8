/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.beldalia.lawsandregulations.mvvm.model;

public class ModelPlaceholder {
}
