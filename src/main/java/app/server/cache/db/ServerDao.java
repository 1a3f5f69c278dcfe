package app.server.cache.db;

import o.n_2;

/**
 * Rows are matched by the type column's stored text.
 */
public interface ServerDao {

    Object insertAll(ServerTable[] servers, o.q.d<? super n_2> continuation);

    Object getByType(String type, o.q.d<? super ServerTable> continuation);

    Object deleteByType(String type, o.q.d<? super n_2> continuation);

    Object deleteAll(o.q.d<? super n_2> continuation);

}
