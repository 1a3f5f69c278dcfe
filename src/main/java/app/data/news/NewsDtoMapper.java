package app.data.news;

import com.renlelin.polaris.app.data.remote.dto.NewsDto;

import app.data.news.entity.NewsEntity;

/**
 * Maps the news the server sends to the entity the screens show.
 */
public final class NewsDtoMapper {
    public final NewsEntity map(NewsDto dto) {
        return new NewsEntity(dto.getTitle(), dto.getDescription(), dto.getLink());
    }
}
