// Stand-in for YACL's option: it holds a pending value and hands it to its binding when applied.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import java.util.Set;
import java.util.function.Function;
import net.minecraft.class_2561;

public interface Option<T> {
    class_2561 name();

    OptionDescription description();

    T defaultValue();

    boolean available();

    Set<OptionFlag> flags();

    Controller<T> controller();

    T pendingValue();

    boolean changed();

    void requestSet(T value);

    void applyValue();

    static <T> Builder<T> createBuilder() { return new Builder<>(); }

    final class Builder<T> extends OptionImpl.AbstractBuilder<T, OptionImpl<T>, Builder<T>> {
        private Function<Option<T>, ControllerBuilder<T>> controller;

        Builder() { super(new OptionImpl<>()); }

        public Builder<T> instant(boolean instant) {
            option.instant = instant;
            return this;
        }

        public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) {
            this.controller = controller;
            return this;
        }

        public Option<T> build() { return option.ready(controller); }
    }
}
