/*
 * Immutable holder for four values read from local storage: the recent, selected and smart servers
 * plus the latest news item, each possibly null. Equality, hashing and the text form are all
 * computed field by field, so results with equal members compare and hash alike.
 */
package app.data.local;

import app.data.news.entity.NewsEntity;

import com.renlelin.polaris.home.domain.server.entity.ServerEntity;

import kotlin.jvm.internal.Intrinsics;

public final class LocalSavedDataResult
{
    public final ServerEntity recentServer;

    public final ServerEntity selectedServer;

    public final ServerEntity smartServer;

    public final NewsEntity news;

    /**
     * Nothing is checked here; any argument may be null and is kept as given.
     */
    public LocalSavedDataResult(final ServerEntity recentServer, final ServerEntity selectedServer, final ServerEntity smartServer, final NewsEntity news) {
        this.recentServer = recentServer;
        this.selectedServer = selectedServer;
        this.smartServer = smartServer;
        this.news = news;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof LocalSavedDataResult) {
                final LocalSavedDataResult other = (LocalSavedDataResult)o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the left
                // value's equals, so a null member only matches a null member.
                if (Intrinsics.areEqual(this.recentServer, other.recentServer) && Intrinsics.areEqual(this.selectedServer, other.selectedServer) && Intrinsics.areEqual(this.smartServer, other.smartServer) && Intrinsics.areEqual(this.news, other.news)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final ServerEntity recentServer = this.recentServer;
        // Nulls hash as 0, and each step multiplies by 31 before adding the next member; with all
        // four null the result is 0.
        int result = (recentServer != null ? recentServer.hashCode() : 0) * 31;
        final ServerEntity selectedServer = this.selectedServer;
        result = (result + (selectedServer != null ? selectedServer.hashCode() : 0)) * 31;
        final ServerEntity smartServer = this.smartServer;
        result = (result + (smartServer != null ? smartServer.hashCode() : 0)) * 31;
        final NewsEntity news = this.news;
        return result + (news != null ? news.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LocalSavedDataResult(recentServer=" + this.recentServer + ", selectedServer=" + this.selectedServer + ", smartServer=" + this.smartServer + ", news=" + this.news + ")";
    }
}
