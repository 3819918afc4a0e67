// Stand-in for YACL's option group.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2561;

public interface OptionGroup {
    class_2561 name();

    OptionDescription description();

    boolean collapsed();

    List<Option<?>> options();

    static Builder createBuilder() { return new Builder(); }

    record Group(class_2561 name, OptionDescription description, boolean collapsed, List<Option<?>> options)
            implements OptionGroup {}

    final class Builder {
        private class_2561 name;
        private OptionDescription description = OptionDescription.EMPTY;
        private boolean collapsed;
        private final List<Option<?>> options = new ArrayList<>();

        public Builder name(class_2561 name) {
            this.name = name;
            return this;
        }

        public Builder description(OptionDescription description) {
            this.description = description;
            return this;
        }

        public Builder collapsed(boolean collapsed) {
            this.collapsed = collapsed;
            return this;
        }

        public Builder option(Option<?> option) {
            options.add(option);
            return this;
        }

        /**
         * Builds with no options; YACL's group builder throws when none were added.
         */
        public OptionGroup build() { return new Group(name, description, collapsed, List.copyOf(options)); }
    }
}
