// Stand-in for YACL's list option: a group whose value is a list, each entry edited by its controller.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import java.util.List;
import java.util.function.Function;

/**
 * YACL's ListOption returns one entry option per list element from options(); this stub always
 * returns an empty list.
 */
public final class ListOption<T> extends OptionImpl<List<T>> implements OptionGroup {
    private Function<Option<T>, ControllerBuilder<T>> entryController;
    private T initial;
    private boolean collapsed;
    private int minimumNumberOfEntries;
    private int maximumNumberOfEntries = Integer.MAX_VALUE;
    private boolean insertEntriesAtEnd;

    public static <T> Builder<T> createBuilder() { return new Builder<>(); }

    @Override
    public boolean collapsed() { return collapsed; }

    /** The entries are edited through entryController, not shown as options of their own. */
    @Override
    public List<Option<?>> options() { return List.of(); }

    public T initial() { return initial; }

    public int minimumNumberOfEntries() { return minimumNumberOfEntries; }

    public int maximumNumberOfEntries() { return maximumNumberOfEntries; }

    public boolean insertEntriesAtEnd() { return insertEntriesAtEnd; }

    /** The controller a new entry gets, over an entry that holds the initial value. */
    public Controller<T> entryController() {
        return Option.<T>createBuilder().name(name).binding(initial, () -> initial, value -> {})
                .controller(entryController).build().controller();
    }

    public static final class Builder<T> extends AbstractBuilder<List<T>, ListOption<T>, Builder<T>> {
        Builder() { super(new ListOption<>()); }

        public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) {
            option.entryController = controller;
            return this;
        }

        public Builder<T> initial(T initial) {
            option.initial = initial;
            return this;
        }

        public Builder<T> collapsed(boolean collapsed) {
            option.collapsed = collapsed;
            return this;
        }

        public Builder<T> minimumNumberOfEntries(int minimum) {
            option.minimumNumberOfEntries = minimum;
            return this;
        }

        public Builder<T> maximumNumberOfEntries(int maximum) {
            option.maximumNumberOfEntries = maximum;
            return this;
        }

        public Builder<T> insertEntriesAtEnd(boolean atEnd) {
            option.insertEntriesAtEnd = atEnd;
            return this;
        }

        public ListOption<T> build() {
            option.ready(null);
            return option;
        }
    }
}
