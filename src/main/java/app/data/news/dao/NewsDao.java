package app.data.news.dao;

import app.data.news.model.NewsTable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend-style signatures: each method takes a Continuation and returns Object.
 */
public interface NewsDao {

    /**
     * Returns the first stored news row, or null if there is none.
     */
    Object getNews(Continuation<? super NewsTable> continuation);

    /**
     * Inserts a news row, replacing an existing one with the same id.
     */
    Object insert(NewsTable newsTable, Continuation<? super Unit> continuation);

    /**
     * clear old news if there is any
     */
    Object deleteAll(Continuation<? super Unit> continuation);

}
