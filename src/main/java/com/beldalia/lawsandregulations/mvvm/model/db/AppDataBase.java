package com.beldalia.lawsandregulations.mvvm.model.db;

import androidx.room.RoomDatabase;

/**
 * Declares no DAOs; AppDataBase_Impl only supplies the invalidation tracker.
 */
public abstract class AppDataBase extends RoomDatabase {
}
