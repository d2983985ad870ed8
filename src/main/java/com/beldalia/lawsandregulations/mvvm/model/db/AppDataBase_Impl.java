package com.beldalia.lawsandregulations.mvvm.model.db;

import androidx.room.InvalidationTracker;

import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // With no shadow tables or views, only changes to the cates and questions tables notify
        // observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,"cates", "questions");
    }

}
