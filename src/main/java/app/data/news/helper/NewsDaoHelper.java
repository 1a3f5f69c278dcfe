package app.data.news.helper;

import app.data.news.entity.NewsEntity;
import app.data.news.model.NewsTable;

/**
 * Holds no state.
 */
public final class NewsDaoHelper {

    /**
     * The row takes the default id "1", so a newer news row replaces the stored one.
     */
    public final NewsTable map(NewsEntity entity) {
        return new NewsTable(null, entity.title, entity.description, entity.link, 1);
    }
}
