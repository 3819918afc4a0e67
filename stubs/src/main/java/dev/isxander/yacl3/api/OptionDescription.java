// Stand-in for YACL's option description: text lines and an optional image.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public record OptionDescription(List<class_2561> text, class_2960 webpImage, class_2960 image, int imageWidth, int imageHeight) {
    public static final OptionDescription EMPTY = new OptionDescription(List.of(), null, null, 0, 0);

    public static Builder createBuilder() { return new Builder(); }

    public static final class Builder {
        private final List<class_2561> text = new ArrayList<>();
        private class_2960 webpImage;
        private class_2960 image;
        private int width;
        private int height;

        public Builder text(Collection<? extends class_2561> lines) {
            text.addAll(lines);
            return this;
        }

        public Builder webpImage(class_2960 image) {
            this.webpImage = image;
            return this;
        }

        public Builder image(class_2960 image, int width, int height) {
            this.image = image;
            this.width = width;
            this.height = height;
            return this;
        }

        public OptionDescription build() { return new OptionDescription(List.copyOf(text), webpImage, image, width, height); }
    }
}
