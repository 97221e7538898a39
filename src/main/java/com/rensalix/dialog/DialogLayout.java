/*
 * Holds nested dialog layout types; Padding wraps a single Insets value. Never instantiated.
 */
package com.rensalix.dialog;

import com.rensalix.geometry.Insets;

public final class DialogLayout {
    private DialogLayout() {
    }

    public static final class Padding {
        public final Insets insets;

        public Padding(Insets insets) {
            this.insets = insets;
        }
    }
}
