// Stand-in for YACL's screen; nothing is drawn. save() is its save button.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_437;

public class YACLScreen extends class_437 {
    public final YetAnotherConfigLib config;
    public final class_437 parent;

    public YACLScreen(YetAnotherConfigLib config, class_437 parent) {
        super(config.title());
        this.config = config;
        this.parent = parent;
    }

    /** Every changed option hands its pending value to its binding, then the config's save runs. */
    public void save() {
        List<Option<?>> options = new ArrayList<>();
        for (ConfigCategory category : config.categories()) {
            options.addAll(category.options());
            for (OptionGroup group : category.groups()) {
                if (group instanceof Option<?> list) options.add(list);
                options.addAll(group.options());
            }
        }
        for (Option<?> option : options) if (option.changed()) option.applyValue();
        config.saveFunction().run();
    }
}
