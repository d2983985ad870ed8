/*
 * Empty base type that other models, such as TitleModel, extend.
 */
package com.beldalia.lawsandregulations.mvvm.model;

public class ItemModel {
}
