/*
 * Immutable snapshot of what the home screen shows: news, a loading flag, the selected, smart and
 * recent servers, the server list, the user credential, error text, a pending navigation, user
 * activity, a news link, a source tag and a clear-recent-server flag. Every one of the thirteen
 * fields is nullable. Callers build partial states with the fourteen-argument constructor, whose
 * last argument is a bit mask that forces chosen fields to null. The result and error handlers
 * post these states through setValue on the view model's mutable state holders, and equals and
 * hashCode cover all thirteen fields.
 */
package app.home;

import androidx.navigation.NavDirections;

import app.data.news.entity.NewsEntity;
import app.user.domain.model.ServerInfo;
import app.vpn.ui.model.ServerPresentationModel;

import com.renlelin.polaris.home.domain.server.entity.ServerEntity;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class HomeViewState
{
    public final NewsEntity news;
    public final Boolean loading;
    /**
     * Pairs the raw ServerEntity with its presentation model.
     */
    public final Pair<ServerEntity, ServerPresentationModel> selectedServer;
    public final ServerPresentationModel smartServer;
    public final List<ServerPresentationModel> serverList;
    public final ServerInfo userCredential;
    public final ServerPresentationModel recentServer;
    /**
     * Display text for a failure; the error handlers set it together with a source tag.
     */
    public final String error;
    public final NavDirections navigation;
    public final Boolean activeUser;
    public final String newsLink;
    /**
     * Free-text tag naming which request produced the state, such as "fetch news error"; toString
     * prints it as from=.
     */
    public final String source;
    public final Boolean clearRecentServer;

    /**
     * Each bit of the last argument, 1 for news and doubling up to 4096 for clearRecentServer in
     * parameter order, replaces that parameter with null regardless of what was passed. A caller
     * keeps a field by clearing its bit from 8191: for example 8191 - 32 = 8159 keeps only the
     * user credential, and 6015 (bits 128 and 2048 clear) keeps only error and source.
     */
    public HomeViewState(NewsEntity news, Boolean bool, Pair pair, ServerPresentationModel serverPresentationModel, List list, ServerInfo info, ServerPresentationModel serverPresentationModel2, String str, NavDirections navDirections, Boolean bool2, String str2, String str3, Boolean bool3, int i) {
        news = (i & 1) != 0 ? null : news;
        bool = (i & 2) != 0 ? null : bool;
        pair = (i & 4) != 0 ? null : pair;
        serverPresentationModel = (i & 8) != 0 ? null : serverPresentationModel;
        info = (i & 32) != 0 ? null : info;
        serverPresentationModel2 = (i & 64) != 0 ? null : serverPresentationModel2;
        str = (i & 128) != 0 ? null : str;
        navDirections = (i & 256) != 0 ? null : navDirections;
        str2 = (i & 1024) != 0 ? null : str2;
        str3 = (i & 2048) != 0 ? null : str3;
        // The serverList (16) and activeUser (512) checks come later than their neighbours, but
        // each check touches only its own parameter, so the order has no effect.
        list = (i & 16) != 0 ? null : list;
        bool2 = (i & 512) != 0 ? null : bool2;
        final Boolean clearRecentServer = ((i & 4096) != 0) ? null : bool3;

        this.news = news;
        this.loading = bool;
        this.selectedServer = pair;
        this.smartServer = serverPresentationModel;
        this.serverList = list;
        this.userCredential = info;
        this.recentServer = serverPresentationModel2;
        this.error = str;
        this.navigation = navDirections;
        this.activeUser = bool2;
        this.newsLink = str2;
        this.source = str3;
        this.clearRecentServer = clearRecentServer;
    }

    /**
     * 8191 sets all thirteen bits, so every field starts null.
     */
    public HomeViewState() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191);
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof HomeViewState) {
                final HomeViewState ex = (HomeViewState)o;
                // Fields are compared in declaration order with null-safe equality; any mismatch,
                // including null against non-null, makes the states unequal.
                if (Intrinsics.areEqual(this.news, ex.news) && Intrinsics.areEqual(this.loading, ex.loading) && Intrinsics.areEqual(this.selectedServer, ex.selectedServer) && Intrinsics.areEqual(this.smartServer, ex.smartServer) && Intrinsics.areEqual(this.serverList, ex.serverList) && Intrinsics.areEqual(this.userCredential, ex.userCredential) && Intrinsics.areEqual(this.recentServer, ex.recentServer) && Intrinsics.areEqual(this.error, ex.error) && Intrinsics.areEqual(this.navigation, ex.navigation) && Intrinsics.areEqual(this.activeUser, ex.activeUser) && Intrinsics.areEqual(this.newsLink, ex.newsLink) && Intrinsics.areEqual(this.source, ex.source) && Intrinsics.areEqual(this.clearRecentServer, ex.clearRecentServer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final NewsEntity news = this.news;
        int hashCode2 = 0;
        // Each null field contributes 0; hashCode2 holds the last field's hash and stays 0 when
        // clearRecentServer is null.
        int hashCode = ((news != null) ? news.hashCode() : 0) * 31;
        final Boolean loading = this.loading;
        int hashCode3;
        if (loading != null) {
            hashCode3 = loading.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        int n = hashCode + hashCode3;
        final Pair<ServerEntity, ServerPresentationModel> selectedServer = this.selectedServer;
        int hashCode4;
        if (selectedServer != null) {
            hashCode4 = selectedServer.hashCode();
        }
        else {
            hashCode4 = 0;
        }
        final ServerPresentationModel smartServer = this.smartServer;
        int hashCode5;
        if (smartServer != null) {
            hashCode5 = smartServer.hashCode();
        }
        else {
            hashCode5 = 0;
        }
        final List<ServerPresentationModel> serverList = this.serverList;
        int hashCode6;
        if (serverList != null) {
            hashCode6 = serverList.hashCode();
        }
        else {
            hashCode6 = 0;
        }
        final ServerInfo userCredential = this.userCredential;
        int hashCode7;
        if (userCredential != null) {
            hashCode7 = userCredential.hashCode();
        }
        else {
            hashCode7 = 0;
        }
        final ServerPresentationModel recentServer = this.recentServer;
        int hashCode8;
        if (recentServer != null) {
            hashCode8 = recentServer.hashCode();
        }
        else {
            hashCode8 = 0;
        }
        final String error = this.error;
        int hashCode9;
        if (error != null) {
            hashCode9 = error.hashCode();
        }
        else {
            hashCode9 = 0;
        }
        final NavDirections navigation = this.navigation;
        int hashCode10;
        if (navigation != null) {
            hashCode10 = navigation.hashCode();
        }
        else {
            hashCode10 = 0;
        }
        final Boolean activeUser = this.activeUser;
        int hashCode11;
        if (activeUser != null) {
            hashCode11 = activeUser.hashCode();
        }
        else {
            hashCode11 = 0;
        }
        final String newsLink = this.newsLink;
        int hashCode12;
        if (newsLink != null) {
            hashCode12 = newsLink.hashCode();
        }
        else {
            hashCode12 = 0;
        }
        final String source = this.source;
        int hashCode13;
        if (source != null) {
            hashCode13 = source.hashCode();
        }
        else {
            hashCode13 = 0;
        }
        final Boolean clearRecentServer = this.clearRecentServer;
        if (clearRecentServer != null) {
            hashCode2 = clearRecentServer.hashCode();
        }
        // Folds the thirteen hashes left to right, multiplying by 31 before each addition; with a
        // news hash of 1 and everything else null the result is 31^12, wrapped to int.
        return ((((((((((n * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode11) * 31 + hashCode12) * 31 + hashCode13) * 31 + hashCode2;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("HomeViewState(news=");
        builder.append(this.news);
        builder.append(", loading=");
        builder.append(this.loading);
        builder.append(", selectedServer=");
        builder.append(this.selectedServer);
        builder.append(", smartServer=");
        builder.append(this.smartServer);
        builder.append(", serverList=");
        builder.append(this.serverList);
        builder.append(", userCredential=");
        builder.append(this.userCredential);
        builder.append(", recentServer=");
        builder.append(this.recentServer);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", navigation=");
        builder.append(this.navigation);
        // Labels differ from field names here: activeUser prints as isActiveUser and source as
        // from, which matters when searching logs.
        builder.append(", isActiveUser=");
        builder.append(this.activeUser);
        builder.append(", newsLink=");
        builder.append(this.newsLink);
        builder.append(", from=");
        builder.append(this.source);
        builder.append(", clearRecentServer=");
        builder.append(this.clearRecentServer);
        builder.append(")");
        return builder.toString();
    }
}
