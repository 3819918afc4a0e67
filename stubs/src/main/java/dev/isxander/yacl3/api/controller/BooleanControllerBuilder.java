// Stand-in for YACL's on/off controller.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

/**
 * Unlike YACL's builder, this stub takes no value formatter.
 */
public final class BooleanControllerBuilder extends AbstractControllerBuilder<Boolean, BooleanControllerBuilder> {
    public boolean coloured;

    public BooleanControllerBuilder coloured(boolean coloured) {
        this.coloured = coloured;
        return this;
    }

    private BooleanControllerBuilder(Option<Boolean> option) { super(option); }

    public static BooleanControllerBuilder create(Option<Boolean> option) { return new BooleanControllerBuilder(option); }
}
