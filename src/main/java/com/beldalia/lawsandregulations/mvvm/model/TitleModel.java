/*
 * Declares no members of its own, so it differs from ItemModel by type alone.
 */
package com.beldalia.lawsandregulations.mvvm.model;

public class TitleModel extends ItemModel {
}
