/*
 * Value object for one selectable language, compared by all four fields. LocaleUtils matches the
 * device language against its shortFom code.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageModel {
    public final int langName;
    public final String langNativeNames;
    public final String shortFom;
    public final boolean isSelected;

    public LanguageModel(String langNativeNames, int langName, String shortFom, boolean isSelected) {
        Intrinsics.checkNotNullParameter(langNativeNames, "langNativeNames");
        Intrinsics.checkNotNullParameter(shortFom, "shortFom");
        this.langName = langName;
        this.langNativeNames = langNativeNames;
        this.shortFom = shortFom;
        this.isSelected = isSelected;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LanguageModel) {
                LanguageModel languageModel = (LanguageModel) obj;
                // isSelected is part of equality, so the same language compares unequal when one
                // copy is selected and the other is not.
                if (this.langName != languageModel.langName) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.langNativeNames, languageModel.langNativeNames)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.shortFom, languageModel.shortFom)) {
                    return false;
                }
                if (this.isSelected != languageModel.isSelected) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields with the multiplier 31 in the same order that equals checks them.
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, which keeps
        // hashCode consistent with equals.
        return ((this.langName * 31 + this.langNativeNames.hashCode()) * 31 + this.shortFom.hashCode()) * 31 + (this.isSelected ? 1231 : 1237);
    }

    public final String toString() {
        return "LanguageSelectionModel(langName=" + this.langName + ", langNativeNames=" + this.langNativeNames
                + ", shortFom=" + this.shortFom + ", isSelected=" + this.isSelected + ")";
    }
}
