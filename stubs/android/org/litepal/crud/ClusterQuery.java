// Stands in for LitePal 1.x's org.litepal.crud.ClusterQuery: the conditions, order and limit of one query.
package org.litepal.crud;

import java.util.List;

/**
 * Lacks the select, offset and aggregate methods of LitePal's ClusterQuery.
 */
public class ClusterQuery {

    String[] conditions;

    String orderBy;

    String limit;

    ClusterQuery() {
    }

    public ClusterQuery order(String column) {
        orderBy = column;
        return this;
    }

    public ClusterQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, conditions, orderBy, limit);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> models = DataSupport.query(modelClass, conditions, orderBy, "1");
        return models.isEmpty() ? null : models.get(0);
    }
}
