// Stand-in for YACL's button: an option whose value is the action a press runs.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.gui.YACLScreen;
import java.util.function.BiConsumer;
import net.minecraft.class_2561;

public final class ButtonOption extends OptionImpl<BiConsumer<YACLScreen, ButtonOption>> {
    private class_2561 text;

    public static Builder createBuilder() { return new Builder(); }

    public class_2561 text() { return text; }

    public BiConsumer<YACLScreen, ButtonOption> action() { return pending; }

    public static final class Builder extends AbstractBuilder<BiConsumer<YACLScreen, ButtonOption>, ButtonOption, Builder> {
        Builder() { super(new ButtonOption()); }

        public Builder text(class_2561 text) {
            option.text = text;
            return this;
        }

        public Builder action(BiConsumer<YACLScreen, ButtonOption> action) {
            return binding(action, () -> action, value -> {});
        }

        public ButtonOption build() {
            // No controller is passed here, whereas YACL's button option makes its own action
            // controller.
            option.ready(null);
            return option;
        }
    }
}
