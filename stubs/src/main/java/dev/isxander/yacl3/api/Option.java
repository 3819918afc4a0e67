// Stand-in for YACL's option: it holds a pending value and hands it to its binding when applied.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import java.util.Collection;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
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

    final class Builder<T> {
        private final OptionImpl<T> option = new OptionImpl<>();
        private Function<Option<T>, ControllerBuilder<T>> controller;

        public Builder<T> name(class_2561 name) {
            option.name = name;
            return this;
        }

        public Builder<T> description(OptionDescription description) {
            option.description = description;
            return this;
        }

        public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
            option.defaultValue = defaultValue;
            option.getter = getter;
            option.setter = setter;
            return this;
        }

        public Builder<T> available(boolean available) {
            option.available = available;
            return this;
        }

        public Builder<T> instant(boolean instant) {
            option.instant = instant;
            return this;
        }

        public Builder<T> flags(Collection<OptionFlag> flags) {
            option.flags = Set.copyOf(flags);
            return this;
        }

        public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) {
            this.controller = controller;
            return this;
        }

        public Option<T> build() { return option.ready(controller); }
    }
}
