// Stand-in for YACL's integer field controller: null bounds leave that side open.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public final class IntegerFieldControllerBuilder extends AbstractControllerBuilder<Integer, IntegerFieldControllerBuilder> {
    public Integer min;
    public Integer max;

    public IntegerFieldControllerBuilder min(Integer min) {
        this.min = min;
        return this;
    }

    public IntegerFieldControllerBuilder max(Integer max) {
        this.max = max;
        return this;
    }

    private IntegerFieldControllerBuilder(Option<Integer> option) { super(option); }

    public static IntegerFieldControllerBuilder create(Option<Integer> option) { return new IntegerFieldControllerBuilder(option); }
}
