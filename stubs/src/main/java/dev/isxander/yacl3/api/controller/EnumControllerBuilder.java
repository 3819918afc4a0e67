// Stand-in for YACL's enum cycling controller.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

/**
 * Unlike YACL's builder, this stub takes no value formatter.
 */
public final class EnumControllerBuilder<E extends Enum<E>> extends AbstractControllerBuilder<E, EnumControllerBuilder<E>> {
    public Class<E> enumClass;

    private EnumControllerBuilder(Option<E> option) { super(option); }

    public static <E extends Enum<E>> EnumControllerBuilder<E> create(Option<E> option) { return new EnumControllerBuilder<>(option); }

    public EnumControllerBuilder<E> enumClass(Class<E> enumClass) {
        this.enumClass = enumClass;
        return this;
    }
}
