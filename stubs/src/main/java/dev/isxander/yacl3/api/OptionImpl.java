// Stand-in for YACL's option implementation: the state every kind of option shares.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.class_2561;

public class OptionImpl<T> implements Option<T> {
    class_2561 name;
    OptionDescription description = OptionDescription.EMPTY;
    T defaultValue;
    Supplier<T> getter;
    Consumer<T> setter = value -> {};
    boolean available = true;
    boolean instant;
    Set<OptionFlag> flags = Set.of();
    Controller<T> controller;
    T pending;

    @Override
    public class_2561 name() { return name; }

    @Override
    public OptionDescription description() { return description; }

    @Override
    public T defaultValue() { return defaultValue; }

    @Override
    public boolean available() { return available; }

    @Override
    public Set<OptionFlag> flags() { return flags; }

    @Override
    public Controller<T> controller() { return controller; }

    @Override
    public T pendingValue() { return pending; }

    @Override
    public boolean changed() { return !Objects.equals(pending, getter.get()); }

    /** An instant option applies the value at once; others wait for the screen's save. */
    @Override
    public void requestSet(T value) {
        pending = value;
        if (instant) applyValue();
    }

    @Override
    public void applyValue() { setter.accept(pending); }

    /**
     * ready checks nothing: a missing name, binding or controller passes, and a null controller
     * function leaves the controller null, whereas YACL's option builder throws when any of these
     * is missing.
     */
    Option<T> ready(Function<Option<T>, ControllerBuilder<T>> controllerFunction) {
        pending = getter.get();
        if (controllerFunction != null) controller = controllerFunction.apply(this).build();
        return this;
    }

    /** The setters every kind of option's builder shares; B is the builder's own type. */
    @SuppressWarnings("unchecked")
    public abstract static class AbstractBuilder<V, O extends OptionImpl<V>, B> {
        final O option;

        AbstractBuilder(O option) { this.option = option; }

        public B name(class_2561 name) {
            option.name = name;
            return (B) this;
        }

        public B description(OptionDescription description) {
            option.description = description;
            return (B) this;
        }

        public B binding(V defaultValue, Supplier<V> getter, Consumer<V> setter) {
            option.defaultValue = defaultValue;
            option.getter = getter;
            option.setter = setter;
            return (B) this;
        }

        public B available(boolean available) {
            option.available = available;
            return (B) this;
        }

        public B flags(Collection<OptionFlag> flags) {
            option.flags = Set.copyOf(flags);
            return (B) this;
        }
    }
}
