// Stand-in for YACL's integer field controller.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public final class IntegerFieldControllerBuilder extends NumberFieldControllerBuilder<Integer, IntegerFieldControllerBuilder> {
    private IntegerFieldControllerBuilder(Option<Integer> option) { super(option); }

    public static IntegerFieldControllerBuilder create(Option<Integer> option) { return new IntegerFieldControllerBuilder(option); }
}
