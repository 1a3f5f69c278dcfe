/*
 * Handles a click callback by dispatching on a branch number fixed at construction; each branch
 * acts on the home fragment's view model. Branch 0 reselects the recent server. Branch 1 logs an
 * event and then selects the smart server. Branch 2 refreshes the selection flags on the server
 * list, then emits either a navigation state or a loading error. The String argument is ignored,
 * and branch values other than 0 to 2 do nothing.
 */
package com.renlelin.polaris.home.presentation

import androidx.core.os.bundleOf
import app.home.HomeToServerList
import app.home.HomeViewState
import app.home.NewsRequestBuilder
import app.home.ServerRequestBuilder
import app.server.openvpn.update.UpdateServerStateRequest
import app.server.presentation.ServerListState
import kotlin.jvm.internal.Lambda

/**
 * Every branch casts fragment to HomeFragment, so any other type throws ClassCastException.
 */
class ServerCardClickAction(val branch: Int, val fragment: Any) : Lambda<Unit>(1), (String) -> Unit {
  override fun invoke(it: String) {
        when (branch) {
         // Reconnect to the recent server
         0 -> {
         // Only the second argument differs from branch 1: NewsRequestBuilder here,
         // ServerRequestBuilder there.
         HomeFragment.homeViewModelOf(fragment as HomeFragment).updateSelectedServerUseCase.execute(
                UpdateServerStateRequest(HomeFragment.homeViewModelOf(fragment ).recentServer),
                NewsRequestBuilder(HomeFragment.homeViewModelOf(fragment)))
        }
         // Track the smart location choice and connect to the smart server
         1 -> {
         // Email, city and country may be null when user or smartServer is null.
         HomeFragment.homeViewModelOf(fragment as HomeFragment).logger.trackEvent(
                "smart_location",
                bundleOf("email" to HomeFragment.homeViewModelOf(fragment ).user?.email,
                        "city" to HomeFragment.homeViewModelOf(fragment).smartServer?.city,
                        "country" to HomeFragment.homeViewModelOf(fragment ).smartServer?.country))
                HomeFragment.homeViewModelOf(fragment).updateSelectedServerUseCase.execute(
                        UpdateServerStateRequest(HomeFragment.homeViewModelOf(fragment ).smartServer),
                        ServerRequestBuilder(HomeFragment.homeViewModelOf(fragment)))
        }
         // Open the server list, marking the selected server
         2 -> {
         val servers = HomeFragment.homeViewModelOf(fragment as HomeFragment).servers
                if (servers.isNotEmpty()) {
                    // Sets the flag on each server object in place, so only the server whose uuid
                    // matches selectedServer's becomes true.
                    val updatedServers = servers.map {
                        val defaultSelected = it.uuid == HomeFragment.homeViewModelOf(fragment).selectedServer?.uuid
                                        it.isDefaultSelected = defaultSelected
                                        it
                    }.toList()
                    // The mapped copy refers to the same objects, so clearing and re-adding keeps
                    // the list's contents and instance.
                    HomeFragment.homeViewModelOf(fragment).servers.clear()
                    HomeFragment.homeViewModelOf(fragment).servers.addAll(updatedServers)
                    HomeFragment.homeViewModelOf(fragment).needsReload = true
                    // This shares the same list instance rather than a copy.
                    ServerListState.servers = HomeFragment.homeViewModelOf(fragment).servers
                    HomeFragment.homeViewModelOf(fragment).mutableHomeState.value = HomeViewState(
                            navigation = HomeToServerList(servers.map { it.uuid!! }.toTypedArray()),
                            source = "change server")
                } else {
                    // An empty list emits a loading error instead of navigation.
                    HomeFragment.homeViewModelOf(fragment ).mutableHomeState.value = HomeViewState(
                            loading = true,
                            error = "Loading servers, try later",
                            source = "change server error ")
                }
        } 
    }
}
}
