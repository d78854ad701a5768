/*
 * An immutable holder of twelve FirebaseDetailSettings, each field annotated with its own
 * @FirebaseKey string. The primary constructor rejects null for every field, so later reads,
 * equals and hashCode can treat all fields as non-null. A second constructor supplies a newly
 * built default settings object for each position whose bit is set in an int mask. The no-argument
 * constructor calls it with every bit set. equals and hashCode compare and combine all twelve
 * fields in declaration order.
 */
package com.jalnolin.storagecleaner.filemanager.data.models;

import app.annotations.FirebaseKey;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jalnolin.storagecleaner.filemanager.domain.utils.FirebaseDetailSettings;

public final class FirebaseModel {
    @FirebaseKey("Home_Native")
    private final FirebaseDetailSettings homeNative;
    @FirebaseKey("HTU_Native")
    private final FirebaseDetailSettings htuNative;
    @FirebaseKey("Home_Banner")
    private final FirebaseDetailSettings homeBanner;
    @FirebaseKey("Language_Native")
    private final FirebaseDetailSettings langNative;
    @FirebaseKey("Rearrange_Native")
    private final FirebaseDetailSettings rearrangeNative;
    @FirebaseKey("Rearrange_Banner")
    private final FirebaseDetailSettings rearrangeBanner;
    @FirebaseKey("Files_Native")
    private final FirebaseDetailSettings filesNative;
    @FirebaseKey("Files_Banner")
    private final FirebaseDetailSettings filesBanner;
    @FirebaseKey("Recycle_Bin_Native")
    private final FirebaseDetailSettings recycleNative;
    @FirebaseKey("Booster_Native")
    private final FirebaseDetailSettings boosterNative;
    @FirebaseKey("Settings_Native")
    private final FirebaseDetailSettings settingsNative;
    @FirebaseKey("Drawer_Native")
    private final FirebaseDetailSettings drawerNative;

    /**
     * The mask constructor maps its bits to these positions in the same order: homeNative is bit
     * value 1 and drawerNative is bit value 2048. Beyond the null checks, no constructor copies or
     * validates the settings objects.
     */
    public FirebaseModel(FirebaseDetailSettings homeNative,
        FirebaseDetailSettings htuNative,
        FirebaseDetailSettings homeBanner,
        FirebaseDetailSettings langNative,
        FirebaseDetailSettings rearrangeNative,
        FirebaseDetailSettings rearrangeBanner,
        FirebaseDetailSettings filesNative,
        FirebaseDetailSettings filesBanner,
        FirebaseDetailSettings recycleNative,
        FirebaseDetailSettings boosterNative,
        FirebaseDetailSettings settingsNative,
        FirebaseDetailSettings drawerNative) {
        // A null argument throws before any field is assigned. This is why hashCode can call
        // hashCode on every field without a null check.
        Intrinsics.checkNotNullParameter(homeNative, "homeNative");
        Intrinsics.checkNotNullParameter(htuNative, "htuNative");
        Intrinsics.checkNotNullParameter(homeBanner, "homeBanner");
        Intrinsics.checkNotNullParameter(langNative, "langNative");
        Intrinsics.checkNotNullParameter(rearrangeNative, "rearrangeNative");
        Intrinsics.checkNotNullParameter(rearrangeBanner, "rearrangeBanner");
        Intrinsics.checkNotNullParameter(filesNative, "filesNative");
        Intrinsics.checkNotNullParameter(filesBanner, "filesBanner");
        Intrinsics.checkNotNullParameter(recycleNative, "recycleNative");
        Intrinsics.checkNotNullParameter(boosterNative, "boosterNative");
        Intrinsics.checkNotNullParameter(settingsNative, "settingsNative");
        Intrinsics.checkNotNullParameter(drawerNative, "drawerNative");
        // Fields are final and assigned once here, so a model never changes after construction.
        this.homeNative = homeNative;
        this.htuNative = htuNative;
        this.homeBanner = homeBanner;
        this.langNative = langNative;
        this.rearrangeNative = rearrangeNative;
        this.rearrangeBanner = rearrangeBanner;
        this.filesNative = filesNative;
        this.filesBanner = filesBanner;
        this.recycleNative = recycleNative;
        this.boosterNative = boosterNative;
        this.settingsNative = settingsNative;
        this.drawerNative = drawerNative;
    }

    /**
     * Plain accessors with no logic; each returns the stored reference.
     */
    public final FirebaseDetailSettings getBoosterNative() {
        return boosterNative;
    }

    public final FirebaseDetailSettings getDrawerNative() {
        return drawerNative;
    }

    public final FirebaseDetailSettings getFilesBanner() {
        return filesBanner;
    }

    public final FirebaseDetailSettings getFilesNative() {
        return filesNative;
    }

    public final FirebaseDetailSettings getHomeBanner() {
        return homeBanner;
    }

    public final FirebaseDetailSettings getHomeNative() {
        return homeNative;
    }

    public final FirebaseDetailSettings getHtuNative() {
        return htuNative;
    }

    public final FirebaseDetailSettings getLangNative() {
        return langNative;
    }

    public final FirebaseDetailSettings getRearrangeBanner() {
        return rearrangeBanner;
    }

    public final FirebaseDetailSettings getRearrangeNative() {
        return rearrangeNative;
    }

    public final FirebaseDetailSettings getRecycleNative() {
        return recycleNative;
    }

    public final FirebaseDetailSettings getSettingsNative() {
        return settingsNative;
    }

    // Every argument whose bit is set in mask is replaced by an empty setting.
    public FirebaseModel(FirebaseDetailSettings homeNative, FirebaseDetailSettings htuNative,
        FirebaseDetailSettings homeBanner, FirebaseDetailSettings langNative,
        FirebaseDetailSettings rearrangeNative, FirebaseDetailSettings rearrangeBanner,
        FirebaseDetailSettings filesNative, FirebaseDetailSettings filesBanner,
        FirebaseDetailSettings recycleNative, FirebaseDetailSettings boosterNative,
        FirebaseDetailSettings settingsNative, FirebaseDetailSettings drawerNative,
        int mask, DefaultConstructorMarker marker) {
        // Each ternary tests one power-of-two bit. For example, mask 5 is 1 + 4, so homeNative and
        // homeBanner get fresh default settings while the other ten arguments pass through
        // unchanged. Those ten must then be non-null to pass the primary constructor's checks.
        // Every replaced position gets its own separate new instance, not a shared one.
        this((mask & 1) != 0 ? new FirebaseDetailSettings("", false, null, false, 14, null) : homeNative,
            (mask & 2) != 0 ? new FirebaseDetailSettings("", false, null, false, 14, null) : htuNative,
            (mask & 4) != 0 ? new FirebaseDetailSettings("", false, null, false, 14, null) : homeBanner,
            (mask & 8) != 0 ? new FirebaseDetailSettings("", false, null, false, 14, null) : langNative,
            (mask & 16) != 0 ? new FirebaseDetailSettings("", false, null, false, 14, null) : rearrangeNative,
            (mask & 32) != 0 ? new FirebaseDetailSettings("", false, null, false, 14, null) : rearrangeBanner,
            (mask & 64) != 0 ? new FirebaseDetailSettings("", false, null, false, 14, null) : filesNative,
            (mask & 128) != 0 ? new FirebaseDetailSettings("", false, null, false, 14, null) : filesBanner,
            (mask & 256) != 0 ? new FirebaseDetailSettings("", false, null, false, 14, null) : recycleNative,
            (mask & 512) != 0 ? new FirebaseDetailSettings("", false, null, false, 14, null) : boosterNative,
            (mask & 1024) != 0 ? new FirebaseDetailSettings("", false, null, false, 14, null) : settingsNative,
            (mask & 2048) != 0 ? new FirebaseDetailSettings("", false, null, false, 14, null) : drawerNative);
    }

    /**
     * 4095 is 2^12 - 1, which sets all twelve bits. Every null passed here is therefore replaced,
     * and the model holds twelve separate default settings objects.
     */
    public FirebaseModel() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    @Override
    public final String toString() {
        return "";
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true without the twelve field comparisons.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof FirebaseModel)) {
            return false;
        }
        FirebaseModel model = (FirebaseModel) other;
        // Fields are compared in declaration order with Intrinsics.areEqual, a null-tolerant
        // equals. The first differing field ends the check with false.
        if (!Intrinsics.areEqual(homeNative, model.homeNative)) {
            return false;
        }
        if (!Intrinsics.areEqual(htuNative, model.htuNative)) {
            return false;
        }
        if (!Intrinsics.areEqual(homeBanner, model.homeBanner)) {
            return false;
        }
        if (!Intrinsics.areEqual(langNative, model.langNative)) {
            return false;
        }
        if (!Intrinsics.areEqual(rearrangeNative, model.rearrangeNative)) {
            return false;
        }
        if (!Intrinsics.areEqual(rearrangeBanner, model.rearrangeBanner)) {
            return false;
        }
        if (!Intrinsics.areEqual(filesNative, model.filesNative)) {
            return false;
        }
        if (!Intrinsics.areEqual(filesBanner, model.filesBanner)) {
            return false;
        }
        if (!Intrinsics.areEqual(recycleNative, model.recycleNative)) {
            return false;
        }
        if (!Intrinsics.areEqual(boosterNative, model.boosterNative)) {
            return false;
        }
        if (!Intrinsics.areEqual(settingsNative, model.settingsNative)) {
            return false;
        }
        if (!Intrinsics.areEqual(drawerNative, model.drawerNative)) {
            return false;
        }
        // Reached only when all twelve pairs of fields are equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // This follows the usual 31-multiplier pattern over the fields in the same order as
        // equals, so equal models give equal hashes. int overflow wraps around.
        int result = homeNative.hashCode() * 31;
        // Worked example with hash a for homeNative and b for htuNative: after this line, result
        // is (b + 31a) * 31.
        result = (htuNative.hashCode() + result) * 31;
        result = (homeBanner.hashCode() + result) * 31;
        result = (langNative.hashCode() + result) * 31;
        result = (rearrangeNative.hashCode() + result) * 31;
        result = (rearrangeBanner.hashCode() + result) * 31;
        result = (filesNative.hashCode() + result) * 31;
        result = (filesBanner.hashCode() + result) * 31;
        result = (recycleNative.hashCode() + result) * 31;
        result = (boosterNative.hashCode() + result) * 31;
        result = (settingsNative.hashCode() + result) * 31;
        // The last field is added without a further multiply, matching the 31 * h + x step used
        // for the others.
        return drawerNative.hashCode() + result;
    }

}
