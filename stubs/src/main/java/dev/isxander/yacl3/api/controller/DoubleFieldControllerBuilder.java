// Stand-in for YACL's double field controller: null bounds leave that side open.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public final class DoubleFieldControllerBuilder extends AbstractControllerBuilder<Double, DoubleFieldControllerBuilder> {
    public Double min;
    public Double max;

    public DoubleFieldControllerBuilder min(Double min) {
        this.min = min;
        return this;
    }

    public DoubleFieldControllerBuilder max(Double max) {
        this.max = max;
        return this;
    }

    private DoubleFieldControllerBuilder(Option<Double> option) { super(option); }

    public static DoubleFieldControllerBuilder create(Option<Double> option) { return new DoubleFieldControllerBuilder(option); }
}
