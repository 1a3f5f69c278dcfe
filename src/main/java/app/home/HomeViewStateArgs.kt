package app.home

import androidx.navigation.NavDirections
import app.data.news.entity.NewsEntity
import app.user.domain.model.ServerInfo
import app.vpn.ui.model.ServerPresentationModel
import com.renlelin.polaris.home.domain.server.entity.ServerEntity

/**
 * HomeViewState with Kotlin's named and default arguments: every field left out is null. The
 * server list and active-user slots, which the state never keeps, are not offered.
 */
fun HomeViewState(
    newsEntity: NewsEntity? = null,
    loading: Boolean? = null,
    selectedServer: Pair<ServerEntity, ServerPresentationModel>? = null,
    smartServer: ServerPresentationModel? = null,
    userCredential: ServerInfo? = null,
    recentServer: ServerPresentationModel? = null,
    error: String? = null,
    navigation: NavDirections? = null,
    newsLink: String? = null,
    source: String? = null,
    clearRecentServer: Boolean? = null
): HomeViewState = HomeViewState(
    newsEntity, loading, selectedServer, smartServer, null, userCredential, recentServer, error, navigation, null,
    newsLink, source, clearRecentServer, 16 or 512
)
