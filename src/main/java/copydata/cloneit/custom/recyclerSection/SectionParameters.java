/*
 * Carries a section's layout ids from a Builder into a SectionParameters whose fields
 * StatelessSection reads. The item layout is an int. The header is an Integer that stays null
 * unless headerResourceId is called, and a null header means the section has no header row.
 */
package copydata.cloneit.custom.recyclerSection;

import androidx.annotation.LayoutRes;

/**
 * The layouts of a section: one for its items and, optionally, one for its header.
 */
public class SectionParameters {
    @LayoutRes
    final int itemResourceId;
    @LayoutRes
    final Integer headerResourceId;

    private SectionParameters(Builder builder) {
        this.itemResourceId = builder.itemResourceId;
        this.headerResourceId = builder.headerResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Stays 0 if itemResourceId is never called.
         */
        private int itemResourceId;
        private Integer headerResourceId;

        public Builder itemResourceId(@LayoutRes int itemResourceId) {
            this.itemResourceId = itemResourceId;
            return this;
        }

        public Builder headerResourceId(@LayoutRes int headerResourceId) {
            this.headerResourceId = headerResourceId;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
