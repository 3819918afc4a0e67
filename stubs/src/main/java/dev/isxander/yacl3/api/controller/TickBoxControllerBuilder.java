// Stand-in for YACL's tick box controller.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public final class TickBoxControllerBuilder extends AbstractControllerBuilder<Boolean, TickBoxControllerBuilder> {
    private TickBoxControllerBuilder(Option<Boolean> option) { super(option); }

    public static TickBoxControllerBuilder create(Option<Boolean> option) { return new TickBoxControllerBuilder(option); }
}
