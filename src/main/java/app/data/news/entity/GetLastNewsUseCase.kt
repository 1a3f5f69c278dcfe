package app.data.news.entity

import app.data.AppDataRepository
import app.domain.usecase2.ResponseUseCase
import app.domain.usecase2.UseCaseResult

class GetLastNewsUseCase(private val repository: AppDataRepository) : ResponseUseCase<NewsEntity>() {

    override suspend fun doWork(): UseCaseResult<NewsEntity> {
        // Any exception from the repository propagates out of doWork() unwrapped.
        val news = repository.getLatestNews()
        return UseCaseResult(news)
    }
}
