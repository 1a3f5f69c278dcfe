package app.data.news;

/**
 * Declares no members, so it holds no state.
 */
public final class NewsDataModule {
}
