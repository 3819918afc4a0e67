// Stand-in for YACL's slider controllers: the range and step that both number types share.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public abstract class SliderControllerBuilder<T extends Number, B> extends AbstractControllerBuilder<T, B> {
    public T min;
    public T max;
    public T step;

    @SuppressWarnings("unchecked")
    public B range(T min, T max) {
        this.min = min;
        this.max = max;
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B step(T step) {
        this.step = step;
        return (B) this;
    }

    protected SliderControllerBuilder(Option<T> option) { super(option); }
}
