// Stand-in for YACL's label: an option whose value is its text.
package dev.isxander.yacl3.api;

import net.minecraft.class_2561;

public final class LabelOption extends OptionImpl<class_2561> {
    private LabelOption(class_2561 text) {
        name = text;
        defaultValue = text;
        getter = () -> text;
        ready(null);
    }

    public static LabelOption create(class_2561 text) { return new LabelOption(text); }
}
