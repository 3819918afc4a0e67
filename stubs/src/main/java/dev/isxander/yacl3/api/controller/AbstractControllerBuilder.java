// Stand-in for YACL's controllers: each builder keeps its settings and is itself the built controller.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Controller;
import dev.isxander.yacl3.api.Option;
import net.minecraft.class_2561;

public abstract class AbstractControllerBuilder<T, B> implements ControllerBuilder<T>, Controller<T> {
    private final Option<T> option;
    private ValueFormatter<T> formatter = value -> class_2561.method_43470(String.valueOf(value));

    protected AbstractControllerBuilder(Option<T> option) { this.option = option; }

    @SuppressWarnings("unchecked")
    public B formatValue(ValueFormatter<T> formatter) {
        this.formatter = formatter;
        return (B) this;
    }

    @Override
    public class_2561 formatValue() { return formatter.format(option.pendingValue()); }

    /**
     * The builder itself is handed back as the controller, whereas YACL's builders create a
     * separate controller object.
     */
    @Override
    public Controller<T> build() { return this; }
}
