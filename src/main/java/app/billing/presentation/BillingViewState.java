/*
 * Holds one snapshot of the billing screen's state: loading and navigation flags, detail rows,
 * subscription packages, enable and logout flags, an error text, a trial days text and a cache
 * wait flag. Every field is final and nullable, a bitmask in the constructor can force any of them
 * to null, and value equality, hashing and a readable toString cover all nine fields.
 */
package app.billing.presentation;

import java.util.List;

import app.billing.presentation.detail.SubscriptionDetailRecyclerItem;
import subscription.packages.SubscriptionPackage;

import kotlin.jvm.internal.Intrinsics;

public final class BillingViewState {
    /**
     * Boxed Boolean, so null is a third value besides true and false; equals and hashCode treat
     * null as its own state.
     */
    public final Boolean loading;
    public final Boolean navigateToHome;
    public final List<SubscriptionDetailRecyclerItem> subscriptionDetails;
    public final List<SubscriptionPackage> subscriptionPackages;
    public final Boolean continueEnable;
    public final String error;
    public final String trialDays;
    public final Boolean logout;
    public final Boolean waitToMaintainCache;

    /**
     * Each bit of defaultsMask nulls one field in declaration order, from 0x1 for loading to 0x100
     * for waitToMaintainCache, while a clear bit keeps the passed value. For example a mask of
     * 0x21 sets loading and error to null and keeps the other seven arguments.
     */
    public BillingViewState(Boolean loading, Boolean navigateToHome, List subscriptionDetails, List subscriptionPackages, Boolean continueEnable, String error, String trialDays, Boolean logout, Boolean waitToMaintainCache, int defaultsMask) {
        this.loading = (defaultsMask & 0x1) != 0 ? null : loading;
        this.navigateToHome = (defaultsMask & 0x2) != 0 ? null : navigateToHome;
        this.subscriptionDetails = (defaultsMask & 0x4) != 0 ? null : subscriptionDetails;
        this.subscriptionPackages = (defaultsMask & 0x8) != 0 ? null : subscriptionPackages;
        this.continueEnable = (defaultsMask & 0x10) != 0 ? null : continueEnable;
        this.error = (defaultsMask & 0x20) != 0 ? null : error;
        this.trialDays = (defaultsMask & 0x40) != 0 ? null : trialDays;
        this.logout = (defaultsMask & 0x80) != 0 ? null : logout;
        this.waitToMaintainCache = (defaultsMask & 0x100) != 0 ? null : waitToMaintainCache;
    }

    public BillingViewState() {
        // 511 is 0x1FF, all nine bits set, so every field starts null whatever the arguments are.
        this(null, null, null, null, null, null, null, null, null, 511);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the other object must be a
        // BillingViewState whose nine fields all match pairwise, with two nulls counting as equal.
        if (this != obj) {
            if (obj instanceof BillingViewState) {
                BillingViewState other = (BillingViewState) obj;
                if (Intrinsics.areEqual(this.loading, other.loading) && Intrinsics.areEqual(this.navigateToHome, other.navigateToHome) && Intrinsics.areEqual(this.subscriptionDetails, other.subscriptionDetails) && Intrinsics.areEqual(this.subscriptionPackages, other.subscriptionPackages) && Intrinsics.areEqual(this.continueEnable, other.continueEnable) && Intrinsics.areEqual(this.error, other.error) && Intrinsics.areEqual(this.trialDays, other.trialDays) && Intrinsics.areEqual(this.logout, other.logout) && Intrinsics.areEqual(this.waitToMaintainCache, other.waitToMaintainCache)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean loading = this.loading;
        // Polynomial hash with multiplier 31 in field order, null fields adding 0; for example
        // with only logout set to true the result is 1231 * 31 = 38161, since Boolean.TRUE hashes
        // to 1231 and only the last field is added after it.
        int hashCode = (loading != null ? loading.hashCode() : 0) * 31;
        Boolean navigateToHome = this.navigateToHome;
        hashCode = (hashCode + (navigateToHome != null ? navigateToHome.hashCode() : 0)) * 31;
        List<SubscriptionDetailRecyclerItem> subscriptionDetails = this.subscriptionDetails;
        hashCode = (hashCode + (subscriptionDetails != null ? subscriptionDetails.hashCode() : 0)) * 31;
        List<SubscriptionPackage> subscriptionPackages = this.subscriptionPackages;
        hashCode = (hashCode + (subscriptionPackages != null ? subscriptionPackages.hashCode() : 0)) * 31;
        Boolean continueEnable = this.continueEnable;
        hashCode = (hashCode + (continueEnable != null ? continueEnable.hashCode() : 0)) * 31;
        String error = this.error;
        hashCode = (hashCode + (error != null ? error.hashCode() : 0)) * 31;
        String trialDays = this.trialDays;
        hashCode = (hashCode + (trialDays != null ? trialDays.hashCode() : 0)) * 31;
        Boolean logout = this.logout;
        hashCode = (hashCode + (logout != null ? logout.hashCode() : 0)) * 31;
        Boolean waitToMaintainCache = this.waitToMaintainCache;
        return hashCode + (waitToMaintainCache != null ? waitToMaintainCache.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Names every field in order, e.g. BillingViewState(loading=null, navigateToHome=null,
        // ...) for the default instance, with null fields printed as null.
        StringBuilder stringBuilder = new StringBuilder("BillingViewState(loading=");
        stringBuilder.append(this.loading);
        stringBuilder.append(", navigateToHome=");
        stringBuilder.append(this.navigateToHome);
        stringBuilder.append(", subscriptionDetails=");
        stringBuilder.append(this.subscriptionDetails);
        stringBuilder.append(", subscriptionPackages=");
        stringBuilder.append(this.subscriptionPackages);
        stringBuilder.append(", continueEnable=");
        stringBuilder.append(this.continueEnable);
        stringBuilder.append(", error=");
        stringBuilder.append(this.error);
        stringBuilder.append(", trialDays=");
        stringBuilder.append(this.trialDays);
        stringBuilder.append(", logout=");
        stringBuilder.append(this.logout);
        stringBuilder.append(", waitToMaintainCache=");
        stringBuilder.append(this.waitToMaintainCache);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
