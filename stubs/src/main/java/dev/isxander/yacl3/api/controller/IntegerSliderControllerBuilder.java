// Stand-in for YACL's integer slider controller.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

/**
 * Unlike YACL's builder, this stub takes no value formatter.
 */
public final class IntegerSliderControllerBuilder extends SliderControllerBuilder<Integer, IntegerSliderControllerBuilder> {
    private IntegerSliderControllerBuilder(Option<Integer> option) { super(option); }

    public static IntegerSliderControllerBuilder create(Option<Integer> option) { return new IntegerSliderControllerBuilder(option); }
}
