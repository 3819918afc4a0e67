// Stand-in for YACL's dropdown text controller.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;
import java.util.List;

public final class DropdownStringControllerBuilder extends AbstractControllerBuilder<String, DropdownStringControllerBuilder> {
    public List<String> values = List.of();
    public boolean allowAnyValue;
    public boolean allowEmptyValue;

    /**
     * YACL's builder also has a values(String...) form; this stub takes only a list.
     */
    public DropdownStringControllerBuilder values(List<String> values) {
        this.values = List.copyOf(values);
        return this;
    }

    public DropdownStringControllerBuilder allowAnyValue(boolean allowAnyValue) {
        this.allowAnyValue = allowAnyValue;
        return this;
    }

    public DropdownStringControllerBuilder allowEmptyValue(boolean allowEmptyValue) {
        this.allowEmptyValue = allowEmptyValue;
        return this;
    }

    private DropdownStringControllerBuilder(Option<String> option) { super(option); }

    public static DropdownStringControllerBuilder create(Option<String> option) { return new DropdownStringControllerBuilder(option); }
}
