// Stand-in for YACL's integer slider controller.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public final class IntegerSliderControllerBuilder extends AbstractControllerBuilder<Integer, IntegerSliderControllerBuilder> {
    public Integer min;
    public Integer max;
    public Integer step;

    public IntegerSliderControllerBuilder range(Integer min, Integer max) {
        this.min = min;
        this.max = max;
        return this;
    }

    public IntegerSliderControllerBuilder step(Integer step) {
        this.step = step;
        return this;
    }

    private IntegerSliderControllerBuilder(Option<Integer> option) { super(option); }

    public static IntegerSliderControllerBuilder create(Option<Integer> option) { return new IntegerSliderControllerBuilder(option); }
}
