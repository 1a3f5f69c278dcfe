/*
 * Data-access contract for server_table rows, used from Java as suspend functions: each method
 * takes a Kotlin Continuation and returns Object.
 */
package app.server.cache.db;

import kotlin.Unit;

public interface ServerDao {

    Object insertAll(ServerTable[] servers, kotlin.coroutines.Continuation<? super Unit> continuation);

    Object getByType(String type, kotlin.coroutines.Continuation<? super ServerTable> continuation);

    Object deleteByType(String type, kotlin.coroutines.Continuation<? super Unit> continuation);

    Object deleteAll(kotlin.coroutines.Continuation<? super Unit> continuation);

}
