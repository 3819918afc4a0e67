// Stand-in for YACL's colour picker controller.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;
import java.awt.Color;

public final class ColorControllerBuilder extends AbstractControllerBuilder<Color, ColorControllerBuilder> {
    public boolean allowAlpha;

    public ColorControllerBuilder allowAlpha(boolean allowAlpha) {
        this.allowAlpha = allowAlpha;
        return this;
    }

    private ColorControllerBuilder(Option<Color> option) { super(option); }

    public static ColorControllerBuilder create(Option<Color> option) { return new ColorControllerBuilder(option); }
}
