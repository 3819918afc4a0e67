// Stand-in for YACL's number field controllers: null bounds leave that side open.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public abstract class NumberFieldControllerBuilder<T extends Number, B> extends AbstractControllerBuilder<T, B> {
    public T min;
    public T max;

    @SuppressWarnings("unchecked")
    public B min(T min) {
        this.min = min;
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B max(T max) {
        this.max = max;
        return (B) this;
    }

    protected NumberFieldControllerBuilder(Option<T> option) { super(option); }
}
