// Stand-in for YACL's double slider controller.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public final class DoubleSliderControllerBuilder extends AbstractControllerBuilder<Double, DoubleSliderControllerBuilder> {
    public Double min;
    public Double max;
    public Double step;

    public DoubleSliderControllerBuilder range(Double min, Double max) {
        this.min = min;
        this.max = max;
        return this;
    }

    public DoubleSliderControllerBuilder step(Double step) {
        this.step = step;
        return this;
    }

    private DoubleSliderControllerBuilder(Option<Double> option) { super(option); }

    public static DoubleSliderControllerBuilder create(Option<Double> option) { return new DoubleSliderControllerBuilder(option); }
}
